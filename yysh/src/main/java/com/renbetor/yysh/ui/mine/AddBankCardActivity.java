/*
 * Shows the add-bank-card form: a RecyclerView of banks, two tappable card-type rows of which one
 * is highlighted at a time, and two number fields. onCreate binds the views, keeps the keyboard
 * hidden at start and then calls initView. initView attaches the adapter and fills it through
 * testData. The click handler only changes how the two rows look.
 */
package com.renbetor.yysh.ui.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.mine.AddBankAdapter;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.bean.mine.AddBankBean;
import com.renbetor.yysh.view.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加银行卡页面
 */
public class AddBankCardActivity extends BaseActivity {
    @BindView(R.id.add_bank_rv)
    RecyclerView add_bank_rv;// 支持的银行列表

    @BindView(R.id.card1_tv)
    TextView card1_tv;
    @BindView(R.id.card1_img)
    ImageView card1_img;
    @BindView(R.id.card2_tv)
    TextView card2_tv;
    @BindView(R.id.card2_img)
    ImageView card2_img;

    @BindView(R.id.id_card_number)
    EditText id_card_number;
    @BindView(R.id.card_number)
    EditText card_number;

    /**
     * Created in initView, which must run after binding because it uses add_bank_rv.
     */
    private AddBankAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank);
        ButterKnife.bind(this);
        showTitle("添加银行卡").withBack();
        // Keeps the keyboard closed when the screen opens, even though the form has edit texts.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.title_yellow));
        initView();
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        add_bank_rv.setLayoutManager(linearLayoutManager);
        adapter = new AddBankAdapter(this);
        add_bank_rv.setAdapter(adapter);

        testData();
    }

    /**
     * The tapped row gets the darker text color and a visible image; the other row gets the
     * lighter color and an INVISIBLE image. INVISIBLE keeps the image's space, so the rows do not
     * shift. Tapping the row that is already selected sets the same state again.
     */
    @OnClick({R.id.layout1, R.id.layout2})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.layout1:
                card1_tv.setTextColor(Color.parseColor("#323232"));
                card1_img.setVisibility(View.VISIBLE);
                card2_tv.setTextColor(Color.parseColor("#929292"));
                card2_img.setVisibility(View.INVISIBLE);
                break;
            case R.id.layout2:
                card2_tv.setTextColor(Color.parseColor("#323232"));
                card2_img.setVisibility(View.VISIBLE);
                card1_tv.setTextColor(Color.parseColor("#929292"));
                card1_img.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * Builds three entries with the same bank name and passes them to freshData, so the list shows
     * three identical rows.
     */
    private void testData() {
        List<AddBankBean> list = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            AddBankBean addBankBean = new AddBankBean();
            addBankBean.setBankName("建设银行");
            list.add(addBankBean);
        }
        adapter.freshData(list);
    }
}
