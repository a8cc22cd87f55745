/*
 * Caps an EditText at maxLength characters and keeps an optional counter in step with it. Once
 * attached as the field's watcher, every edit passes through afterTextChanged, which trims any
 * overflow and refreshes the counter.
 */
package com.renbetor.yysh.util;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

/**
 * 限制输入字数,并在count中显示"已输入/上限"(count可为null)
 */
public class MyTextWatcher implements TextWatcher {
    private final TextView count;
    private final EditText content;
    private final int maxLength;
    private final Context context;

    public MyTextWatcher(TextView count, EditText content, int maxLength, Context context) {
        this.count = count;
        this.content = content;
        this.maxLength = maxLength;
        this.context = context;
        // Shows the count for any text already present, for example 0/200 for an empty field with
        // a limit of 200.
        showCount(content.getText().length());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > maxLength) {
            Toast.makeText(context, "最多输入" + maxLength + "个字", Toast.LENGTH_SHORT).show();
            // Deleting the tail fires afterTextChanged again; that second pass sees exactly
            // maxLength characters, so it only refreshes the count. The cursor is moved to the end
            // because it may have pointed past the cut.
            s.delete(maxLength, s.length());
            content.setSelection(s.length());
        }
        showCount(s.length());
    }

    private void showCount(int length) {
        if (count != null) {
            count.setText(length + "/" + maxLength);
        }
    }
}
