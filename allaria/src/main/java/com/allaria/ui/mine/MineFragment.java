/*
 * Shows the signed-in employee's profile page and sends taps on its rows to other screens.
 * onCreateView inflates the layout, binds the annotated views, registers the fragment on the
 * ChleanEvent22226 bus and attaches the click listeners, but loads no data itself. Profile data
 * arrives only when a ChleanEvent22223 event reaches onEventRedirect, which calls setHttp to fetch
 * the employee record for the stored sessionId and fill the text views and avatar. setHttp also
 * stores BankNo and BankNum, which the bank row's listener later reads to choose which bank screen
 * to open. onDestroyView removes the bus registration made in onCreateView.
 */
package com.allaria.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;
import com.allaria.R;
import com.allaria.api.MtApi;
import com.allaria.base.BaseApplication;
import com.allaria.base.BaseFragment;
import com.allaria.bean.MineBean;
import com.allaria.ui.colleagues.ColleaguesActivity;
import com.allaria.util.SPUtils;
import com.allaria.util.event.ChleanEvent22223;
import com.allaria.util.event.EventBusFactory;
import com.allaria.view.CircleImageView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的
 */
public class MineFragment extends BaseFragment {
    /**
     * Fields marked with BindView are assigned by ButterKnife.bind in onCreateView and stay null
     * until that call.
     */
    @BindView(R.id.enterprise_evaluat)
    RelativeLayout enterprise_evaluat;
    @BindView(R.id.enterprise_evaluate1)
    RelativeLayout enterprise_evaluate1;
    @BindView(R.id.enterprise_evaluate2)
    RelativeLayout enterprise_evaluate2;
    @BindView(R.id.enterprise_evaluate3)
    RelativeLayout enterprise_evaluate3;
    @BindView(R.id.minetext1)
    TextView minetext1;
    /**
     * Root of the inflated layout, which is handed to ButterKnife as the search root and returned
     * to the framework.
     */
    View viewContent;
    @BindView(R.id.minetext2)
    TextView minetext2;
    @BindView(R.id.minetext3)
    TextView minetext3;
    @BindView(R.id.minetext4)
    TextView minetext4;
    @BindView(R.id.minetext5)
    TextView minetext5;
    @BindView(R.id.minetext6)
    TextView minetext6;
    @BindView(R.id.minetext7)
    TextView minetext7;
    @BindView(R.id.minetext8)
    TextView minetext8;
    @BindView(R.id.Mine_Go_layout)
    LinearLayout Mine_Go_layout;
    @BindView(R.id.cirmineiv)
    CircleImageView cirmineiv;
    @BindView(R.id.enterprise_evaluate345)
    RelativeLayout enterprise_evaluate345;
    @BindView(R.id.minelayout)
    RelativeLayout minelayout;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        viewContent = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_mine, container, false);
        // Must run before any listener below is set, since every bound field is null until this
        // call.
        ButterKnife.bind(this, viewContent);
        // Pairs with the unregister in onDestroyView, so each created view registers once. Without
        // this registration onEventRedirect never runs and the profile stays empty.
        EventBusFactory.ChleanEvent22226.register(this);

        // 实名认证
        enterprise_evaluate1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for the real-name verification address for the session stored under
                // "sessionId", with an empty string when none is stored. The request runs on an IO
                // thread and the result is delivered on the main thread.
                RisHttp.createApi(MtApi.class)
                        .getKglSessionRealName((String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RisSubscriber<String>() {
                            @Override
                            public void onSuccess(String t) {
                                // The callback can arrive after the fragment is detached.
                                // getContext() is then null, and starting the activity is skipped.
                                if (getContext() != null) {
                                    Intent  intent = new Intent(getContext(), MineSmActivity.class);
                                    // The returned string is passed under the "Uri" extra to
                                    // MineSmActivity.
                                    intent.putExtra("Uri",t);
                                    startActivity(intent);
                                }
                            }

                            @Override
                            public void onFail(String msg) {
                                if (getContext() != null) {
                                    // The "" prefix makes string concatenation turn a null message
                                    // into the text "null" instead of passing null to the toast.
                                    Toast.makeText(getContext(),""+msg,Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
            }
        });

        // This row and Mine_Go_layout both open MineDetailsActivity.
        minelayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            startActivity(new Intent(getContext(),MineDetailsActivity.class));
            }
        });

        enterprise_evaluate3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), MineSettingActivity.class);
                startActivity(intent);


            }
        });

        enterprise_evaluate2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Follows the same flow as the real-name row but requests the contract address.
                // Both results open MineSmActivity with the "Uri" extra.
                RisHttp.createApi(MtApi.class)
                        .getKglSessionContract((String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RisSubscriber<String>() {
                            @Override
                            public void onSuccess(String t) {
                                if (getContext() != null) {
                                    Intent  intent = new Intent(getContext(), MineSmActivity.class);
                                    intent.putExtra("Uri",t);
                                    startActivity(intent);
                                }
                            }

                            @Override
                            public void onFail(String msg) {
                                if (getContext() != null) {
                                    Toast.makeText(getContext(),""+msg,Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
            }
        });
        Mine_Go_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(),MineDetailsActivity.class));
            }
        });
        enterprise_evaluat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The non-short-circuit & evaluates both checks, and the detail screen opens only
                // when both strings are non-empty. Example: if a bank name was stored but BankNo
                // is still "", the else branch opens DMineBankActivity.
                if (!TextUtils.isEmpty(BankNum) &!TextUtils.isEmpty(BankNo)){
                    Intent intent = new Intent(getContext(), DMineBankActivity1.class);
                    intent.putExtra("bankno",BankNo);
                    intent.putExtra("bankName",BankNum);
                    intent.putExtra("Type","1");
                    startActivity(intent);
                }else{
                    startActivity(new Intent(getContext(), DMineBankActivity.class));
                }
            }
        });
        enterprise_evaluate345.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(),ColleaguesActivity.class));
            }
        });

        return viewContent;

    }

    /**
     * Starts empty and is set by setHttp only from a non-empty bank number. It is shared with the
     * bank row's click listener.
     */
    String BankNo = "";
    /**
     * Holds the value of getBankName() and is sent as the "bankName" extra.
     */
    String BankNum = "";
    /**
     * Fetches the employee record for the stored session and fills the page. Each field is written
     * only when its response value is non-empty, so a blank value keeps whatever was shown or
     * stored before. The response is observed on the main thread, so the view updates happen
     * there.
     */
    private void setHttp() {
        RisHttp.createApi(MtApi.class)
                .getEmployee((String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<MineBean>() {
                    @Override
                    public void onSuccess(MineBean t) {
                        if (!TextUtils.isEmpty(t.getBankName())){
                            BankNum = t.getBankName();
                        }
                        if (!TextUtils.isEmpty(t.getBankNo())){
                            BankNo = t.getBankNo();
                        }
                        if (!TextUtils.isEmpty(t.getImgUrl())) {
                            // The avatar path from the response is appended to a fixed upload base
                            // address and loaded into the circular image view.
                            ImageLoader.getInstance().displayImage("http://hr.example/app/applogin/uploadAppLogin/" + t.getImgUrl(), cirmineiv);
                        }
                        if (!TextUtils.isEmpty(t.getSign())) {
                            minetext4.setText(t.getSign());
                        }
                        if (!TextUtils.isEmpty(t.getDepName())) {
                            minetext5.setText(t.getDepName());
                        }
                        if (!TextUtils.isEmpty(t.getPosition())) {
                            minetext6.setText(t.getPosition());
                        }
                        if (!TextUtils.isEmpty(t.getAccount())) {
                            minetext7.setText(t.getAccount());
                        }
                        if (!TextUtils.isEmpty(t.getEmail())) {
                            minetext8.setText(t.getEmail());
                        }
                        if (!TextUtils.isEmpty(t.getName())) {
                            minetext1.setText(t.getName());
                        }
                        if (!TextUtils.isEmpty(t.getNickname())) {
                            minetext2.setText("昵称: " + t.getNickname());
                        }

                        if (!TextUtils.isEmpty(t.getCity())) {
                            // Only the city is checked here; the province value is concatenated as
                            // returned.
                            minetext3.setText("地区 :" + t.getProvince() + t.getCity());
                        }

                    }

                    @Override
                    public void onFail(String msg) {

                    }
                });
    }

    /**
     * Only calls super, so returning to this page does not refresh the profile.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The check prevents unregister from being called when no registration exists.
        if (EventBusFactory.ChleanEvent22226.isRegistered(this)) {
            EventBusFactory.ChleanEvent22226.unregister(this);
        }
    }

    /**
     * Runs on the main thread for each ChleanEvent22223 posted to the bus this fragment registered
     * with. Within this class it is the only caller of setHttp.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRedirect(ChleanEvent22223 involedListenEvents) {
        setHttp();
    }
}
