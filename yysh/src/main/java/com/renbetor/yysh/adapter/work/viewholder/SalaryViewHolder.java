/*
 * Fills one salary row with a name and a value, and styles the row by whether it is the last item
 * in the adapter's data. The last row hides its separator and shows a fixed icon. Every other row
 * shows the separator and gets back the icon its layout started with.
 */
package com.renbetor.yysh.adapter.work.viewholder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.SalaryAdapter;
import com.renbetor.yysh.bean.work.SalaryBean;
import com.welnoren.risenbsylib.ui.RisViewHolder;

public class SalaryViewHolder extends RisViewHolder<SalaryBean> {

    @BindView(R.id.key)
    TextView key;
    @BindView(R.id.value)
    TextView value;
    @BindView(R.id.line)
    TextView line;
    @BindView(R.id.image)
    ImageView image;

    private SalaryAdapter adapter;
    /**
     * The icon read once from the inflated layout, so a reused holder can restore it when its row
     * is no longer last.
     */
    private Drawable defaultImage;

    public SalaryViewHolder(View view, SalaryAdapter adapter) {
        super(view);
        ButterKnife.bind(this, view);
        this.adapter = adapter;
        this.defaultImage = image.getDrawable();
    }

    @Override
    public void bindData(SalaryBean data) {
        key.setText(!TextUtils.isEmpty(data.getName()) ? data.getName() : "");
        value.setText(!TextUtils.isEmpty(data.getValue()) ? data.getValue() : "");
        // With 5 items, position 4 plus 1 gives 5 and matches, so only the final row takes this
        // branch.
        if ((getAdapterPosition()+1) == adapter.getData().size()){
            line.setVisibility(View.GONE);
            image.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.ic_yellow));
        } else {
            line.setVisibility(View.VISIBLE);
            image.setImageDrawable(defaultImage);
        }
    }
}
