/*
 * Fills each row of an activity list from an ActiveListBean.ListBean. Each row gets the name, an
 * image loaded through GlideUtils, the start and end times, and a status badge. The status switch
 * recolours the badge, the name and the row background together, so a finished item is greyed out
 * and a running one uses the toolbar text colour.
 */
package com.dratevik.online.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.entity.ActiveListBean;
import com.dratevik.online.utils.GlideUtils;
import com.dratevik.online.utils.ResourcesUtils;

public class ActivityListAdapter extends BaseQuickAdapter<ActiveListBean.ListBean, BaseViewHolder> {

    /**
     * Every row inflates item_activity_list.
     */
    public ActivityListAdapter() {
        super(R.layout.item_activity_list);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, ActiveListBean.ListBean item) {
        FrameLayout frameLayout = helper.getView(R.id.fl_activity_list);
        TextView endTimeTitle = helper.getView(R.id.tv_activity_list_end_time_title);
        TextView tvName = helper.getView(R.id.tv_activity_list_name);
        tvName.setText(item.getName());
        ImageView imageView = helper.getView(R.id.iv_activity_list);
        GlideUtils.loadImage(mContext, item.getPicPath(), imageView);
        SuperTextView textView = helper.getView(R.id.stv_activity_list);
        if (!TextUtils.isEmpty(item.getStartTime())) {
            helper.setText(R.id.tv_activity_list_start_time, item.getStartTime());
        }
        // The end-time title is shown only when the end time is present, and hidden with the end
        // time cleared otherwise.
        if (!TextUtils.isEmpty(item.getEndTime())) {
            helper.setText(R.id.tv_activity_list_end_time, item.getEndTime());
            endTimeTitle.setVisibility(View.VISIBLE);
            endTimeTitle.setText(ResourcesUtils.getString(R.string.to, "to"));
        } else {
            helper.setText(R.id.tv_activity_list_end_time, "");
            endTimeTitle.setVisibility(View.GONE);
        }
        // Status 0 styles the row as over and status 1 as processing. Any other status changes
        // none of the badge, name colour or background.
        switch (item.getStatus()) {
            case 0:
                textView.setText(ResourcesUtils.getString(R.string.over, "over"));
                textView.setTextColor(ResourcesUtils.getColor(R.color.color_gray));
                // The finished badge drops its drawable so only grey text remains. The processing
                // case sets shape_activity_list as the badge drawable.
                textView.setDrawable(null);
                tvName.setTextColor(ResourcesUtils.getColor(R.color.color_gray));
                // getDrawable is given a colour resource here, and white_30_alpha covers the
                // finished row. Case 1 sets colorTransparency instead, so a reused row loses that
                // covering.
                frameLayout.setBackground(ResourcesUtils.getDrawable(R.color.white_30_alpha));
                break;
            case 1:
                textView.setText(ResourcesUtils.getString(R.string.processing, "processing"));
                textView.setTextColor(ResourcesUtils.getColor(R.color.color_toolbar_text));
                textView.setDrawable(R.drawable.shape_activity_list);
                tvName.setTextColor(ResourcesUtils.getColor(R.color.color_toolbar_text));
                frameLayout.setBackground(ResourcesUtils.getDrawable(R.color.colorTransparency));
                break;
        }
    }

    /**
     * The row position doubles as the item id, so an id belongs to a slot, not an item. Inserting
     * a row shifts the ids of every row after it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

}
