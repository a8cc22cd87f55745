/*
 * Shows the read-notices list in a RecyclerView using InformReadAdapter. onCreateView inflates the
 * layout and binds views. It then builds list locally in setData before setView hands it to the
 * adapter, which reads list and so must come second.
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
import com.renbetor.yysh.adapter.work.InformReadAdapter;
import com.renbetor.yysh.base.BaseFragment;
import com.renbetor.yysh.bean.work.InfromNewsestBean;

import java.util.ArrayList;
import java.util.List;

public class InformReadFragment extends BaseFragment {

    private View view;
    @BindView(R.id.inform_read_rv)
    RecyclerView informReadRv;
    InformReadAdapter informReadAdapter;
    List<InfromNewsestBean> list;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the layout's root layout parameters are not applied from a
        // container.
        view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_inform_read, null);
        ButterKnife.bind(this, view);
        // setData must run before setView, which passes list to the adapter.
        setData();
        setView();
        return view;
    }

    private void setView() {
        informReadAdapter = new InformReadAdapter(getContext());
        informReadRv.setAdapter(informReadAdapter);
        informReadRv.setLayoutManager(new LinearLayoutManager(getContext()));
        informReadAdapter.freshData(list);
    }

    private void setData() {
        list = new ArrayList<>();
        // A single bean object is added twice, so both entries are the same instance with the same
        // name.
        InfromNewsestBean infromNewsestBean = new InfromNewsestBean();
        for (int i = 0; i < 2; i++) {
            infromNewsestBean.setName("sdsdsd");
            list.add(infromNewsestBean);
        }

    }
}
