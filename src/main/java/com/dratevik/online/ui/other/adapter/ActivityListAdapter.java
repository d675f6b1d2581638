/*
 * Binds each activity entry into a list row: its name, picture, start and end times, and a status
 * badge. The status also sets the badge's text and colours, the name colour and the row
 * background. The single row layout comes from the constructor, and convert fills the reused views
 * for each row.
 */
package com.dratevik.online.ui.other.adapter;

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
    public ActivityListAdapter() {
        super(R.layout.item_activity_list);
    }

    /**
     * Ids equal positions, so an entry's id changes whenever entries are inserted or removed ahead
     * of it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, ActiveListBean.ListBean item) {
        FrameLayout flActivityList = helper.getView(R.id.fl_activity_list);
        TextView tvActivityListEndTimeTitle = helper.getView(R.id.tv_activity_list_end_time_title);
        TextView tvActivityListName = helper.getView(R.id.tv_activity_list_name);
        tvActivityListName.setText(item.getName());
        GlideUtils.loadImage(mContext, item.getPicPath(), (ImageView) helper.getView(R.id.iv_activity_list));
        SuperTextView stvActivityList = helper.getView(R.id.stv_activity_list);
        // The start-time view is written only when a start time is present.
        if (!TextUtils.isEmpty(item.getStartTime()))
            helper.setText(R.id.tv_activity_list_start_time, item.getStartTime());
        // The end-time title is shown only when an end time exists, and hidden with the end time
        // cleared otherwise.
        if (!TextUtils.isEmpty(item.getEndTime())) {
            helper.setText(R.id.tv_activity_list_end_time, item.getEndTime());
            tvActivityListEndTimeTitle.setVisibility(View.VISIBLE);
            tvActivityListEndTimeTitle.setText(ResourcesUtils.getLocalizedString(R.string.to));
        } else {
            helper.setText(R.id.tv_activity_list_end_time, "");
            tvActivityListEndTimeTitle.setVisibility(View.GONE);
        }
        // Status 0 greys out the badge and name, removes the badge drawable and sets a translucent
        // white background. Status 1 uses the toolbar text colour, the badge shape and a
        // transparent background. Any other value leaves these four views as the previous binding
        // left them.
        switch (item.getStatus()) {
            case 0:
                stvActivityList.setText(ResourcesUtils.getLocalizedString(R.string.over));
                stvActivityList.setTextColor(ResourcesUtils.getAppColor(R.color.color_gray));
                stvActivityList.setDrawable(null);
                tvActivityListName.setTextColor(ResourcesUtils.getAppColor(R.color.color_gray));
                flActivityList.setBackground(ResourcesUtils.getAppDrawable(R.color.white_30_alpha));
                break;
            case 1:
                stvActivityList.setText(ResourcesUtils.getLocalizedString(R.string.processing));
                stvActivityList.setTextColor(ResourcesUtils.getAppColor(R.color.color_toolbar_text));
                stvActivityList.setDrawable(R.drawable.shape_activity_list);
                tvActivityListName.setTextColor(ResourcesUtils.getAppColor(R.color.color_toolbar_text));
                flActivityList.setBackground(ResourcesUtils.getAppDrawable(R.color.colorTransparency));
                break;
            default:
                break;
        }
    }
}
