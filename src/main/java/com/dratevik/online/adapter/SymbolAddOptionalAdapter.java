/*
 * Binds each symbol entry to a row in the list used to add symbols to the optional list. The row
 * shows a short colored badge, the name, the first comment line, a recommendation badge, a time
 * range taken from the second comment line, and an add or selected icon. The base adapter calls
 * convert once per visible row. Taps on the icon reach the host through the base adapter's
 * child-click listener, which is registered at the end of convert.
 */
package com.dratevik.online.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.app.MyApplication;
import com.dratevik.online.entity.VarietiesBean;
import com.dratevik.online.utils.GlideUtils;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.TimeUtils;
import com.dratevik.online.utils.helper.TextSizeHelper;

public class SymbolAddOptionalAdapter extends BaseQuickAdapter<VarietiesBean.SymbolListBean, BaseViewHolder> {
    public SymbolAddOptionalAdapter() {
        super(R.layout.item_symbol_add_optional);
    }

    @Override
    public void convert(BaseViewHolder helper, VarietiesBean.SymbolListBean item) {
        SuperTextView superTextView = helper.getView(R.id.stv_varieties);
        TextView tvTime = helper.getView(R.id.tv_varieties_time);
        // The badge shows at most the first three characters of the symbol name, so "EURUSD"
        // becomes "EUR" and shorter names appear whole.
        superTextView.setText(item.getSymbolName().length() > 3 ? item.getSymbolName().substring(0, 3) : item.getSymbolName());
        TextView name = helper.getView(R.id.tv_varieties_name);
        name.setText(item.getName());
        TextSizeHelper.adjustTextSize(name);
        // The comment list needs at least two entries: index 0 is shown here and index 1 holds the
        // time range parsed below.
        helper.setText(R.id.tv_varieties_symbol_name, item.getComment().get(0));
        ImageView stateView = helper.getView(R.id.iv_item_varieties_state);
        // Rows are recycled, so visibility is reset first; otherwise a GONE left by the default
        // case would carry over to a row that has a badge.
        stateView.setVisibility(View.VISIBLE);
        // Values 1 to 4 pick the top, recommend, new and hot badges; any other value hides the
        // image.
        switch (item.getRecommend()) {
            case 1:
                GlideUtils.loadImage(mContext, R.drawable.badge_top, stateView);
                break;
            case 2:
                GlideUtils.loadImage(mContext, R.drawable.badge_recommend, stateView);
                break;
            case 3:
                GlideUtils.loadImage(mContext, R.drawable.badge_new, stateView);
                break;
            case 4:
                GlideUtils.loadImage(mContext, R.drawable.badge_hot, stateView);
                break;
            default:
                stateView.setVisibility(View.GONE);
                break;
        }
        // The color string must be in a form Color.parseColor accepts, such as "#RRGGBB", or the
        // call throws IllegalArgumentException.
        superTextView.setSolid(Color.parseColor(item.getColor()));
        // The second comment entry is two non-negative numbers joined by one dash, such as
        // "1000-2000"; a missing part makes the array index or parseLong throw.
        String[] size = item.getComment().get(1).split("-");
        tvTime.setText(TimeUtils.formatDateTime(Long.parseLong(size[0])) + ResourcesUtils.getString(R.string.to, "to") + TimeUtils.formatDateTime(Long.parseLong(size[1])));
        ImageView imageView = helper.getView(R.id.iv_symbol_add);
        // The icon shows whether MyApplication already counts this symbol name as optional.
        if (MyApplication.isOptionalSymbol(item.getSymbolName())) {
            GlideUtils.loadImage(mContext, R.drawable.ic_item_symbol_select, imageView);
        } else {
            GlideUtils.loadImage(mContext, R.drawable.ic_item_symbol_add, imageView);
        }
        // The host's child-click listener then receives taps on the add icon and decides whether
        // to add or remove the symbol.
        helper.addOnClickListener(R.id.iv_symbol_add);
    }

    /**
     * The ID is the position, so IDs change whenever rows are inserted or removed above.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
