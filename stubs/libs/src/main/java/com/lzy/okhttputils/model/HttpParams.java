// Stand-in for the okhttputils request parameters (no registry serves it).
package com.lzy.okhttputils.model;

import java.util.LinkedHashMap;
import java.util.Map;

/** Query parameters, by name, that OkHttpUtils adds to every request. */
public class HttpParams {
    public final Map<String, String> urlParamsMap = new LinkedHashMap<>();
}
