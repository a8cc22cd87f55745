/*
 * Screen listing friend requests and notifications. onCreate attaches an adapter over an empty
 * list and zeroes the stored unread count. It then requests the history list from the server, and
 * on success the adapter is refreshed with the returned items.
 */
package com.renbetor.yysh.huanxin.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.baidu.mapapi.BMapManager;
import com.hyphenate.easeui.ui.EaseBaseActivity;
import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.contact.NewMsgAdapter;
import com.renbetor.yysh.api.contact.easemobApi;
import com.renbetor.yysh.bean.contact.NewFriendsMsgBean;
import com.renbetor.yysh.huanxin.db.InviteMessgeDao;
import com.renbetor.yysh.util.SPUtils;
import com.renbetor.yysh.view.StatusBarUtil;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 申请与通知
 */
public class NewFriendsMsgActivity extends EaseBaseActivity {
    /**
     * Kept as a field because the network callback refreshes it after onCreate has returned.
     */
    private NewMsgAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.em_activity_new_friends_msg);
        StatusBarUtil.setColor(this,getResources().getColor(R.color.title_yellow) );
        ListView listView=(ListView)findViewById(R.id.list);
        InviteMessgeDao dao = new InviteMessgeDao(this);
        List<NewFriendsMsgBean> msgs =new ArrayList<>();
        Collections.reverse(msgs); // 消息倒序排列
        adapter = new NewMsgAdapter(this,msgs);
        listView.setAdapter(adapter);
        // Clears the unread counter whenever this screen is opened.
        dao.saveUnreadMessageCount(0);
        // Runs only after setAdapter, because onSuccess calls adapter.fresh and relies on the
        // adapter already existing.
        NewFriendMsgNetwork();
	}

    /**
     * 通讯录中历史好友消息
     */
    private void NewFriendMsgNetwork() {
        // The session id comes from SPUtils. The call runs on the IO scheduler and delivers its
        // result on the main thread, so the adapter can update the list view.
        RisHttp.createApi(easemobApi.class)
                .historicalrecordfriends((String) SPUtils.get(BMapManager.getContext(),"sessionId",""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<List<NewFriendsMsgBean>>() {
                    @Override
                    public void onSuccess(List<NewFriendsMsgBean> t) {
                        adapter.fresh(t);
                    }

                    @Override
                    public void onFail(String msg) {

                    }
                });

    }

	@Override
	public void back(View view) {
		finish();
	}
}
