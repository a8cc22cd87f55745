/*
 * Installs one input filter in every constructor. On each edit the filter rebuilds the inserted
 * text without the characters isEmoji flags, and it shows a toast only when something was removed.
 */
package com.allaria.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.Toast;

/**
 * A text field that refuses emoji: typed or pasted emoji are dropped, with a short notice.
 */
public class ContainsEmojiEditText extends EditText {

    public ContainsEmojiEditText(Context context) {
        super(context);
        init();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // setFilters replaces any filters the view had, so this is the only one applied.
        setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuilder kept = new StringBuilder();
                boolean dropped = false;
                // Only the inserted range from start to end is examined, and text already in the
                // field is untouched. Pasting 好 plus an emoji gives 好, a high surrogate and a low
                // surrogate, and only 好 is kept.
                for (int i = start; i < end; i++) {
                    char c = source.charAt(i);
                    if (isEmoji(c)) {
                        dropped = true;
                    } else {
                        kept.append(c);
                    }
                }
                if (!dropped) {
                    // Null tells the framework to accept the input as given.
                    return null;
                }
                Toast.makeText(getContext(), "不支持输入表情", Toast.LENGTH_SHORT).show();
                return kept.toString();
            }
        }});
    }

    /**
     * Surrogate halves (emoji beyond the basic plane) and the symbol blocks that hold emoji.
     */
    private static boolean isEmoji(char c) {
        // The ranges are the Miscellaneous Symbols, Dingbats and Miscellaneous Symbols and Arrows
        // blocks; FE0F is the emoji variation selector and 200D the zero-width joiner inside emoji
        // sequences.
        return Character.isSurrogate(c)
                || (c >= 0x2600 && c <= 0x27BF)
                || (c >= 0x2B00 && c <= 0x2BFF)
                || c == 0xFE0F || c == 0x200D;
    }
}
