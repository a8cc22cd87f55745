// Stand-in for the Hyphenate IM SDK's callback (an IM service no registry serves).
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
