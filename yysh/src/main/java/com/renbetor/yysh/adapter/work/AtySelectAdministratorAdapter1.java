/*
 * Binds a list of colleague entries to rows that show a selection marker, a name and an avatar,
 * and reports a row tap to an OnSelectListener with that row's index. Rows are recycled through a
 * holder kept in each view's tag. The caller owns the list and the selection flag on each entry.
 * getView reads the flag only when a row is bound, so after changing a flag the caller has to
 * refresh the adapter before the marker updates.
 */
package com.renbetor.yysh.adapter.work;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renbetor.yysh.R;
import com.renbetor.yysh.bean.mine.ColleagueBean1;
import com.renbetor.yysh.view.CircleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnoren.risenbsylib.RisConstants;

import java.util.List;

public class AtySelectAdministratorAdapter1 extends BaseAdapter {
    private Context context;
    /**
     * The list is held by reference. getCount and getView read the caller's list directly, so
     * changes to it appear after the next refresh.
     */
    private List<ColleagueBean1.NewListBean> list;

public interface OnSelectListener{
    void onSelect(int position);
}
    /**
     * The listener is assigned through setOnSelectListener, and the row click handler calls it
     * directly. It has to be set before any row can be tapped.
     */
    private OnSelectListener listener;

    public AtySelectAdministratorAdapter1(Context context, List<ColleagueBean1.NewListBean> list) {
        this.context = context;
        this.list = list;

    }
    public void setPosition(int position){

    }
    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        final MyViewHolder holder;
        // A view is inflated only when none is offered for reuse. A recycled view brings back the
        // holder stored in its tag, so the child lookups are skipped.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_aty_select_adminnistrator_1, viewGroup, false);
            holder = new MyViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (MyViewHolder) view.getTag();
        }
        ColleagueBean1.NewListBean colleagueBean = list.get(i);
       // The handler is attached again on every bind so that it captures the current index. A
       // recycled row therefore reports its new position, not the one it was first built for.
       holder.select_administrator_layout.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
              listener.onSelect(i);
          }
        });

        // A selection flag of 0 shows the yellow marker, and any other value shows the blue one.
        if(list.get(i).getIsselect()==0){
            holder.ic_ad_select.setImageResource(R.mipmap.ic_yellow);
        }else{
            holder.ic_ad_select.setImageResource(R.mipmap.ic_blue);
        }
        // A null name is cleared to empty text, so a recycled row does not keep the previous
        // entry's name.
        if (list.get(i).getEmName() != null) {
            holder.select_admin_tv.setText(list.get(i).getEmName());
        } else {
            holder.select_admin_tv.setText("");
        }
        // The picture is a path appended to the image base URL. When it is null, any pending load
        // for this view is cancelled before the image is cleared, so an earlier request cannot
        // fill the recycled avatar afterwards.
        if (list.get(i).getPic() != null) {
            ImageLoader.getInstance().displayImage(RisConstants.IMAGE_BASE_URL + list.get(i).getPic(), holder.tv_ad_select);
        } else {
            ImageLoader.getInstance().cancelDisplayTask(holder.tv_ad_select);
            holder.tv_ad_select.setImageDrawable(null);
        }
        return view;
    }


        public void setOnSelectListener(OnSelectListener listener) {
            this.listener = listener;
        }
    /**
     * Caches the four child views, so findViewById runs only once for each inflated row.
     */
    class MyViewHolder {
        RelativeLayout select_administrator_layout;
        ImageView ic_ad_select;
        TextView select_admin_tv;
        CircleImageView tv_ad_select;

        public MyViewHolder(View itemView) {
            select_administrator_layout = (RelativeLayout) itemView.findViewById(R.id.select_administrator_layout);
            ic_ad_select = (ImageView) itemView.findViewById(R.id.ic_ad_select);
            select_admin_tv = (TextView) itemView.findViewById(R.id.select_admin_tv);
            tv_ad_select = (CircleImageView) itemView.findViewById(R.id.tv_ad_select);

        }
    }
}
