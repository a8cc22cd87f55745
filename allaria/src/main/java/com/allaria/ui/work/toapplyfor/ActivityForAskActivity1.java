/*
 * Shows a two-tab screen that swaps a ForAskFragment2 and a ForAskFragment3 in one container, with
 * a search box, a button that opens FillTheAttendanceActivity and a back control that closes the
 * screen. onClick keeps index, currentTabIndex and Type in step, so the fragment shown follows the
 * selected tab. The search screen opened on Enter, SearchForAskActivity2 or SearchForAskActivity3,
 * follows it too.
 */
package com.allaria.ui.work.toapplyfor;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allaria.R;
import com.allaria.base.BaseActivity;
import com.allaria.util.event.EventBusFactory;
import com.allaria.util.event.collectEvent1;
import com.allaria.view.StatusBarUtil;

public class ActivityForAskActivity1 extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.askLayout)
    LinearLayout askLayout;
    @BindView(R.id.askLayout1)
    LinearLayout askLayoutl;

    @BindView(R.id.txcww1)
    ImageView txcww1;
    @BindView(R.id.txcww)
    ImageView txcww;
    @BindView(R.id.tvCityName222)
    TextView tvCityName;
    @BindView(R.id.sqTv)
    TextView sqTv;
    @BindView(R.id.llCityChoose)
    LinearLayout llCityChoose;
    @BindView(R.id.etSearch)
    EditText etSearch;

    /**
     * index is the tab now shown and currentTabIndex the one just chosen; both start at 0 to match
     * the fragment initData shows.
     */
    private int index = 0;
    private int currentTabIndex = 0;
    private Fragment fragments[];
    ForAskFragment2 forAskFragment2;
    ForAskFragment3 ForAskFragment3;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask_for_leave);
        initData();
        // Binding must follow setContentView so that the views exist; tvCityName and the listeners
        // below use the bound fields.
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.tx9));
        tvCityName.setText("补勤申请");

        askLayout.setOnClickListener(this);
        askLayoutl.setOnClickListener(this);

        sqTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityForAskActivity1.this, FillTheAttendanceActivity.class);
                // The "type" extra is passed as the string "2", not as an int.
                intent.putExtra("type","2");
                startActivity(intent);
            }
        });
        llCityChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {

                // Only the key-down event of Enter triggers a search, so one press opens one
                // screen rather than two.
                if (keyCode == KeyEvent.KEYCODE_ENTER
                        && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {

                    if (Type == 1) {
                        Intent intent = new Intent(ActivityForAskActivity1.this, SearchForAskActivity2.class);
                        intent.putExtra("name", etSearch.getText().toString());
                        startActivity(intent);
                    } else if (Type == 2) {
                        Intent intent = new Intent(ActivityForAskActivity1.this, SearchForAskActivity3.class);
                        intent.putExtra("name", etSearch.getText().toString());
                        startActivity(intent);
                    }
                }
                // Returning false leaves the key for the EditText to handle as usual.
                return false;
            }
        });
    }

    /**
     * Reuses the tagged fragments only when the manager still holds both, as after recreation, and
     * then just shows the first and hides the second. Otherwise it creates both, adds them under
     * their tags, and shows the first with the second hidden.
     */
    private void initData() {
        FragmentManager manager = getSupportFragmentManager();
        forAskFragment2 = (ForAskFragment2) manager.findFragmentByTag("forAskFragment2");
        ForAskFragment3 = (ForAskFragment3) manager.findFragmentByTag("forAskFragment3");
        if (forAskFragment2 != null && ForAskFragment3 != null) {
            fragments = new Fragment[]{forAskFragment2, ForAskFragment3};
            manager.beginTransaction().show(forAskFragment2).hide(ForAskFragment3).commit();
            return;
        }
        forAskFragment2 = new ForAskFragment2();
        ForAskFragment3 = new ForAskFragment3();

        fragments = new Fragment[]{forAskFragment2, ForAskFragment3};
        manager.beginTransaction()
                .add(R.id.fragmentLayout, forAskFragment2, "forAskFragment2")
                .show(forAskFragment2)
                .add(R.id.fragmentLayout, ForAskFragment3, "forAskFragment3")
                .hide(ForAskFragment3).commit();
    }

    /**
     * Type holds 1 or 2 for the selected tab and is read by the Enter-key listener.
     */
    int Type = 1;

    /**
     * Hides the fragment at index and shows the one at currentTabIndex, adding it without a tag if
     * the manager lacks it. Example: with tab 1 shown, tapping askLayout sets currentTabIndex to 0
     * and Type to 1, hides fragments[1] and shows fragments[0].
     */
    @Override
    public void onClick(View v) {

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        switch (v.getId()) {
            case R.id.askLayout:
                currentTabIndex = 0;
                txcww.setVisibility(View.VISIBLE);
                txcww1.setVisibility(View.INVISIBLE);
                // Every tab tap posts a new collectEvent1 on the collectEvent8 bus.
                EventBusFactory.collectEvent8.post(new collectEvent1());
                Type = 1;
                break;
            case R.id.askLayout1:
                currentTabIndex = 1;
                txcww.setVisibility(View.INVISIBLE);
                txcww1.setVisibility(View.VISIBLE);
                EventBusFactory.collectEvent8.post(new collectEvent1());
                Type = 2;
                break;
            default:
                break;
        }
        transaction.hide(fragments[index]);
        if (!fragments[currentTabIndex].isAdded()) {
            transaction.add(R.id.fragmentLayout, fragments[currentTabIndex]);
        }
        transaction.show(fragments[currentTabIndex]);
        transaction.commit();
        // Remembering the shown tab makes the next tap hide the right fragment.
        index = currentTabIndex;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the search box on every resume, such as when a search screen closes.
        etSearch.setText("");
        etSearch.setHint("搜索原因");
    }

}
