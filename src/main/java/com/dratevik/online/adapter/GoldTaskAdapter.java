/*
 * Binds gold-coin tasks into rows. Each row shows a name, a reward and a button whose label,
 * colour, clickability and image follow the task status. The reward text is built as HTML so that
 * the coin amount stands out.
 */
package com.dratevik.online.adapter;

import android.annotation.SuppressLint;
import android.text.Html;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.entity.GoldTaskBean;
import com.dratevik.online.utils.GlideUtils;
import com.dratevik.online.utils.ResourcesUtils;

/**
 * 金币任务
 */
public class GoldTaskAdapter extends BaseQuickAdapter<GoldTaskBean.TaskListBean, BaseViewHolder> {

    public GoldTaskAdapter() {
        super(R.layout.item_gold_task);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, GoldTaskBean.TaskListBean item) {
        //金币任务统计按钮状态:0：待完成，1：可领取，2：已领取
        SuperTextView stvGoldTask = helper.getView(R.id.stv_gold_task);
        ImageView imageView = helper.getView(R.id.iv_gold_task);
        // Status values other than 0, 1 and 2 match no case, so the button and image keep what the
        // recycled view last showed.
        switch (item.getStatus()) {
            case 0:
                stvGoldTask.setText(ResourcesUtils.getString(R.string.to_complete, "to_complete"));
                stvGoldTask.setSolid(ResourcesUtils.getColor(R.color.marquee_red_color));
                stvGoldTask.setPressBgColor(ResourcesUtils.getColor(R.color.press_red_color));
                // Pending and claimable tasks register a child click so the host can act on the
                // button; claimed tasks register none.
                helper.addOnClickListener(R.id.stv_gold_task);
                // Pending tasks show the plain image; claimable and claimed tasks use the finish
                // image.
                GlideUtils.loadImage(mContext, item.getImage(), imageView);
                break;
            case 1:
                stvGoldTask.setText(ResourcesUtils.getString(R.string.claimable, "claimable"));
                stvGoldTask.setSolid(ResourcesUtils.getColor(R.color.marquee_green_color));
                stvGoldTask.setPressBgColor(ResourcesUtils.getColor(R.color.press_green_color));
                helper.addOnClickListener(R.id.stv_gold_task);
                GlideUtils.loadImage(mContext, item.getFinishImage(), imageView);
                break;
            case 2:
                stvGoldTask.setText(ResourcesUtils.getString(R.string.claimed, "claimed"));
                stvGoldTask.setSolid(ResourcesUtils.getColor(R.color.color_not_gold_task_btn));
                // Claimed tasks get no press colour and are made unclickable.
                stvGoldTask.setClickable(false);
                GlideUtils.loadImage(mContext, item.getFinishImage(), imageView);
                break;
        }
        helper.setText(R.id.tv_gold_task_name, item.getName());
        // The text reads the localized "give", then the gold amount in red and enlarged, then
        // "gold"; gold 50 renders as give 50 gold with the 50 highlighted.
        helper.setText(R.id.tv_gold_task_gold, Html.fromHtml
                (ResourcesUtils.getString(R.string.give, "give") + " <font color='#E71536'><big>"
                        + item.getGold() + "</big></font> " + ResourcesUtils.getString(R.string.gold, "gold")));
    }
}
