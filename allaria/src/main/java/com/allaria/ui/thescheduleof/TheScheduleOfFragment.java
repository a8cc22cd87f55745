/*
 * Inflates a fixed layout as this fragment's whole view and keeps it in a field, with no data or
 * listeners.
 */
package com.allaria.ui.thescheduleof;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.allaria.R;
import com.allaria.base.BaseFragment;

public class TheScheduleOfFragment extends BaseFragment {
    View viewContent;
    @Nullable
    @Override
    public View onCreateView( LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Passing false lets the fragment system attach the view to the container itself, so it is
        // not added twice.
        viewContent = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_the_schedule_of, container, false);

        return viewContent;
    }
}
