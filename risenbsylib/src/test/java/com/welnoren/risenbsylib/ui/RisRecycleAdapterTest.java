/*
 * Checks that RisRecycleAdapter edits the very list the caller passed in, reports each insert and
 * remove with the right range, and binds a created row to the item at its position.
 */
package com.welnoren.risenbsylib.ui;

import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class RisRecycleAdapterTest {

    @Test
    public void dataOperationsChangeTheLiveListAndTheBoundRows() {
        TextAdapter adapter = new TextAdapter(RuntimeEnvironment.getApplication());
        final List<String> events = new ArrayList<>();
        // Records only insert and remove ranges; freshData and clear send whole-set changes, which
        // this observer ignores.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                events.add("+" + start + "x" + count);
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                events.add("-" + start + "x" + count);
            }
        });
        List<String> list = new ArrayList<>(Arrays.asList("a", "add"));
        adapter.freshData(list);
        assertSame(list, adapter.getData());

        // getItemCount() - 1 is 1, so "b" goes between "a" and "add", giving "+1x1".
        adapter.insert("b", adapter.getItemCount() - 1);
        // After the insert the list has 3 items, so the new ones start at 3: "+3x2".
        adapter.addAll(Arrays.asList("c", "d"));
        // "add" now sits at index 2, giving "-2x1".
        adapter.remove("add");
        assertEquals(Arrays.asList("a", "b", "c", "d"), list);
        assertEquals(Arrays.asList("+1x1", "+3x2", "-2x1"), events);

        RisViewHolder holder = adapter.createViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.bindViewHolder(holder, 2);
        assertEquals("c", ((TextView) holder.itemView).getText().toString());

        // The adapter holds the caller's list, so clear empties it as well.
        adapter.clear();
        assertEquals(0, adapter.getItemCount());
        assertEquals(0, list.size());
        // null is replaced by a new empty list rather than kept.
        adapter.freshData(null);
        assertEquals(0, adapter.getItemCount());
    }
}
