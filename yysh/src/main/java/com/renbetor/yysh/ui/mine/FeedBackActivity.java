/*
 * Collects feedback text through a title-bar "提交" (submit) button. The click handler accepts any
 * content that is not blank after trimming, shows a thank-you toast and closes the screen.
 * Otherwise it asks for input and stays open. The entered text is not passed to any other code by
 * this handler. A MyTextWatcher is attached to the input together with the count view and the
 * number 100.
 */
package com.renbetor.yysh.ui.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.util.MyTextWatcher;
import com.renbetor.yysh.view.StatusBarUtil;

public class FeedBackActivity extends BaseActivity {
    @BindView(R.id.rightText)
    TextView rightText;
    @BindView(R.id.content_tv)
    EditText content;
    @BindView(R.id.count)
    TextView count;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        ButterKnife.bind(this);
        showTitle("意见反馈").withBack();
        // The right-hand title text is made visible here so it can act as the submit button.
        rightText.setVisibility(View.VISIBLE);


        //右上角提交按钮的点击事件
        rightText.setText("提交");
        rightText.setTextColor(getResources().getColor(R.color.white));
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming makes input that contains only spaces count as empty; for example, "
                // " shows "请输入内容" (please enter content) and keeps the screen open.
                if (!TextUtils.isEmpty(content.getText().toString().trim())) {
                    Toast.makeText(FeedBackActivity.this, "感谢您的反馈", Toast.LENGTH_SHORT).show();
                    FeedBackActivity.this.finish();
                } else {
                    Toast.makeText(FeedBackActivity.this, "请输入内容", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // This keeps the keyboard from opening automatically when the screen first appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.title_yellow));

        // The watcher receives the count view, the input field, the number 100 and this activity,
        // and it is registered on the input field.
        MyTextWatcher mTextWatcher = new MyTextWatcher(count, content, 100, this);
        content.addTextChangedListener(mTextWatcher);
    }
}
