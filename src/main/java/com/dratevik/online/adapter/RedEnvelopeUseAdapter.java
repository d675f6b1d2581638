/*
 * Binds each order row of a red-envelope order list into item_red_envelope_use. Each row gets an
 * alternating background, the symbol's display name, a buy/sell badge, the volume with a lot
 * suffix, the profit in dollars and an action button. Taps on that button are passed on through
 * BaseQuickAdapter's child-click mechanism instead of being handled here.
 */
package com.dratevik.online.adapter;

import com.dratevik.online.utils.GlobalDataHelper;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.app.MyApplication;
import com.dratevik.online.entity.RedEnvelopeOrdersBean;
import com.dratevik.online.utils.ResourcesUtils;

public class RedEnvelopeUseAdapter extends BaseQuickAdapter<RedEnvelopeOrdersBean.ListBean, BaseViewHolder> {

    public RedEnvelopeUseAdapter() {
        super(R.layout.item_red_envelope_use);
    }

    @Override
    public void convert(BaseViewHolder helper, RedEnvelopeOrdersBean.ListBean item) {
        // Odd adapter positions get the ranking background and even ones get white, so rows 0, 1
        // and 2 show white, tinted and white.
        helper.setBackgroundColor(R.id.cl_item_red_envelope_use, helper.getAdapterPosition() % 2 == 1 ? ResourcesUtils.getAppColor(R.color.color_ranking_bg) : ResourcesUtils.getAppColor(R.color.white));

        // The raw symbol stays as the label unless GlobalDataHelper has a bean for it whose name
        // is non-empty. A symbol the helper doesn't know therefore shows as its code.
        String nameCn = item.getSymbol();
        if(GlobalDataHelper.getSymbolBean(item.getSymbol())!=null&&!TextUtils.isEmpty(GlobalDataHelper.getSymbolBean(item.getSymbol()).getName())){
            nameCn=GlobalDataHelper.getSymbolBean(item.getSymbol()).getName();
        }
        helper.setText(R.id.iv_item_red_envelope_use_name, nameCn);

        SuperTextView textView = helper.getView(R.id.stv_item_red_envelope_use_state);
        String buyOrSell = "";
        // Only cmd 0 counts as a buy and gets a red fill; every other cmd value shows as a sell
        // with a green fill.
        if (item.getCmd() == 0) {
            //买入
            buyOrSell = ResourcesUtils.getString(R.string.buy,"buy");
            textView.setSolid(ResourcesUtils.getAppColor(R.color.marquee_red_color));
        } else {
            //卖出
            buyOrSell = ResourcesUtils.getString(R.string.sell,"sell");
            textView.setSolid(ResourcesUtils.getAppColor(R.color.marquee_green_color));
        }

        textView.setText(buyOrSell);

        helper.setText(R.id.iv_item_red_envelope_use_num, item.getVolume() + ResourcesUtils.getString(R.string.hand,"hand"));

        helper.setText(R.id.iv_item_red_envelope_use_money, "$" + item.getProfit());

        helper.setText(R.id.stv_item_red_envelope_use, ResourcesUtils.getString(R.string.go_against,"go_against"));
        // Registers the button as a child click target, so taps reach the OnItemChildClickListener
        // the owner sets rather than the row click.
        helper.addOnClickListener(R.id.stv_item_red_envelope_use);
    }

    @Override
    public long getItemId(int position) {
        // The row index serves as the item id, so an id follows the position rather than the
        // order; RecyclerView uses it only when stable ids are enabled.
        return position;
    }

}
