package com.welnoren.risenbsylib.base;

import android.app.Application;
import android.net.Uri;

import com.welnoren.risenbsylib.RisConstants;

public abstract class RisApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // risInit runs before APPLICATION_CONTEXT is assigned, so it cannot read that field yet.
        risInit();
        // -Dris.base.url points both apps at another server (e.g. one on this machine).
        String baseUrl = System.getProperty("ris.base.url");
        if (baseUrl != null && !baseUrl.isEmpty()) {
            RisConstants.HTTP_BASE_URL = baseUrl;
            RisConstants.IMAGE_BASE_URL = baseUrl;
            // Files and pictures the code names under fixed hosts come from that server too, as their proxy.
            Uri uri = Uri.parse(baseUrl);
            System.setProperty("http.proxyHost", uri.getHost());
            int port = uri.getPort();
            if (port == -1) {
                port = "https".equalsIgnoreCase(uri.getScheme()) ? 443 : 80;
            }
            System.setProperty("http.proxyPort", String.valueOf(port));
        }
        RisConstants.APPLICATION_CONTEXT = this;
    }

    public abstract void risInit();

    public abstract void userLoginExpire();

}
