/*
 * Shows the contacts screen: four rows that each open a separate screen, plus a background request
 * that refreshes the stored friend list when a non-empty huanxinId preference exists. onCreateView
 * inflates the layout once and reuses it on later calls, binds the row fields through ButterKnife,
 * and then starts the request. The response is saved through UserDao on the main thread, and row
 * clicks arrive in ContactOnclick through the matching binding class.
 */
package com.renbetor.yysh.ui.contact;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renbetor.yysh.R;
import com.renbetor.yysh.api.contact.easemobApi;
import com.renbetor.yysh.base.BaseFragment;
import com.renbetor.yysh.bean.contact.SweetFriendBean;
import com.renbetor.yysh.huanxin.db.UserDao;
import com.renbetor.yysh.huanxin.ui.GroupsActivity;
import com.renbetor.yysh.huanxin.ui.NewFriendsMsgActivity;
import com.renbetor.yysh.util.SPUtils;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ContactFragment extends BaseFragment {
    /**
     * Inflated root, kept across onCreateView calls so the same view tree is reused when the
     * fragment's view is recreated.
     */
    View viewContent;
    @BindView(R.id.my_friends_layout)
    RelativeLayout my_friends_layout;
    @BindView(R.id.phone_contact_layout)
    RelativeLayout phone_contact_layout;
    @BindView(R.id.my_group_layout)
    RelativeLayout my_group_layout;
    @BindView(R.id.contact_layout)
    LinearLayout contact_layout;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (viewContent == null) {
            viewContent = inflater.inflate(R.layout.fragment_contact,container,false);
        }
        // A reused view may still be attached to the previous container. It is detached first
        // because a view that has a parent cannot be added to another one.
        ViewGroup vg = (ViewGroup)viewContent.getParent();
        if (vg != null){
            vg.removeView(viewContent);
        }
        // Binding runs on every onCreateView, including reuse, so the fields always point at views
        // inside viewContent.
        ButterKnife.bind(this,viewContent);
        myFriendListNetwork();
        return viewContent;
    }

    private void myFriendListNetwork() {

        // Without a saved huanxinId the request is skipped and the stored friend list stays as it
        // is.
        if (TextUtils.isEmpty((String) SPUtils.get(getActivity(),"huanxinId",""))){
            return;
        }
        // The request carries the saved sessionId. The call runs on the io scheduler, and the
        // callbacks run on the main thread, where getActivity is used to open the database.
        RisHttp.createApi(easemobApi.class)
                .myFriendList((String) SPUtils.get(getContext(),"sessionId",""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<SweetFriendBean>() {
                    @Override
                    public void onSuccess(SweetFriendBean sweetFriendBean) {
                        //保存好友信息
                        UserDao dao = new UserDao(getActivity());
                        dao.saveRenbeTorFriend(sweetFriendBean.getEmployeeFriendVoList());

                    }

                    // Failures are ignored, which leaves the previously saved friends unchanged.
                    @Override
                    public void onFail(String msg) {
                    }
                });

    }

    @OnClick({R.id.my_friends_layout, R.id.phone_contact_layout, R.id.my_group_layout, R.id.contact_layout})
    public void ContactOnclick(View view){
        // Dispatches on the clicked view's id; each of the four rows starts its own activity.
        switch (view.getId()){
            case R.id.my_friends_layout:
                startActivity(new Intent(getActivity(), MySweetFriendActivity.class));
                break;
            case R.id.phone_contact_layout:
                startActivity(new Intent(getActivity(), MyFriendContactActivity.class));
                break;
            case R.id.my_group_layout:
                startActivity(new Intent(getActivity(), GroupsActivity.class));
                break;
            case R.id.contact_layout:
                startActivity(new Intent(getActivity(), NewFriendsMsgActivity.class));
                break;
        }
    }
}
