/*
 * Shows a paged list, fetched through MtApi.leaveApplication, in a RecyclerView inside a
 * pull-to-refresh layout. setHttp is the single loading path: page 1 replaces the adapter's data,
 * any later page is appended, and currPage tracks the last page asked for. Page 1 is reloaded from
 * onResume, from pull-down refresh, and from any collectEvent1 posted on
 * EventBusFactory.collectEvent8, which the hosting activity sends on tab clicks. Pull-up asks for
 * the next page.
 */
package com.allaria.ui.work.statistical;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;
import com.allaria.R;
import com.allaria.api.MtApi;
import com.allaria.base.BaseApplication;
import com.allaria.base.BaseFragment;
import com.allaria.bean.StaForBean;
import com.allaria.util.SPUtils;
import com.allaria.util.event.EventBusFactory;
import com.allaria.util.event.collectEvent1;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StaForAskFragment extends BaseFragment {
  View viewContent;

  @BindView(R.id.forAskRv)
  RecyclerView forAskRv;

  @BindView(R.id.activity_main1)
  PullToRefreshLayout PullToRefreshLayout;

  /**
   * 页码
   */
  int currPage = 1;

  StaForAskAdapter forAskAdapter;

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    viewContent = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_for_ask, container, false);
    ButterKnife.bind(this, viewContent);

    // onCreateView can run again for the same fragment instance, and registering twice with
    // EventBus throws, hence the check.
    if (!EventBusFactory.collectEvent8.isRegistered(this)) {
      EventBusFactory.collectEvent8.register(this);
    }


    forAskAdapter = new StaForAskAdapter(getContext());

    forAskRv.setLayoutManager(new LinearLayoutManager(getContext()));

    forAskRv.setAdapter(forAskAdapter);

    setswipeRefreshLayout();
    return viewContent;
  }

  private void setHttp(int page) {
    if (page == 1) {
      currPage = 1;
    }

    // The page goes out as text along with the session id saved under "sessionId", or an empty
    // string when none is stored. StaForAskFragment1 sends "2" instead of "1" as the fourth
    // argument.
    RisHttp.createApi(MtApi.class)
            .leaveApplication(page + "", (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""), "10", "1", "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new RisSubscriber<StaForBean>() {
              @Override
              public void onSuccess(StaForBean t) {

                // Passes the response's enter id to the adapter as a string before the rows are
                // set, so the rows are shown with the current value.
                forAskAdapter.setId(t.getEnterId() + "");

                if (page == 1) {
                  forAskAdapter.freshData(t.getList());
                } else {
                  forAskAdapter.addAll(t.getList());
                }
              }

              @Override
              public void onFail(String msg) {
                // Example: currPage 2, loadMore raises it to 3, page 3 fails, and currPage drops
                // back to 2 so the next pull asks for 3 again. If a refresh has reset currPage to
                // 1 in the meantime, 3 does not match and nothing changes.
                if (page != 1 && page == currPage) {
                  currPage--;
                }
                // The reply can arrive after the fragment has detached. Without a context no Toast
                // is shown.
                if (getContext() == null) {
                  return;
                }
                Toast.makeText(getContext(), msg + "", Toast.LENGTH_SHORT).show();
              }
            });
  }

  private void setswipeRefreshLayout() {

    PullToRefreshLayout.setRefreshListener(new BaseRefreshListener() {
      @Override
      public void refresh() {
        //刷新
        new Handler().postDelayed(new Runnable() {
          @Override
          public void run() {
            PullToRefreshLayout.finishRefresh();
            setHttp(1);
          }
        }, 2000);
      }

      @Override
      public void loadMore() {
        new Handler().postDelayed(new Runnable() {
          @Override
          public void run() {
            PullToRefreshLayout.finishLoadMore();
            // currPage is raised before the request, and onFail lowers it again.
            currPage++;
            setHttp(currPage);
          }
        }, 2000);
      }
    });

  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Pairs with the registration in onCreateView. Without it, the event bus would keep a
    // reference to this fragment and still deliver events to it after destruction.
    if (EventBusFactory.collectEvent8.isRegistered(this)) {
      EventBusFactory.collectEvent8.unregister(this);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventRedirect(collectEvent1 event) {
    // Runs on the main thread, so it may reload the adapter directly. Any collectEvent1 on this
    // bus restarts from page 1.
    setHttp(1);
  }

  @Override
  public void onResume() {
    super.onResume();
    setHttp(1);
  }
}
