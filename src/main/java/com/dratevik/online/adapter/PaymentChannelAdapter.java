/*
 * Binds recharge payment channels into rows with icon, name, two tips, an optional title, an
 * optional extra tag, a verified label and a hot badge. The action button text depends on the
 * channel's extra tag and status. Both the title and the action button are registered as child
 * click targets, so a tap on either goes to the adapter's item-child click listener.
 */
package com.dratevik.online.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.entity.PaymentChannelBean;
import com.dratevik.online.utils.GlideUtils;
import com.dratevik.online.utils.ResourcesUtils;

public class PaymentChannelAdapter extends BaseQuickAdapter<PaymentChannelBean.PayBean.PayListBean, BaseViewHolder> {
    public PaymentChannelAdapter() {
        super(R.layout.item_recharge_payment_channel);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, PaymentChannelBean.PayBean.PayListBean item) {
        SuperTextView textView = helper.getView(R.id.stv_item_recharge_go);
        // Starts from the plain recharge text so rows without an extra tag keep it even when the
        // view is reused.
        textView.setText(ResourcesUtils.getString(R.string.recharge, "recharge"));
        GlideUtils.loadImage(mContext, item.getPayImgUrl(), (ImageView) helper.getView(R.id.iv_item_recharge_icon));
        helper.setText(R.id.tv_item_recharge_name, item.getPayName());
        helper.setText(R.id.stv_item_recharge_tip1, item.getTip1());
        helper.setText(R.id.stv_item_recharge_tip2, item.getTip2());
        // The title view is shown only when intro_title is non-empty; setGone with true means
        // visible here.
        if (!TextUtils.isEmpty(item.getIntro_title())) {
            helper.setText(R.id.stv_item_recharge_title, item.getIntro_title());
            helper.setGone(R.id.stv_item_recharge_title, true);
        } else {
            helper.setGone(R.id.stv_item_recharge_title, false);
        }
        String extra = item.getExtra();
        if (!TextUtils.isEmpty(extra)) {
            helper.setText(R.id.stv_item_recharge_extra, extra);
            helper.setGone(R.id.stv_item_recharge_extra, true);
            // Status 3 marks the channel as maintained and overrides the extra tag; otherwise an
            // "OTC" extra turns the button into the go text and any other extra keeps recharge.
            if (item.getStatus() != 3) {
                if (extra.equals("OTC")) {
                    textView.setText(ResourcesUtils.getString(R.string.recharge_go, "recharge_go"));
                } else {
                    textView.setText(ResourcesUtils.getString(R.string.recharge, "recharge"));
                }
            } else {
                textView.setText(ResourcesUtils.getString(R.string.maintained, "maintained"));
            }
        } else {
            helper.setGone(R.id.stv_item_recharge_extra, false);
        }
        TextView stvItemRechargeState = helper.getView(R.id.stv_item_recharge_state);
        // Only verified value 1 shows the authenticated label; every other value hides it.
        if (item.getVerified() == 1) {
            stvItemRechargeState.setText(ResourcesUtils.getString(R.string.authenticated, "authenticated"));
            stvItemRechargeState.setVisibility(View.VISIBLE);
        } else {
            stvItemRechargeState.setVisibility(View.GONE);
        }
        ImageView imageView = helper.getView(R.id.iv_item_recharge_recommend);
        // Recommend 0 hides the badge, and 1 or 2 both show the same hot icon.
        switch (item.getRecommend()) {
            case 0:
                imageView.setVisibility(View.GONE);
                break;
            case 1:
            case 2:
                imageView.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(R.drawable.icon_item_recharge_hot).into(imageView);
                break;
        }
        helper.addOnClickListener(R.id.stv_item_recharge_title);
        helper.addOnClickListener(R.id.stv_item_recharge_go);
    }
}
