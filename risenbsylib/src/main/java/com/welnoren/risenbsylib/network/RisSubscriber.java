/*
 * Turns each request's outcome into two callbacks for the caller: onNext picks onSuccess or onFail
 * from the envelope code, onError folds transport and parse failures into onFail, and onCompleted
 * does nothing. Session expiry is handed on to the application object held in RisConstants.
 */
package com.welnoren.risenbsylib.network;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.welnoren.risenbsylib.RisConstants;
import com.welnoren.risenbsylib.base.RisApplication;

import rx.Subscriber;

/**
 * Unwraps RisHttpResult: code 200 goes to onSuccess(data) (data may be null), any other code to
 * onFail(msg). Code 401 means the session expired: after onFail the application's
 * userLoginExpire() runs on the main thread. Network and parse errors end in onFail(message).
 */
public abstract class RisSubscriber<T> extends Subscriber<RisHttpResult<T>> {
    public static final int CODE_SUCCESS = 200;
    public static final int CODE_LOGIN_EXPIRE = 401;

    public abstract void onSuccess(T t);

    public abstract void onFail(String msg);

    /**
     * Only responses with an HTTP 2xx status arrive here; the Rx call adapter sends other statuses
     * to onError as an HttpException.
     */
    @Override
    public void onNext(RisHttpResult<T> result) {
        if (result.getCode() == CODE_SUCCESS) {
            onSuccess(result.getData());
            return;
        }
        // The expiry handler is posted rather than called, so it runs on the main thread after the
        // current main-thread work, even when onNext is already on that thread.
        onFail(result.getMsg());
        if (result.getCode() == CODE_LOGIN_EXPIRE) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    ((RisApplication) RisConstants.APPLICATION_CONTEXT).userLoginExpire();
                }
            });
        }
    }

    @Override
    public void onError(Throwable e) {
        if (RisConstants.IS_DEBUG) {
            Log.e("RisSubscriber", "request failed", e);
        }
        // Some exceptions carry no message; a bare NullPointerException then gives
        // "NullPointerException", so onFail always receives a non-null text.
        onFail(e.getMessage() != null ? e.getMessage() : e.getClass().getSimpleName());
    }

    @Override
    public void onCompleted() {
    }
}
