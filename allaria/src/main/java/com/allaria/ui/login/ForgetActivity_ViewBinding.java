/*
 * Binds the six views of the reset-password layout to ForgetActivity's fields and clears them
 * again on unbind. Each lookup fails if its id is missing or the view has the wrong type, and the
 * error names the field.
 */
package com.allaria.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allaria.R;

public class ForgetActivity_ViewBinding implements Unbinder {
    private ForgetActivity target;

    @UiThread
    public ForgetActivity_ViewBinding(ForgetActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ForgetActivity_ViewBinding(ForgetActivity target, View source) {
        this.target = target;

        target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phoneEt, "field 'phoneEt'",
                EditText.class);
        target.passwordEt = Utils.findRequiredViewAsType(source, R.id.passwordEt, "field 'passwordEt'",
                EditText.class);
        target.passwordEt22 = Utils.findRequiredViewAsType(source, R.id.passwordEt22, "field 'passwordEt22'",
                EditText.class);
        target.CodeEt = Utils.findRequiredViewAsType(source, R.id.CodeEt, "field 'CodeEt'",
                EditText.class);
        target.sendCode = Utils.findRequiredViewAsType(source, R.id.sendCode, "field 'sendCode'",
                TextView.class);
        target.sendLogin = Utils.findRequiredViewAsType(source, R.id.sendLogin, "field 'sendLogin'",
                TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        ForgetActivity target = this.target;
        // A second unbind is an error, not a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropped before the fields are cleared, so the binding no longer refers to the activity.
        this.target = null;

        target.phoneEt = null;
        target.passwordEt = null;
        target.passwordEt22 = null;
        target.CodeEt = null;
        target.sendCode=null;
        target.sendLogin=null;

    }
}
