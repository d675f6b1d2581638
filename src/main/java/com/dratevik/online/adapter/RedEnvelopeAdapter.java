/*
 * Shows a two-level expandable list of red envelopes. Type 0 rows are envelope cards; type 1 rows
 * hold the remark text shown beneath a card when it is expanded. Card appearance depends on the
 * mode given at construction, which applies to every card. Mode 1 is the unused tab with an active
 * use button, mode 2 shows grey icons with a check link, and mode 3 marks all cards expired.
 * Buttons are registered as child clicks, so the hosting screen handles them through the adapter's
 * item-child click listener.
 */
package com.dratevik.online.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.entity.RedEnvelopeFirstBean;
import com.dratevik.online.entity.RedEnvelopeListBean;
import com.dratevik.online.entity.RedEnvelopeSecondBean;
import com.dratevik.online.utils.GlideUtils;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.TimeUtils;

import java.util.List;

public class RedEnvelopeAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Fixed for the adapter's lifetime. Values other than 1, 2 and 3 skip all mode-specific
     * styling of the cards.
     */
    public int mode;

    public RedEnvelopeAdapter(List<MultiItemEntity> data, int mode) {
        super(data);
        this.mode = mode;
        // View type 0 maps to the card layout and type 1 to the remark layout. Each item's
        // getItemType must return one of these numbers.
        addItemType(0, R.layout.item_red_envelope);
        addItemType(1, R.layout.item_red_envelope_second);
    }

    @Override
    public void convert(BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case 0:
                RedEnvelopeFirstBean firstBean = (RedEnvelopeFirstBean) item;
                // The arrow reflects the current expanded flag. It is refreshed on every bind,
                // including when expand or collapse rebinds the row.
                holder.setImageResource(R.id.iv_item_red_envelope_arrow, firstBean.isExpanded() ? R.drawable.turn_to_open : R.drawable.turn_to);
                // Only cards with a non-empty remark toggle on tap. Otherwise the listener is
                // cleared, because a recycled row may still carry one from a previous card.
                if (!TextUtils.isEmpty(firstBean.getListBean().getRemark())) {
                    holder.itemView.setOnClickListener(v -> {
                        // The position is read at click time, because expanding or collapsing
                        // earlier cards shifts positions after this bind.
                        int pos = holder.getAdapterPosition();
                        if (firstBean.isExpanded()) {
                            collapse(pos, true);
                        } else {
                            expand(pos, true);
                        }
                    });

                } else {
                    holder.itemView.setOnClickListener(null);
                }
                RedEnvelopeListBean.ListBean bean = firstBean.getListBean();

                holder.setText(R.id.tv_item_red_envelope_rule, ResourcesUtils.getString(R.string.rules_use, "rules_use"));
                holder.setText(R.id.tv_red_envelope_money, "$" + bean.getCash());
                holder.setText(R.id.tv_item_red_envelope_name, bean.getName());
                // create_at and valid_at are parsed as long timestamps and joined as "start to
                // end". A non-numeric value throws NumberFormatException.
                holder.setText(R.id.tv_item_red_envelope_time,
                        TimeUtils.formatDotDate(Long.parseLong(bean.getCreate_at()))+ ResourcesUtils.getString(R.string.to, "to")
                                + TimeUtils.formatDotDate(Long.parseLong(bean.getValid_at())));

                TextView typeTextView = holder.getView(R.id.tv_red_envelope_type);
                ImageView iconImageView = holder.getView(R.id.iv_item_red_envelope);
                SuperTextView useView = holder.getView(R.id.stv_item_red_envelope);
                TextView ununTextView = holder.getView(R.id.stv_item_red_envelope_un);
                // Each mode sets the visibility of both buttons, because rows are recycled across
                // cards.
                switch (mode){
                    case 1:
                        //未使用
                        useView.setVisibility(View.VISIBLE);
                        ununTextView.setVisibility(View.GONE);
                        useView.setText(ResourcesUtils.getString(R.string.to_use, "to_use"));
                        useView.setSolid(ResourcesUtils.getAppColor(R.color.color_gold_task_btn));
                        useView.setPressBgColor(ResourcesUtils.getAppColor(R.color.color_press_gold_task_btn));

                        // Envelope types 1, 2 and 3 pick the label and a coloured icon. Other
                        // types leave both unchanged.
                        switch (bean.getType()){
                            case 1:
                                typeTextView.setText(ResourcesUtils.getString(R.string.give_cash, "give_cash"));
                                GlideUtils.loadLocalImage(mContext, R.drawable.ic_item_red_orange, iconImageView);
                                break;
                            case 2:
                                typeTextView.setText(ResourcesUtils.getString(R.string.commission_credit, "commission_credit"));
                                GlideUtils.loadLocalImage(mContext, R.drawable.ic_item_red_green, iconImageView);
                                break;
                            case 3:
                                typeTextView.setText(ResourcesUtils.getString(R.string.offset_loss, "offset_loss"));
                                GlideUtils.loadLocalImage(mContext, R.drawable.ic_item_red_purple, iconImageView);
                                break;
                        }
                        // Registers the use button as a child click target, reported through the
                        // item-child click listener.
                        holder.addOnClickListener(R.id.stv_item_red_envelope);
                        break;
                    // Mode 2 uses the grey icon for every type and shows the check link in place
                    // of the use button.
                    case 2:
                        GlideUtils.loadLocalImage(mContext, R.drawable.ic_item_red_gray, iconImageView);
                        useView.setVisibility(View.GONE);
                        ununTextView.setVisibility(View.VISIBLE);
                        ununTextView.setText(ResourcesUtils.getString(R.string.go_check, "go_check"));
                        switch (bean.getType()){
                            case 1:
                                typeTextView.setText(ResourcesUtils.getString(R.string.give_cash, "give_cash"));
                                break;
                            case 2:
                                typeTextView.setText(ResourcesUtils.getString(R.string.commission_credit, "commission_credit"));
                                break;
                            case 3:
                                typeTextView.setText(ResourcesUtils.getString(R.string.offset_loss, "offset_loss"));
                                break;
                        }
                        holder.addOnClickListener(R.id.stv_item_red_envelope_un);
                        break;
                    case 3:
                        //已过期
                        GlideUtils.loadLocalImage(mContext, R.drawable.ic_item_red_gray, iconImageView);
                        // Expired cards keep the use button visible, but with expired text and the
                        // same colour whether pressed or not. They register no click target.
                        useView.setVisibility(View.VISIBLE);
                        ununTextView.setVisibility(View.GONE);
                        useView.setText(ResourcesUtils.getString(R.string.expired, "expired"));
                        useView.setSolid(ResourcesUtils.getAppColor(R.color.color_red_envelope_bg_un));
                        useView.setPressBgColor(ResourcesUtils.getAppColor(R.color.color_red_envelope_bg_un));
                        switch (bean.getType()){
                            case 1:
                                typeTextView.setText(ResourcesUtils.getString(R.string.give_cash, "give_cash"));
                                break;
                            case 2:
                                typeTextView.setText(ResourcesUtils.getString(R.string.commission_credit, "commission_credit"));
                                break;
                            case 3:
                                typeTextView.setText(ResourcesUtils.getString(R.string.offset_loss, "offset_loss"));
                                break;
                        }

                        break;
                }
                break;
            case 1:
                // Remark rows only display the remark of their second-level bean.
                RedEnvelopeSecondBean secondBean = (RedEnvelopeSecondBean) item;
                holder.setText(R.id.tv_item_red_envelope_second, secondBean.getRemark());
                break;
        }

    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
