/*
 * Shows a checkable list of employees fetched from the server and returns the chosen ones to the
 * caller. initView attaches a SelectObjectsAdapter, which reports back through check, and then
 * starts the request. Taps on sure and on xuanzhong_iv both reach xuanzhongClick. xuanzhong_iv
 * flips every entry's type between 1 and 0, and sure packs the entries of type 1 into the result
 * Intent and closes. The per-entry type held in the adapter's data is the selection state that
 * both paths read and write.
 */
package com.renbetor.yysh.ui.work;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.SelectObjectsAdapter;
import com.renbetor.yysh.api.work.RegisterhomeApi;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.bean.work.SelectObjectsBean;
import com.renbetor.yysh.util.SPUtils;
import com.renbetor.yysh.view.StatusBarUtil;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SelectObjectsActivity extends BaseActivity implements SelectObjectsAdapter.CheckInterface{

    @BindView(R.id.select_rv)
    RecyclerView select_rv;

    @BindView(R.id.dep_tv)
    TextView dep_tv;

    @BindView(R.id.sure)
    TextView sure;

    @BindView(R.id.xuanzhong_iv)
    ImageView xuanzhong_iv;

    /**
     * Records whether the last xuanzhong_iv tap selected everything; it starts false, so the first
     * tap selects all.
     */
    private boolean is_check =false;

    /**
     * Number of selected entries; only getIds adds to it, and it is sent back as a string.
     */
    private int count = 0;

    private SelectObjectsAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_objects);
        ButterKnife.bind(this);
        showTitle("查看对象").withBack();
        StatusBarUtil.setColor(SelectObjectsActivity.this,getResources().getColor(R.color.title_yellow));
        initView();

    }

    private void initView() {
        LinearLayoutManager llm = new LinearLayoutManager(SelectObjectsActivity.this);
        select_rv.setLayoutManager(llm);
        adapter = new SelectObjectsAdapter(SelectObjectsActivity.this);
        select_rv.setAdapter(adapter);
        adapter.setCheckInterface(this);
        SelectObjectsNetWork();
    }

    @OnClick({ R.id.sure,R.id.xuanzhong_iv})
    public void xuanzhongClick(View view){
        switch (view.getId()){
            case R.id.sure:

                Intent intent = new Intent();
                // getIds must run before count is read on the next line, because getIds is what
                // adds the selected entries to count.
                intent.putExtra("ids",getIds());
                intent.putExtra("count",String.valueOf(count));
                setResult(6,intent);
                finish();
                break;

                case R.id.xuanzhong_iv:
                    // Both branches change only the type flag of each loaded entry, then
                    // notifyDataSetChanged redraws the rows; with no data loaded, only the flag
                    // and the icon change.
                    if(!is_check){
                        for(int i = 0;i<adapter.getData().size();i++){
                            adapter.getData().get(i).setType(1);
                        }
                        is_check = true;
                        xuanzhong_iv.setImageDrawable(ContextCompat.getDrawable(SelectObjectsActivity.this, R.mipmap.ic_xuanzhong));
                    }else if(is_check){
                        for(int i = 0;i<adapter.getData().size();i++){
                            adapter.getData().get(i).setType(0);
                        }
                        is_check = false;
                        xuanzhong_iv.setImageDrawable(ContextCompat.getDrawable(SelectObjectsActivity.this, R.mipmap.ic_quan));
                    }
                    adapter.notifyDataSetChanged();
                    break;

            default:
                break;
        }

    }

    /**
     * Joins the emId of each entry whose type is 1 with commas and no leading comma. For types 1,
     * 0, 1 with emIds 5, 7, 9 it returns "5,9" and adds 2 to count. With nothing selected it
     * returns an empty string and leaves count as it was.
     */
    private String getIds() {
        String ids = "";
        for(int i = 0;i<adapter.getData().size();i++){
            if(adapter.getData().get(i).getType() == 1){
                count = count +1;
                if(ids.equals("")){
                    ids = ids + adapter.getData().get(i).getEmId();

                }else {
                    ids = ids + "," + adapter.getData().get(i).getEmId();
                }

            }
        }
        return ids;
    }

    private void SelectObjectsNetWork() {
        // Sends the saved sessionId, or an empty string if none is stored; the call runs on an io
        // thread and its callbacks run on the main thread, so they can update the views.
        RisHttp.createApi(RegisterhomeApi.class).choiceeemployee( (String) SPUtils.get(SelectObjectsActivity.this,"sessionId",""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<SelectObjectsBean>() {
                    @Override
                    public void onSuccess(SelectObjectsBean t) {
                        if(t!=null && !t.getList().isEmpty()){
                            // Only the first list entry is used. Its name fills dep_tv and its
                            // newList fills the adapter; an empty list changes nothing.
                            dep_tv.setText(TextUtils.isEmpty(t.getList().get(0).getName())?"":t.getList().get(0).getName());
                            adapter.freshData(t.getList().get(0).getNewList());
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        // Concatenating with an empty string shows the text null instead of
                        // passing a null message.
                        Toast.makeText(SelectObjectsActivity.this,""+msg,Toast.LENGTH_SHORT).show();
                    }

                });
    }



    @Override
    public void finish() {
        super.finish();
        // Applies the custom exit animation on every close, including the one after sure.
        overridePendingTransition(R.anim.activity_anim_scenic_in,R.anim.activity_anim_scenic_out);
    }

    @Override
    public void check(boolean is_select) {
        if(is_select){
            xuanzhong_iv.setImageDrawable(ContextCompat.getDrawable(SelectObjectsActivity.this, R.mipmap.ic_xuanzhong));
        }else {
            xuanzhong_iv.setImageDrawable(ContextCompat.getDrawable(SelectObjectsActivity.this, R.mipmap.ic_quan));
        }
    }
}
