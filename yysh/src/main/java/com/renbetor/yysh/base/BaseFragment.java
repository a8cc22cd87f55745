/*
 * Base for app fragments that adds an optional title bar and a network check on resume. The title
 * helpers return this so they chain, and withBack and withRightText only act after showTitle has
 * run. The fragment layout must contain titleBar, title, back and rightText ids for these helpers.
 */
package com.renbetor.yysh.base;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.welnoren.risenbsylib.base.RisFragment;
import com.welnoren.risenbsylib.util.ToastUtils;
import com.renbetor.yysh.R;

public class BaseFragment extends RisFragment {
    private boolean isTitleShow = false;

    /**
     * Uses getView(), so call it only after onCreateView has returned a view; before that getView
     * is null.
     */
    public BaseFragment showTitle(String text) {
        getView().findViewById(R.id.titleBar).setVisibility(View.VISIBLE);
        TextView title = (TextView) getView().findViewById(R.id.title);
        title.setVisibility(View.VISIBLE);
        title.setText(text);
        isTitleShow = true;
        return this;
    }

    public BaseFragment withBack() {
        // Skips silently when showTitle was not called first; isTitleShow is never reset once set.
        if (isTitleShow) {
            RelativeLayout back = (RelativeLayout) getView().findViewById(R.id.back);
            back.setVisibility(View.VISIBLE);
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Back finishes the whole host activity, not just this fragment.
                    getActivity().finish();
                }
            });
        }
        return this;
    }

    /**
     * The listener is passed through unchanged, so a null one leaves the text not clickable.
     */
    public BaseFragment withRightText(String text, View.OnClickListener onClickListener) {
        if (isTitleShow) {
            TextView rightText = (TextView) getView().findViewById(R.id.rightText);
            rightText.setVisibility(View.VISIBLE);
            rightText.setText(text);
            rightText.setOnClickListener(onClickListener);
        }
        return this;
    }

    protected void makeText(String content) {
        ToastUtils.show(getActivity(), content);
    }

    @Override
    public void onResume(){
        super.onResume();
        BaseFragment.this.checkNetwork(getContext());
        // Checked on every resume, so the toast repeats each time the user returns while offline.
        if (checkNetwork(getContext()) == false){
            // Posting to the main looper runs the toast after onResume returns, in a later
            // message.
            new Handler(getContext().getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(getContext(), "网络连接失败,请连接网络！", Toast.LENGTH_LONG).show();

                }
            });
        }
    }
    private boolean checkNetwork(Context context) {
        // Reading network state requires the ACCESS_NETWORK_STATE permission.
        ConnectivityManager conn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo net = conn.getActiveNetworkInfo();
        // getActiveNetworkInfo is null when there is no default network, which counts as offline
        // here.
        return net != null && net.isConnected();
    }
}
