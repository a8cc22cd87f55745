/*
 * Untitled dialog that lists the given strings in the dialog_list ListView of the caller's layout;
 * tapping a row closes it and reports the string and its position.
 */
package com.renbetor.yysh.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.renbetor.yysh.R;

import java.util.List;

/**
 * 从列表中选一项(审批人、考勤范围等),选中后关闭并交给OnCenterItemClickListener
 */
public class ApproverDialog extends Dialog {
    private OnCenterItemClickListener listener;

    public ApproverDialog(Context context, int layoutResID, final List<String> items) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutResID);
        ListView listView = (ListView) findViewById(R.id.dialog_list);
        // Each row shows the item's text in the platform's simple one-line layout.
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dismisses before calling back, so the listener may open another dialog without
                // this one still on screen.
                dismiss();
                if (listener != null) {
                    // Only the three-argument form is called here, always with type 0;
                    // implementers still have to supply both methods.
                    listener.OnCenterItemClick(items.get(position), position, 0);
                }
            }
        });
    }

    public void setOnCenterItemClickListener(OnCenterItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnCenterItemClickListener {
        void OnCenterItemClick(String item, int pos);

        void OnCenterItemClick(String item, int pos, int type);
    }
}
