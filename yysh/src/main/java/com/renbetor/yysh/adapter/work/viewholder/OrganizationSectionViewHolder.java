/*
 * Shows a department row as "name(count)". A tap opens SectionStaffActivity for that department,
 * and a long press shows a delete popup. Confirming deletion calls the server only when the count
 * is zero; on success the row is removed from the adapter's data and the list redrawn. The popup
 * is built once per holder and reused, and its listener reads the datas, popUpView and dialog
 * fields when clicked, so it acts on whatever item was bound last.
 */
package com.renbetor.yysh.adapter.work.viewholder;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.OrganizationSectionAdapter;
import com.renbetor.yysh.api.work.OrganizationApi;
import com.renbetor.yysh.bean.EmptyBean;
import com.renbetor.yysh.bean.work.ComDepartmentBean;
import com.renbetor.yysh.ui.work.SectionStaffActivity;
import com.renbetor.yysh.util.CommonUtil;
import com.renbetor.yysh.util.SPUtils;
import com.renbetor.yysh.view.PopUpView;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;
import com.welnoren.risenbsylib.ui.RisViewHolder;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrganizationSectionViewHolder extends RisViewHolder<ComDepartmentBean> {
    @BindView(R.id.item_organization_tv)
    TextView item_organization_tv;
    @BindView(R.id.organization_layout)
    RelativeLayout organization_layout;
    PopUpView popUpView;
    OrganizationSectionAdapter adapter;
    /**
     * The popup listener reads this field at click time rather than capturing a value, so it
     * follows rebinding even though the popup is created only once.
     */
    ComDepartmentBean datas;
    private ProgressDialog dialog;

    public OrganizationSectionViewHolder(View itemView, OrganizationSectionAdapter adapter) {
        super(itemView);
        this.adapter=adapter;
        ButterKnife.bind(this, itemView);

    }

    @Override
    public void bindData(final ComDepartmentBean data) {
        datas=data;
        // For example, a department with name "A" and number 3 shows "A(3)".
        item_organization_tv.setText(data.getComdepName() + "(" + data.getNumber() + ")");

        organization_layout.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   Intent  intent=new Intent(getContext(), SectionStaffActivity.class);
                   intent.putExtra("Name",data.getComdepName());
                   // The id is sent as a string by concatenating it with "".
                   intent.putExtra("id",""+data.getComdepId());
                   getContext().startActivity(intent);
               }
           });
        organization_layout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                showDeletePopView(view);
                // Returning true consumes the long press, so the row's click listener does not
                // also fire.
                return true;
            }
        });
    }

    private void showDeletePopView(View view) {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                switch (v.getId()) {

                    // Tapping the popup background or the cancel view only closes the popup.
                    case R.id.rl_dialog:
                    case R.id.tv_cancel_delete_pop:
                        popUpView.dismiss();
                        break;
                    case R.id.tv_confirm_delete_pop:
                        // Deletion is attempted only when the department's count is zero;
                        // otherwise a toast is shown and the popup closes without any request.
                        if (datas.getNumber()==0){
                            dialog = ProgressDialog.show(getContext(), "请稍后", "");
                            // The session id is read through the application context, with "" when
                            // it is not stored.
                            RisHttp.createApi(OrganizationApi.class)
                                    .deletecomdepartment((String) SPUtils.get(CommonUtil.getApplicationContext(), "sessionId", ""), ""+datas.getComdepId())
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new RisSubscriber<EmptyBean>() {
                                        @Override
                                        public void onSuccess(EmptyBean t) {
                                            Toast.makeText(getContext(), "删除完成", Toast.LENGTH_SHORT).show();
                                            // The position is read when the response arrives, and
                                            // notifyDataSetChanged redraws the whole list after
                                            // the removal.
                                            adapter.getData().remove(getAdapterPosition());
                                            adapter.notifyDataSetChanged();
                                            popUpView.dismiss();
                                            dialog.dismiss();
                                        }

                                        @Override
                                        public void onFail(String msg) {
                                            Toast.makeText(getContext(),msg, Toast.LENGTH_SHORT).show();
                                            // On failure only the progress dialog closes; the
                                            // popup stays shown.
                                            dialog.dismiss();
                                        }
                                    });

                        }
                        else {
                            Toast.makeText(getContext(), "当前部门有人员不可以删除！", Toast.LENGTH_SHORT).show();
                            popUpView.dismiss();
                        }

                                         break;
                }
            }
        };

        // Created on the first long press; later presses reuse it with the listener from that
        // first call.
        if (popUpView == null) {
            popUpView = new PopUpView(getContext(), R.layout.pop_delete_message1, onClickListener);
        }
        popUpView.show(view);
    }


}
