/*
 * Inflates one fixed layout as the fragment's view and stores it in a field, adding no behaviour
 * of its own.
 */
package com.allaria.ui.work;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.allaria.R;
import com.allaria.base.BaseFragment;

public class CardFragment2 extends BaseFragment {
    View viewContent;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The false flag leaves attaching to the fragment system; attaching here as well would add
        // the view twice.
        viewContent = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_card2, container, false);

        return viewContent;
    }
}
