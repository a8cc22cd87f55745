/*
 * Shows the user's groups in a list, with two tabs, created and joined, whose selection is shown
 * only through colour. initView fills the list with one fixed entry and hands it to
 * MyGroupAdapter. The tab click handler recolours the two labels and underlines and does not touch
 * the list or the adapter. The search field and icon are bound but not used in this class.
 */
package com.renbetor.yysh.ui.contact;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.contact.MyGroupAdapter;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.bean.contact.MyGroupBean;
import com.renbetor.yysh.view.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class MyGroupActivity extends BaseActivity {
    @BindView(R.id.myColleague_et)
    EditText edit;
    @BindView(R.id.share_my_colleague_iv)
    ImageView search_iv;
    @BindView(R.id.my_create_tv)
    TextView my_create_tv;
    @BindView(R.id.my_join_tv)
    TextView my_join_tv;
    @BindView(R.id.my_create_line)
    View my_create_line;
    @BindView(R.id.my_join_line)
    View my_join_line;
    @BindView(R.id.listView)
    ListView listView;
    /**
     * Created in initView; the adapter receives this same list instance.
     */
    private List<MyGroupBean> list =null;
    private MyGroupAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_group);
        ButterKnife.bind(this);
        showTitle("我的群组").withBack();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.title_yellow));
        // Keeps the soft keyboard hidden when the screen opens, even though a search field is
        // present.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        initView();
    }

    private void initView() {
        list = new ArrayList<>();
        // The list starts with one hard-coded entry, so the adapter is given exactly one item.
        list.add(new MyGroupBean("产品部","2人",""));
        adapter = new MyGroupAdapter(this,list);
        listView.setAdapter(adapter);
    }

    @OnClick({R.id.my_create_tv, R.id.my_join_tv})
    public void groupOnclick(View view){
        // The tapped tab gets title_yellow for both its text and its underline, and the other tab
        // is reset to txt_92 text and a txt_bf underline, so after any tap exactly one tab looks
        // selected. Before the first tap, the look comes from the layout.
        switch (view.getId()){
            case R.id.my_create_tv:
                my_create_tv.setTextColor(ContextCompat.getColor(MyGroupActivity.this,R.color.title_yellow));
                my_create_line.setBackgroundColor(ContextCompat.getColor(MyGroupActivity.this,R.color.title_yellow));
                my_join_tv.setTextColor(ContextCompat.getColor(MyGroupActivity.this,R.color.txt_92));
                my_join_line.setBackgroundColor(ContextCompat.getColor(MyGroupActivity.this,R.color.txt_bf));
                break;
            case R.id.my_join_tv:
                my_join_tv.setTextColor(ContextCompat.getColor(MyGroupActivity.this,R.color.title_yellow));
                my_join_line.setBackgroundColor(ContextCompat.getColor(MyGroupActivity.this,R.color.title_yellow));
                my_create_tv.setTextColor(ContextCompat.getColor(MyGroupActivity.this,R.color.txt_92));
                my_create_line.setBackgroundColor(ContextCompat.getColor(MyGroupActivity.this,R.color.txt_bf));
                break;
        }
    }
}
