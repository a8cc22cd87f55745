/*
 * Turns EditDialog's generic sending callback into a string callback and writes a caller-chosen
 * hint into the dialog's et_content field. The hint is kept in a field because the field's view
 * only exists once onViewCreated runs.
 */
package com.allaria.ui.colleagues;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;

import com.allaria.R;

/**
 * The bottom comment box of EditDialog with a hint of its own; the text sent goes to a
 * SendBackListener. The caller dismisses it when the comment has been sent.
 */
public class KeyMapDailog extends EditDialog {
    private String hint;

    /**
     * Leaves the hint null and registers no sending listener.
     */
    public KeyMapDailog() {
    }

    public KeyMapDailog(String hint, final SendBackListener sendBackListener) {
        this.hint = hint;
        // The object the base dialog sends is passed on as its toString text.
        setOnSendingListener(new CommonInterface() {
            @Override
            public void operate(Object object) {
                sendBackListener.sendBack(object.toString());
            }
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The base class builds the view first, so et_content can be found below.
        super.onViewCreated(view, savedInstanceState);
        ((EditText) view.findViewById(R.id.et_content)).setHint(hint);
    }

    public interface SendBackListener {
        void sendBack(String inputText);
    }
}
