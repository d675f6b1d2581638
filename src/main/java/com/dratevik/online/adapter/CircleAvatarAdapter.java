/*
 * Shows avatar images loaded from a fixed host joined with each item path, and marks selected ones
 * with iv_avatar_bg. Selection is read from CircleIconPopup's static sets: the woman set when
 * style is 0, the man set otherwise. setParams supplies the Glide context and the style; until it
 * is called, context is null and style is 0.
 */
package com.dratevik.online.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratevik.online.R;
import com.dratevik.online.utils.GlideUtils;
import com.dratevik.online.widget.popup.CircleIconPopup;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class CircleAvatarAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public Context context;
    public int style = 0;

    public CircleAvatarAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    public void setParams(Context context, int style) {
        this.context = context;
        this.style = style;
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        RoundedImageView imageView = helper.itemView.findViewById(R.id.riv_avatar);
        // The item string is joined directly after the host, with no separator added.
        GlideUtils.loadImage(context, "https://api.tradingapp.example" + item, imageView);
        ImageView completed = helper.itemView.findViewById(R.id.iv_avatar_bg);

        // Selection is matched by adapter position, not by item, so position 2 is marked whenever
        // the chosen set contains 2.
        completed.setVisibility((style == 0 ? CircleIconPopup.selectedWomanIds : CircleIconPopup.selectedManIds).contains(helper.getAdapterPosition()) ? View.VISIBLE : View.GONE);
    }

}
