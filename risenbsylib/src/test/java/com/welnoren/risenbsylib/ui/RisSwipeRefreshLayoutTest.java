/*
 * Checks, under Robolectric, which page numbers a RisSwipeRefreshLayout passes to OnMore as a
 * 50-row list is scrolled to its end, retried, grown and refreshed, by recording each callback as
 * a string.
 */
package com.welnoren.risenbsylib.ui;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RisSwipeRefreshLayoutTest {
    private final List<String> calls = new ArrayList<>();
    private RecyclerView recyclerView;

    /**
     * The upward step makes sure the next scroll has a positive dy even when the list already sits
     * at its end, and idling the main looper then runs any pending layout.
     */
    private void scrollToEnd() {
        recyclerView.scrollBy(0, -100);
        recyclerView.scrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void scrollingToTheEndLoadsNextPageAndRefreshStartsAgain() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final RisSwipeRefreshLayout layout = new RisSwipeRefreshLayout(activity);
        recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        TextAdapter adapter = new TextAdapter(activity);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < 50; i++) {
            rows.add("row " + i);
        }
        adapter.freshData(rows);
        recyclerView.setAdapter(adapter);
        // Adding the RecyclerView attaches the layout's scroll listener through onViewAdded, so
        // this must come before any scrolling.
        layout.addView(recyclerView);
        activity.setContentView(layout);
        shadowOf(Looper.getMainLooper()).idle();
        layout.setOnFreshOrMoreListener(new RisSwipeRefreshLayout.OnFreshOrMoreListener() {
            @Override
            public void OnFresh() {
                calls.add("fresh");
            }

            @Override
            public void OnMore(int page) {
                calls.add("more " + page);
            }
        });

        recyclerView.scrollBy(0, 300);
        scrollToEnd();
        // Page 2 is still loading, so this scroll adds no call.
        scrollToEnd();
        // Page 2 failed: no rows came, so the next scroll asks for it again.
        layout.setLoadMore(false);
        scrollToEnd();
        layout.setLoadMore(false);
        // The list grows from 50 to 100 rows, so the next OnMore moves on to page 3.
        adapter.addAll(new ArrayList<>(rows));
        scrollToEnd();
        // This resets the page to 1 and forgets the saved row count, so the next scroll to the end
        // asks for page 2 again.
        layout.onRefresh();
        scrollToEnd();
        assertEquals("[more 2, more 2, more 3, fresh, more 2]", calls.toString());
    }
}
