/*
 * Fills each country row with its name, its dialing code after a plus sign, and a flag image
 * loaded from the country's flag URL through GlideUtils.
 */
package com.dratevik.online.adapter;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratevik.online.R;
import com.dratevik.online.utils.GlideUtils;
import com.dratevik.online.widget.country.Country;

import java.util.List;

public class CountryAdapter extends BaseQuickAdapter<Country, BaseViewHolder> {

    public CountryAdapter(int layoutResId, @Nullable List<Country> data) {
        super(layoutResId, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, Country item) {


        helper.setText(R.id.tv_name, item.name);

        // The plus sign is added here, so a code of 44 shows as "+44". A code that already has its
        // own plus would show two.
        helper.setText(R.id.tv_code, "+" + item.code);

        GlideUtils.loadImage(mContext, item.flagUrl, (ImageView) helper.getView(R.id.iv_flag));

    }
}
