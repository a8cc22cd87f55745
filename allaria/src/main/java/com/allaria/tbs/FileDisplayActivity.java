/*
 * onCreate routes the filePath extra three ways. An empty value only sets a message, a value
 * starting with "http" goes to downLoadFile, and anything else goes straight to displayFile as a
 * local path. A download is written into the cache directory and then handed to displayFile from
 * the Retrofit callback. fileStateTv shows every status and is hidden only once the reader opens
 * the file; tbsReaderView exists only after displayFile reaches its try.
 */
package com.allaria.tbs;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.smtt.sdk.TbsReaderView;
import com.welnoren.risenbsylib.RisConstants;
import com.allaria.R;
import com.allaria.base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Shows a document (pdf, doc, xls, ppt, txt) from the "filePath" extra: a web address is first
 * downloaded into the cache through LoadFileApi, then the file is opened in the TBS reader. When
 * the reader cannot open it, the screen says so and names the file.
 */
public class FileDisplayActivity extends BaseActivity implements TbsReaderView.ReaderCallback {
    FrameLayout fileLayout;
    TextView fileStateTv;
    TbsReaderView tbsReaderView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_display);
        fileLayout = (FrameLayout) findViewById(R.id.fileLayout);
        fileStateTv = (TextView) findViewById(R.id.fileStateTv);
        String filePath = getIntent().getStringExtra("filePath");
        // The empty check has to come first, because getFileName would throw on a null path.
        showTitle(TextUtils.isEmpty(filePath) ? "文件" : getFileName(filePath)).withBack();
        if (TextUtils.isEmpty(filePath)) {
            fileStateTv.setText("文件地址为空");
        } else if (filePath.startsWith("http")) {
            fileStateTv.setText("正在下载 " + getFileName(filePath));
            downLoadFile(filePath);
        } else {
            displayFile(new File(filePath));
        }
    }

    private void downLoadFile(String url) {
        // A new Retrofit instance and LoadFileApi are built for each download; no converter is
        // added, so the call yields the raw ResponseBody.
        LoadFileApi api = new Retrofit.Builder().baseUrl(RisConstants.HTTP_BASE_URL).build().create(LoadFileApi.class);
        // The cache name is the URL's last segment without its query, so URLs ending in the same
        // name share one cache file and each download overwrites it.
        final File file = new File(getCacheDir(), getFileName(url));
        api.loadPdfFile(url).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!response.isSuccessful() || response.body() == null) {
                    fileStateTv.setText("文件下载失败");
                    return;
                }
                try {
                    InputStream in = response.body().byteStream();
                    OutputStream out = new FileOutputStream(file);
                    // Copies in 4096-byte chunks until read returns -1. For example, a 10000-byte
                    // body may arrive as 4096, 4096 and 1808 bytes, and each write uses len so the
                    // last short chunk adds no stale bytes.
                    byte[] buf = new byte[4096];
                    int len;
                    while ((len = in.read(buf)) != -1) {
                        out.write(buf, 0, len);
                    }
                    out.close();
                    in.close();
                } catch (Exception e) {
                    fileStateTv.setText("文件下载失败");
                    return;
                }
                displayFile(file);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                fileStateTv.setText("文件下载失败");
            }
        });
    }

    private void displayFile(File file) {
        if (!file.exists()) {
            fileStateTv.setText("文件不存在");
            return;
        }
        String name = file.getName();
        // The extension is the text after the last dot, so "report.v2.pdf" gives "pdf"; a name
        // with no dot gives an empty string for preOpen to judge.
        String ext = name.lastIndexOf('.') >= 0 ? name.substring(name.lastIndexOf('.') + 1) : "";
        Bundle bundle = new Bundle();
        bundle.putString(TbsReaderView.KEY_FILE_PATH, file.getPath());
        bundle.putString(TbsReaderView.KEY_TEMP_PATH, getCacheDir().getPath());
        try {
            tbsReaderView = new TbsReaderView(this, this);
            fileLayout.addView(tbsReaderView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            // The file is opened and the status line hidden only when preOpen accepts the
            // extension; otherwise control falls through to the message below.
            if (tbsReaderView.preOpen(ext, false)) {
                tbsReaderView.openFile(bundle);
                fileStateTv.setVisibility(View.GONE);
                return;
            }
        } catch (Throwable e) {
            // The reader's engine is missing on this device; the file is named below instead.
        }
        fileStateTv.setText("无法打开此文件: " + name);
    }

    private String getFileName(String path) {
        // Takes the text after the last '/' and cuts it at the first '?', so "/docs/a.pdf?v=2"
        // gives "a.pdf", and a path with no '/' is returned whole.
        String name = path.substring(path.lastIndexOf('/') + 1);
        int q = name.indexOf('?');
        return q >= 0 ? name.substring(0, q) : name;
    }

    @Override
    public void onCallBackAction(Integer integer, Object o, Object o1) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // tbsReaderView stays null when displayFile never reached its try, for example after a
        // failed download, and this check keeps onDestroy from throwing then.
        if (tbsReaderView != null) {
            tbsReaderView.onStop();
        }
    }
}
