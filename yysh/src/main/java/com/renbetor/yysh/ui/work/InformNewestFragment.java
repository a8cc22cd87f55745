/*
 * Shows the newest-notices list in a RecyclerView using InformNewestAdapter. onCreateView inflates
 * the layout and binds views. It then fills list locally in setData and hands it to the adapter in
 * setView, which must run second because it reads list.
 */
package com.renbetor.yysh.ui.work;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.InformNewestAdapter;
import com.renbetor.yysh.base.BaseFragment;
import com.renbetor.yysh.bean.work.InfromNewsestBean;

import java.util.ArrayList;
import java.util.List;

public class InformNewestFragment extends BaseFragment {

    private View view;
    @BindView(R.id.inform_newest_rv)
    RecyclerView informNewestRv;
    InformNewestAdapter informNewestAdapter;
    List<InfromNewsestBean> list;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the layout's root layout parameters are not applied from a
        // container.
        view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_inform_newest, null);
        ButterKnife.bind(this, view);
        // setData must precede setView, which passes list to the adapter.
        setData();
        setView();
        return view;
    }

    private void setView() {
        informNewestAdapter = new InformNewestAdapter(getContext());
        informNewestRv.setAdapter(informNewestAdapter);
        informNewestRv.setLayoutManager(new LinearLayoutManager(getContext()));
        informNewestAdapter.freshData(list);
    }

    private void setData() {
        list = new ArrayList<>();
        // One bean object is added four times, so all four entries are the same instance and show
        // the same name.
        InfromNewsestBean infromNewsestBean = new InfromNewsestBean();
        for (int i = 0; i < 4; i++) {
            infromNewsestBean.setName("sdsdsd");
            list.add(infromNewsestBean);
        }

    }


}
