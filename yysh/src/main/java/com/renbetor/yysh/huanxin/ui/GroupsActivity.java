/*
 * Lists the Hyphenate groups the current user belongs to, in two tabs: groups they own and groups
 * they only joined. A name search filters both tabs. Tab clicks flip showCreated, and both clicks
 * and every text change call refresh. refresh recolours the tabs and builds a new MyGroupAdapter
 * from groupManager's group list.
 */
package com.renbetor.yysh.huanxin.ui;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.contact.MyGroupAdapter;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.bean.contact.MyGroupBean;
import com.renbetor.yysh.huanxin.DemoHelper;
import com.renbetor.yysh.view.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的群组:环信中自己所在的群,分"我创建的"和"我加入的"两栏,可按群名搜索。
 */
public class GroupsActivity extends BaseActivity implements View.OnClickListener {
    private EditText searchEt;
    private TextView createTv, joinTv;
    private View createLine, joinLine;
    private ListView listView;
    /**
     * True shows owned groups; the screen opens on that tab.
     */
    private boolean showCreated = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_group);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.title_yellow));
        showTitle("我的群组").withBack();
        searchEt = (EditText) findViewById(R.id.myColleague_et);
        createTv = (TextView) findViewById(R.id.my_create_tv);
        joinTv = (TextView) findViewById(R.id.my_join_tv);
        createLine = findViewById(R.id.my_create_line);
        joinLine = findViewById(R.id.my_join_line);
        listView = (ListView) findViewById(R.id.listView);
        createTv.setOnClickListener(this);
        joinTv.setOnClickListener(this);
        // The search icon also goes to onClick; it matches neither case, so it only refreshes with
        // the current keyword.
        findViewById(R.id.share_my_colleague_iv).setOnClickListener(this);
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                refresh();
            }
        });
        refresh();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.my_create_tv:
                showCreated = true;
                break;
            case R.id.my_join_tv:
                showCreated = false;
                break;
        }
        refresh();
    }

    /**
     * 按所选栏和搜索词列出群组。
     */
    private void refresh() {
        // The selected tab gets title_yellow text and underline; the other tab gets txt_92 text
        // and a txt_bf underline.
        int selected = ContextCompat.getColor(this, R.color.title_yellow);
        createTv.setTextColor(showCreated ? selected : ContextCompat.getColor(this, R.color.txt_92));
        createLine.setBackgroundColor(showCreated ? selected : ContextCompat.getColor(this, R.color.txt_bf));
        joinTv.setTextColor(showCreated ? ContextCompat.getColor(this, R.color.txt_92) : selected);
        joinLine.setBackgroundColor(showCreated ? ContextCompat.getColor(this, R.color.txt_bf) : selected);

        String me = DemoHelper.getInstance().getCurrentUsernName();
        String keyword = searchEt.getText().toString().trim();
        List<MyGroupBean> list = new ArrayList<>();
        for (EMGroup group : EMClient.getInstance().groupManager().getAllGroups()) {
            // Ownership compares the group owner with the current username; if that name is null,
            // every group counts as joined.
            boolean created = me != null && me.equals(group.getOwner());
            // contains is a case-sensitive substring test; an empty keyword matches every name, so
            // clearing the search shows the whole tab.
            if (created == showCreated && group.getGroupName().contains(keyword)) {
                // The member count is shown as the number followed by "人"; the third field is
                // always empty.
                list.add(new MyGroupBean(group.getGroupName(), group.getMemberCount() + "人", ""));
            }
        }
        // Each refresh sets a new adapter rather than updating the old one.
        listView.setAdapter(new MyGroupAdapter(this, list));
    }
}
