/*
 * Shows the signed-in user's close-friend list and lets the user open a friend's details, start a
 * chat, dial a number or delete a friend. The list is fetched with the session id kept in
 * SharedPreferences, saved through UserDao, then given pinyin keys, sorted and handed to a new
 * adapter. A long press stores the friend's chat id and row position in fields and opens a bottom
 * popup. Confirming in that popup calls deleteCon, which removes the contact on a worker thread.
 * Only if that succeeds does the UI thread tell the server and drop the row at the stored
 * position.
 */
package com.renbetor.yysh.ui.contact;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.BMapManager;
import com.hyphenate.chat.EMClient;
import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.contact.MySweetFriendAdapter;
import com.renbetor.yysh.api.contact.easemobApi;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.bean.EmptyBean;
import com.renbetor.yysh.bean.contact.SweetFriendBean;
import com.renbetor.yysh.huanxin.DemoHelper;
import com.renbetor.yysh.huanxin.db.UserDao;
import com.renbetor.yysh.huanxin.ui.ChatActivity;
import com.renbetor.yysh.util.Cn2Spell;
import com.renbetor.yysh.util.SPUtils;
import com.renbetor.yysh.view.DeleteContactPop;
import com.renbetor.yysh.view.StatusBarUtil;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MySweetFriendActivity extends BaseActivity implements MySweetFriendAdapter.itemOnclick, DeleteContactPop.DeleteContactInterface {

    @BindView(R.id.myColleague_et)
    EditText edit;
    @BindView(R.id.share_my_colleague_iv)
    ImageView search_iv;
    @BindView(R.id.listView)
    ListView listView;
    /**
     * Chat id of the friend picked by the last long press. It stays empty until the first long
     * press and is read later by both the worker thread and the server delete call.
     */
    private String huanxinId = "";
    private String nickName = "";
    private String pic = "";
    private MySweetFriendAdapter adapter;
    private ProgressDialog progressDialog;
    /**
     * Created on the first long press and reused after that.
     */
    private DeleteContactPop takePhotoPopWin;
    /**
     * Adapter position of the row picked by the last long press, or -1 before any pick. It must
     * still match the adapter's list when the delete finishes.
     */
    private int deletePos = -1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sweet_friend);
        ButterKnife.bind(this);
        showTitle("我的密友").withBack();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.title_yellow));
        // Keeps the soft keyboard closed on entry even though the screen has a text field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // The list has no adapter until this request succeeds, because doSweetBean is the only
        // place that builds one.
        myFriendListNetwork();
        search_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });


        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // The item comes from the adapter's list, which doSweetBean has already sorted, so
                // the position matches the order shown on screen.
                SweetFriendBean.ContentBean adapterItem = (SweetFriendBean.ContentBean) listView.getItemAtPosition(position);
                huanxinId = adapterItem.getHxid();
                deletePos = position;
                showPopFormBottom();
                // Returning true consumes the long press, so the normal item click does not also
                // fire.
                return true;
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SweetFriendBean.ContentBean adapterItem = (SweetFriendBean.ContentBean) listView.getItemAtPosition(position);
                // The friend's chat id is passed under the key "userId".
                startActivity(new Intent(MySweetFriendActivity.this, MyFriendDetailActivity.class)
                        .putExtra("pic", adapterItem.getPic())
                 .putExtra("name", adapterItem.getName())
                 .putExtra("comname", adapterItem.getComname())
                .putExtra("tel", adapterItem.getTel())
                        .putExtra("userId", adapterItem.getHxid()));
            }
        });


    }


    private void myFriendListNetwork() {
        // Both callbacks dismiss this dialog, so it closes on success and on failure.
        progressDialog = ProgressDialog.show(this, "请稍后", "");
        RisHttp.createApi(easemobApi.class)
                .myFriendList((String) SPUtils.get(BMapManager.getContext(), "sessionId", ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<SweetFriendBean>() {
                    @Override
                    public void onSuccess(SweetFriendBean response) {
                        UserDao dao = new UserDao(MySweetFriendActivity.this);
                        // The same list objects are then given pinyin values and sorted in place
                        // by doSweetBean.
                        dao.saveRenbeTorFriend(response.getEmployeeFriendVoList());
                        doSweetBean(response.getEmployeeFriendVoList());
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onFail(String msg) {
                        Toast.makeText(MySweetFriendActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
                        progressDialog.dismiss();
                    }
                });
    }


    /**
     * Runs only after the local delete has succeeded, and uses the huanxinId picked by the long
     * press. Success needs no further work here, and failure shows the server's message.
     */
    private void DeleteMyFriendListNetwork() {
        RisHttp.createApi(easemobApi.class)
                .deleteFriends((String) SPUtils.get(BMapManager.getContext(), "sessionId", ""), huanxinId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<EmptyBean>() {
                    @Override
                    public void onSuccess(EmptyBean response) {
                    }

                    @Override
                    public void onFail(String msg) {
                        Toast.makeText(MySweetFriendActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Each friend's name becomes pinyin, and the first pinyin character, upper-cased, becomes the
     * section letter. For example, pinyin "wangwu" gives "W", while pinyin starting with "3" gives
     * "#".
     */
    private void doSweetBean(List<SweetFriendBean.ContentBean> friends) {
        for (int i = 0; i < friends.size(); i++) {
            friends.get(i).setPinyin(Cn2Spell.getPinYin(friends.get(i).getName()));
            friends.get(i).setFirstLetter(friends.get(i).getPinyin().substring(0, 1).toUpperCase());
            // The pattern needs exactly one character from A to Z, so digits, symbols and
            // non-ASCII letters fall into "#".
            if (!friends.get(i).getFirstLetter().matches("[A-Z]")) {
                friends.get(i).setFirstLetter("#");
            }
        }
        // "#" entries go last, the rest by pinyin
        Collections.sort(friends, new Comparator<SweetFriendBean.ContentBean>() {
            @Override
            public int compare(SweetFriendBean.ContentBean contentBean, SweetFriendBean.ContentBean other) {
                // For example, "#" against "L" returns 1, so "#" sorts after it. Two lettered
                // entries, or two "#" entries, fall through to a case-insensitive pinyin
                // comparison, so "li" sorts before "Wang".
                if (contentBean.getFirstLetter().equals("#") && !other.getFirstLetter().equals("#")) {
                    return 1;
                } else if (!contentBean.getFirstLetter().equals("#") && other.getFirstLetter().equals("#")) {
                    return -1;
                } else {
                    return (contentBean.getPinyin().compareToIgnoreCase(other.getPinyin()));
                }
            }
        });
        // Each successful load builds a new adapter. Registering this activity lets the adapter's
        // row buttons call sendMessage and callPhone.
        adapter = new MySweetFriendAdapter(MySweetFriendActivity.this, friends);
        listView.setAdapter(adapter);
        adapter.setItemOnclick(this);
    }

    @Override
    public void sendMessage(String hxId, String nickName, String pic) {
        startActivity(new Intent(MySweetFriendActivity.this, ChatActivity.class)
                .putExtra("userId", hxId)
                .putExtra("nickName", nickName)
                .putExtra("pic", pic)
                .putExtra("mHuanxinId", (String) SPUtils.get(MySweetFriendActivity.this, "huanxinId", ""))
                .putExtra("mNickName", (String) SPUtils.get(MySweetFriendActivity.this, "name", ""))
                .putExtra("mPic", (String) SPUtils.get(MySweetFriendActivity.this, "picture", "")));
    }

    @Override
    public void callPhone(String phoneNumber) {
        // ACTION_DIAL only opens the dialer with the number filled in, so the user still has to
        // place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void showPopFormBottom() {
        if (takePhotoPopWin == null)
            takePhotoPopWin = new DeleteContactPop(this);
        View rootView = findViewById(R.id.sweet_layout);
        // Registers this activity so that confirming in the popup calls back into deleteCon.
        takePhotoPopWin.setDeleteContactInterface(this);
        takePhotoPopWin.setTitle("删除联系人");
        takePhotoPopWin.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        takePhotoPopWin.setBackgroundDrawable(new BitmapDrawable());
        takePhotoPopWin.setFocusable(true);
        // Whenever the popup closes, the activity window's alpha goes back to 1.0, which is fully
        // opaque.
        takePhotoPopWin.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
    }

    @Override
    public void deleteCon() {
        deleteContact();
    }

    /**
     * The chat SDK call and the database writes run on a new thread. UI changes are posted back
     * with runOnUiThread.
     */
    private void deleteContact() {
        String st1 = getResources().getString(R.string.deleting);
        // Declared final because the inner Runnable captures it for the failure message.
        final String st2 = getResources().getString(R.string.Delete_failed);
        final ProgressDialog pd = new ProgressDialog(this);
        pd.setMessage(st1);
        // Stops a touch outside from closing the progress dialog while the delete is running.
        pd.setCanceledOnTouchOutside(false);
        pd.show();
        new Thread(new Runnable() {
            public void run() {
                try {
                    // delete contact
                    EMClient.getInstance().contactManager().deleteContact(huanxinId);
                    // remove user from memory and database
                    UserDao dao = new UserDao(MySweetFriendActivity.this);
                    // Removes the friend from both local tables and from the in-memory contact map
                    // held by DemoHelper.
                    dao.deleteContact(huanxinId);
                    dao.deleteSweetFriend(huanxinId);
                    DemoHelper.getInstance().getContactList().remove(huanxinId);
                    // Dismissing the dialog and changing the adapter touch views, so this runs on
                    // the main thread.
                    runOnUiThread(new Runnable() {
                        public void run() {
                            DeleteMyFriendListNetwork();
                            pd.dismiss();
                            // Removes the row at the position stored by the long press.
                            adapter.removeDelete(deletePos);
                        }
                    });
                } catch (final Exception e) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            pd.dismiss();
                            // The message is the localized failure text followed by the
                            // exception's own message.
                            Toast.makeText(MySweetFriendActivity.this, st2 + e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }
        }).start();

    }
}
