/*
 * Shows one friend's profile from values passed in the launching intent, and offers two actions:
 * opening the dialer with the friend's number, or opening a chat with them. initView reads the
 * extras once, fills the name, team and phone labels, and remembers the name, picture and userId
 * for the chat screen. The click handler reads the number back from the phone label, so that
 * label's text is the only source of the number.
 */
package com.renbetor.yysh.ui.contact;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renbetor.yysh.R;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.huanxin.ui.ChatActivity;
import com.renbetor.yysh.util.SPUtils;
import com.renbetor.yysh.view.CircleImageView;
import com.renbetor.yysh.view.StatusBarUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

public class MyFriendDetailActivity extends BaseActivity {
    @BindView(R.id.head_iv)
    CircleImageView head_iv;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.team_tv)
    TextView team_tv;
    @BindView(R.id.phone_tv)
    TextView phone_tv;
    /**
     * Filled from the intent in initView. They become null when the matching extra is absent, and
     * are passed unchanged to the chat screen.
     */
    private String nickName = "";
    private String pic = "";
    private String huanxinId = "";



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_friend_detail);
        ButterKnife.bind(this);
        showTitle("好友详情").withBack();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.title_yellow));
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Views must already be bound at this point, because initView writes into them.
        initView();
    }

    private void initView() {
        // The picture URL goes to the image loader, which loads it asynchronously into the
        // circular view.
        ImageLoader.getInstance().displayImage(getIntent().getStringExtra("pic"),head_iv);
        nickName = getIntent().getStringExtra("name");
        pic = getIntent().getStringExtra("pic");
        huanxinId = getIntent().getStringExtra("userId");
        // TextUtils.isEmpty is true for null, so a missing extra results in an empty label.
        name.setText(TextUtils.isEmpty(getIntent().getStringExtra("name"))?"":getIntent().getStringExtra("name"));
        team_tv.setText(TextUtils.isEmpty(getIntent().getStringExtra("comname"))?"":getIntent().getStringExtra("comname"));
        phone_tv.setText(TextUtils.isEmpty(getIntent().getStringExtra("tel"))?"":getIntent().getStringExtra("tel"));
    }

    @OnClick({R.id.send_message_layout, R.id.call_layout})
    public void FriendDetailOnclick(View view){
        switch (view.getId()){
            case R.id.send_message_layout:
                sendMessage();
                break;
            case R.id.call_layout:
                // The text is trimmed, so a number made only of spaces counts as missing: for " "
                // the toast is shown instead of the dialer.
                if (!TextUtils.isEmpty(phone_tv.getText().toString().trim())){
                    callPhone(phone_tv.getText().toString());
                }else {
                    Toast.makeText(MyFriendDetailActivity.this,"暂无电话信息",Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * 打开拨号界面
     * @param phoneNumber
     */
    public void callPhone(String phoneNumber) {
        // ACTION_DIAL with a tel: URI only opens the dialer with the number filled in; the user
        // still has to place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Sends the friend's id, name and picture together with the current user's id, name and
     * picture, read from saved preferences with "" as the default.
     */
    public void sendMessage(){
        startActivity(new Intent(this, ChatActivity.class)
                .putExtra("userId", huanxinId)
                .putExtra("nickName",nickName)
                .putExtra("picture",pic)
                .putExtra("mHuanxinId",(String) SPUtils.get(this,"huanxinId",""))
                .putExtra("mNickName",(String) SPUtils.get(this,"name",""))
                .putExtra("mPic",(String) SPUtils.get(this,"picture",""))
        );
    }
}
