/*
 * Binds a country into a picker row: its name followed by a bracketed translation, its dialling
 * code with a leading plus sign, and a flag loaded as a local image.
 */
package com.dratevik.online.ui.other.adapter;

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
        // With no translation the name is repeated. For example, name "A" with an empty
        // translation gives "A  (A)", while translation "B" gives "A  (B)".
        final String en = item.translate.isEmpty()
                ? "  (" + item.name + ")"
                : ("  (" + item.translate + ")");
        helper.setText(R.id.tv_name, item.name + en);
        helper.setText(R.id.tv_code, "+" + item.code);
        GlideUtils.loadLocalImage(mContext, item.flag, (ImageView) helper.getView(R.id.iv_flag));
    }

}
