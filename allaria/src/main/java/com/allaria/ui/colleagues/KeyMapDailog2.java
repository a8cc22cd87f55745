/*
 * Adds no behaviour of its own; both constructors pass straight through to KeyMapDailog.
 */
package com.allaria.ui.colleagues;

/**
 * A second comment box of the same kind as KeyMapDailog, held by the colleague screens for
 * replies.
 */
public class KeyMapDailog2 extends KeyMapDailog {

    public KeyMapDailog2() {
    }

    public KeyMapDailog2(String hint, SendBackListener sendBackListener) {
        super(hint, sendBackListener);
    }
}
