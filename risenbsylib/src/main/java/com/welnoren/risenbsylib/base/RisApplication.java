package com.welnoren.risenbsylib.base;

import android.app.Application;

import com.welnoren.risenbsylib.RisConstants;

public abstract class RisApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // risInit runs before APPLICATION_CONTEXT is assigned, so it cannot read that field yet.
        risInit();
        RisConstants.APPLICATION_CONTEXT = this;
    }

    public abstract void risInit();

    public abstract void userLoginExpire();

}
