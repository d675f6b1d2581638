/*
 * Binds trade rows for a list that mixes open positions and pending orders, and tracks a
 * multi-select of those rows by order id. convert picks the layout for each trade type, fills in
 * name, side, volume, prices, take profit and stop loss, and open time, and registers the child
 * views whose clicks reach the list's child-click listener. Whether a row's bottom panel is
 * expanded comes from static position sets held by two fragments, while checkbox state lives in
 * selectedOrders here. The selection methods change that set and refresh the list, and a single
 * toggle also calls selectionListener.
 */
package com.dratevik.online.ui.position.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.ui.position.fragment.AllPositionFragment;
import com.dratevik.online.ui.position.fragment.PendingOrderFragment;
import com.dratevik.online.ui.position.listener.SimpleCallBack;
import com.dratevik.online.utils.BigDecimalUtil;
import com.dratevik.online.utils.FormatUtil;
import com.dratevik.online.utils.GlobalDataHelper;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.TimeUtils;
import com.dratevik.online.utils.extra.FunctionsResourceKt;
import com.lib.framework.extra.value.NumberConvertKt;
import com.lib.socket.base.ServerType;
import com.lib.socket.base.ServerTypeKt;
import com.lib.socket.bean.TradeBean;
import com.lib.socket.data.AccountManager;
import java.math.BigDecimal;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class AllPositionAdapter extends BaseQuickAdapter<TradeBean, BaseViewHolder> {
    /**
     * Context used to turn colour resources into colour values.
     */
    public final Context mContext;

    /**
     * When true every row shows its selection checkbox; changing it through setSelectionMode also
     * empties selectedOrders.
     */
    public boolean selectionMode = false;
    /**
     * Order ids of checked rows. Because convert looks up the row's order id rather than its
     * adapter position, a check stays with the trade when rows move.
     */
    public HashSet<String> selectedOrders = new HashSet<>();

    /**
     * Called after each single toggle so the owner can read getSelectedCount; it may be null.
     */
    public SimpleCallBack selectionListener = null;

    public AllPositionAdapter(Context context) {
        super(R.layout.item_pending_position);
        mContext = context;
    }

    /**
     * Rows are recycled, so each type branch sets both the shown and the hidden state of the views
     * it shares with the other branch.
     */
    @Override
    public void convert(BaseViewHolder helper, TradeBean item) {
        if (item == null) {
            return;
        }

        ConstraintLayout clAPPPortfolios = helper.getView(R.id.cl_all_position_bottom);
        TextView tvPositionProfit = helper.getView(R.id.tv_position_profit);
        TextView tvPositionExchange = helper.getView(R.id.tv_position_exchange);
        SuperTextView tvPositionType = helper.getView(R.id.stv_position_type);
        TextView tvPositionVolumes = helper.getView(R.id.tv_position_volumes);
        TextView tvPositionPending = helper.getView(R.id.tv_position_pending);
        ImageView iv_position_pending = helper.getView(R.id.iv_position_pending);
        TextView tvPositionName = helper.getView(R.id.tv_position_name);
        TextView tvPositionLifecyclePrice = helper.getView(R.id.tv_position_price_left);
        TextView tvPositionLifecycleDuration = helper.getView(R.id.tv_position_price_right);
        TextView tvPositionOrder = helper.getView(R.id.tv_position_order);
        TextView tvPositionTSL = helper.getView(R.id.tv_position_tp_sl);
        TextView tvCommission = helper.getView(R.id.tv_commission);
        TextView tvSwap = helper.getView(R.id.tv_swap);
        TextView tv_order_detail_time = helper.getView(R.id.tv_order_detail_time);
        TextView tvPositionOrderName = helper.getView(R.id.tv_position_order_name);
        TextView tvPositionTSLTitle = helper.getView(R.id.tv_position_tp_sl_title);
        TextView tvOpenPriceTime = helper.getView(R.id.open_price_time);
        TextView tvCommissionName = helper.getView(R.id.tv_commission_name);
        ImageView ivCommissionName = helper.getView(R.id.iv_commission_name);
        TextView tvSwapName = helper.getView(R.id.tv_swap_name);
        ImageView ivSwapName = helper.getView(R.id.iv_swap_name);
        TextView stv_position_add = helper.getView(R.id.stv_position_add);
        TextView stv_position_close = helper.getView(R.id.stv_position_close);
        TextView stv_position_change = helper.getView(R.id.stv_position_change);
        View view_divider_position = helper.getView(R.id.view_position);
        ImageView iv_position_tp_sl = helper.getView(R.id.iv_position_tp_sl);
        // open positions (0, 1) or pending orders (2..7)
        if (item.getType() != null) {
            switch (item.getType()) {
                case 0:
                case 1:
                    // The panel is open when the row's current adapter position is in the
                    // fragment's static set. While it is open the divider is made invisible, not
                    // gone, so it keeps its space in the layout.
                    if (AllPositionFragment.selectedPositions.contains(helper.getBindingAdapterPosition())) {
                        clAPPPortfolios.setVisibility(View.VISIBLE);
                        view_divider_position.setVisibility(View.INVISIBLE);
                    } else {
                        clAPPPortfolios.setVisibility(View.GONE);
                        view_divider_position.setVisibility(View.VISIBLE);
                    }
                    tvPositionProfit.setVisibility(View.VISIBLE);
                    tvPositionPending.setVisibility(View.GONE);
                    iv_position_pending.setVisibility(View.GONE);
                    // With this BaseViewHolder, true means visible: the change button shows for
                    // open positions, and the pending branch below hides it.
                    helper.setGone(R.id.llPositionChange, true);
                    tvPositionExchange.setVisibility(View.GONE);
                    // profit color
                    double doubleValue = NumberConvertKt.doubleOrDefault(item.getProfit(), 0.0);
                    boolean type = doubleValue >= 0;
                    tvPositionProfit.setTextColor(ResourcesUtils.getContextColor(mContext, FunctionsResourceKt.getTrendColor(type)));
                    // Formatted to two decimal places, with the real-socket flag passed through to
                    // the formatter.
                    tvPositionProfit.setText(FormatUtil.formatCurrency(
                            doubleValue,
                            GlobalDataHelper.isRealSocket(),
                            false,
                            Integer.valueOf(2)
                    ));

                    tvCommission.setVisibility(View.VISIBLE);
                    tvCommissionName.setVisibility(View.VISIBLE);
                    ivCommissionName.setVisibility(View.VISIBLE);
                    tvSwap.setVisibility(View.VISIBLE);
                    tvSwapName.setVisibility(View.VISIBLE);
                    ivSwapName.setVisibility(View.VISIBLE);
                    // A zero commission shows the placeholder. On the real socket any other value
                    // is shown as a charge with its sign dropped, so 1.5 and -1.5 both read
                    // "-$1.5". Otherwise the raw value is printed.
                    double commission = NumberConvertKt.doubleOrDefault(item.getCommission(), 0.0);
                    if (commission == 0) {
                        tvCommission.setText(ResourcesUtils.getLocalizedString(R.string.placeholder));
                    } else {
                        if (GlobalDataHelper.isRealSocket()) {
                            tvCommission.setText("-$" + Math.abs(commission));
                        } else {
                            tvCommission.setText(String.valueOf(item.getCommission()));
                        }
                    }
                    double swap = NumberConvertKt.doubleOrDefault(item.getSwap(), 0.0);
                    // Unlike commission, swap keeps its sign: in dollar display a swap of 2.0
                    // reads "$2.0" and -2.0 reads "-$2.0".
                    if (swap == 0) {
                        tvSwap.setText(ResourcesUtils.getLocalizedString(R.string.placeholder));
                    } else {
                        if (GlobalDataHelper.isRealSocket()) {
                            tvSwap.setText((swap < 0 ? "-$" : "$") + Math.abs(swap));
                        } else {
                            tvSwap.setText(String.valueOf(item.getSwap()));
                        }
                    }

                    tvCommissionName.setText(ResourcesUtils.getLocalizedString(R.string.commission));
                    tvSwapName.setText(ResourcesUtils.getLocalizedString(R.string.swap));
                    stv_position_close.setText(ResourcesUtils.getLocalizedString(R.string.close_position));
                    helper.setImageResource(R.id.ivCloseButton, R.drawable.ic_all_position_close);
                    // Registered so that taps on the commission and swap info icons reach the
                    // child-click listener.
                    helper.addOnClickListener(R.id.iv_commission_name);
                    helper.addOnClickListener(R.id.iv_swap_name);
                    iv_position_tp_sl.setVisibility(View.VISIBLE);
                    break;
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                    // Pending rows take their expanded state from the pending-order fragment's own
                    // static set, not from the open-position one.
                    Set<Integer> selectedPositions = PendingOrderFragment.selectedPositions;

                    tvPositionPending.setVisibility(View.VISIBLE);
                    iv_position_pending.setVisibility(View.VISIBLE);
                    // The pending-type icon is made clickable so the child-click listener can
                    // respond to it.
                    helper.addOnClickListener(R.id.iv_position_pending);

                    if (selectedPositions.contains(helper.getBindingAdapterPosition())) {
                        clAPPPortfolios.setVisibility(View.VISIBLE);
                        view_divider_position.setVisibility(View.INVISIBLE);
                    } else {
                        clAPPPortfolios.setVisibility(View.GONE);
                        view_divider_position.setVisibility(View.VISIBLE);
                    }

                    helper.setGone(R.id.llPositionChange, false);
                    tvCommission.setVisibility(View.GONE);
                    tvCommissionName.setVisibility(View.GONE);
                    ivCommissionName.setVisibility(View.GONE);
                    tvSwap.setVisibility(View.GONE);
                    tvSwapName.setVisibility(View.GONE);
                    ivSwapName.setVisibility(View.GONE);

                    tvPositionProfit.setVisibility(View.GONE);
                    tvPositionExchange.setVisibility(View.GONE);

                    // Each pair of types shares a label (2 and 3 limit, 4 and 5 stop, 6 and 7
                    // stop-limit). The buy or sell side within a pair is set further down.
                    if (item.getType() == 2 || item.getType() == 3) {
                        tvPositionPending.setText(ResourcesUtils.getLocalizedString(R.string.pending_type_limit));
                    } else if (item.getType() == 4 || item.getType() == 5) {
                        tvPositionPending.setText(ResourcesUtils.getLocalizedString(R.string.pending_type_stop));
                    } else if (item.getType() == 6 || item.getType() == 7) {
                        tvPositionPending.setText(ResourcesUtils.getLocalizedString(R.string.pending_type_stop_limit));
                    }

                    // For pending orders the same close control becomes a cancel action, with its
                    // own label and icon.
                    stv_position_close.setText(ResourcesUtils.getLocalizedString(R.string.cancel_order));
                    helper.setImageResource(R.id.ivCloseButton, R.drawable.ic_all_position_revoke);
                    iv_position_tp_sl.setVisibility(View.GONE);
                    break;
            }
        }

        String symbol = item.getSymbol();
        // Shows the symbol's display name when a symbol bean exists and that name is non-empty;
        // otherwise it shows the raw symbol string.
        tvPositionName.setText(GlobalDataHelper.getSymbolBean(item.getSymbol()) == null ||
                TextUtils.isEmpty(GlobalDataHelper.getSymbolNameOr(item.getSymbol())) ?
                symbol : GlobalDataHelper.getSymbolNameOr(item.getSymbol()));

        boolean isBuy;
        // Even types are buys and odd types are sells, matching the pairs above. A null type maps
        // to -1 and falls to the default, which colours the row as a buy but does not set the side
        // label.
        switch (item.getType() != null ? item.getType() : -1) {
            case 0:
            case 2:
            case 4:
            case 6:
                isBuy = true;
                tvPositionType.setText(ResourcesUtils.getLocalizedString(R.string.buy));
                break;
            case 1:
            case 3:
            case 5:
            case 7:
                isBuy = false;
                tvPositionType.setText(ResourcesUtils.getLocalizedString(R.string.sell));
                break;
            default:
                isBuy = true;
                break;
        }

        // The text colour is the trend colour for the side, and the badge fill picks between the
        // light red and light green resources by the same side.
        @ColorRes int textColorRes = FunctionsResourceKt.getTrendColor(isBuy);
        @ColorRes int bgColorRes = FunctionsResourceKt.getColorByTrend(
                isBuy,
                R.color.colorLightRed,
                R.color.colorLightGreen
        );

        tvPositionType.setSolid(ResourcesUtils.getContextColor(mContext, bgColorRes));
        tvPositionType.setTextColor(ResourcesUtils.getContextColor(mContext, textColorRes));
        tvPositionVolumes.setTextColor(ResourcesUtils.getContextColor(mContext, textColorRes));

        if (item.getVolume() != null) {
            // Volume is held in hundredths of a lot: 150 shows as "1.5" followed by the localized
            // lot suffix.
            tvPositionVolumes.setText(
                    (item.getVolume() / 100.0) +
                            ResourcesUtils.getLocalizedString(R.string.lot)
            );
        }

        // Price precision comes from the symbol, and every price is rounded half-up to that many
        // digits. For stop-limit orders the left price slot shows the stop price instead of the
        // open price.
        int digits = GlobalDataHelper.getDigitsOrDefault(item.getSymbol());
        if (item.getOpenPrice() != null && !item.isStopLimit()) {
            tvPositionLifecyclePrice.setText(
                    BigDecimalUtil.format(item.getOpenPrice(), digits, BigDecimal.ROUND_HALF_UP)
            );
        } else if (item.getStopPrice() != null && item.isStopLimit()) {
            tvPositionLifecyclePrice.setText(
                    BigDecimalUtil.format(item.getStopPrice(), digits, BigDecimal.ROUND_HALF_UP)
            );
        }

        if (item.getClosePrice() != null) {
            tvPositionLifecycleDuration.setText(
                    BigDecimalUtil.format(item.getClosePrice(), digits, BigDecimal.ROUND_HALF_UP)
            );
        }

        String emptyStr = ResourcesUtils.getLocalizedString(R.string.placeholder);
        String SL, TP;
        //profit
        if (item.getStopProfit() != null && item.getStopProfit() != 0) {
            TP = String.valueOf(item.getStopProfit());
        } else {
            TP = emptyStr;
        }
        //loss
        if (item.getStopLoss() != null && item.getStopLoss() != 0) {
            SL = String.valueOf(item.getStopLoss());
        } else {
            SL = emptyStr;
        }

        tvPositionTSL.setText(TP + "/" + SL);
        tvPositionOrder.setText(String.valueOf(item.getOrder()));
        if (item.getOpenTime() != null) {
            // Open time is in seconds and is scaled to milliseconds for formatting, so 90 becomes
            // 90000.
            tv_order_detail_time.setText(TimeUtils.formatTimeMonthDayYear(item.getOpenTime() * 1000L));
        }
        tvPositionOrderName.setText(ResourcesUtils.getLocalizedString(R.string.order));
        tvPositionTSLTitle.setText(ResourcesUtils.getLocalizedString(R.string.take_profit_stop_fall));
        tvOpenPriceTime.setText(ResourcesUtils.getLocalizedString(R.string.open_price_time));
        stv_position_add.setText(ResourcesUtils.getLocalizedString(R.string.add_position));
        stv_position_change.setText(ResourcesUtils.getLocalizedString(R.string.change));

        // These child views pass their clicks to the list's child-click listener, which tells them
        // apart by view id.
        helper.addOnClickListener(R.id.stv_position_close);
        helper.addOnClickListener(R.id.llPositionClose);
        helper.addOnClickListener(R.id.stv_position_change);
        helper.addOnClickListener(R.id.llPositionChange);
        helper.addOnClickListener(R.id.stv_position_add);
        helper.addOnClickListener(R.id.llPositionAdd);
        helper.addOnClickListener(R.id.ll_position_tp_sl);
        helper.addOnClickListener(R.id.iv_position_copy);
        helper.addOnClickListener(R.id.iv_position_up);
        helper.addOnClickListener(R.id.cl_all_position_bottom);

        // This runs after the type switch. On an MT5 account a null or zero commission therefore
        // hides the commission label, value and icon even on open-position rows, overriding the
        // visibility set above.
        if (ServerTypeKt.serverTypeOf(AccountManager.getCurrentType()) == ServerType.MT5 &&
                (item.getCommission() == null || item.getCommission() == 0)) {
            helper.setGone(R.id.tv_commission_name, false)
                    .setGone(R.id.tv_commission, false)
                    .setGone(R.id.iv_commission_name, false);
        }

        // Pending rows relabel the open-time caption, replacing the text set a few lines above.
        if (item.isPending()) {
            tvOpenPriceTime.setText(ResourcesUtils.getLocalizedString(R.string.open_pending_time));
        }

        // The checkbox is visible while selection mode is on and gone otherwise.
        helper.setGone(R.id.ivSelected, selectionMode);

        // Rows without an order id get no checkbox icon or tap handler, because selection is keyed
        // by order id.
        if (item.getOrder() != null) {
            int icon = selectedOrders.contains(item.getOrder())
                    ? R.drawable.btn_checkbox_press_new
                    : R.drawable.shape_oval_gray_cf_stroke;

            // The icon shows whether the order was in selectedOrders at bind time, and a tap on
            // the click zone toggles it.
            helper.setImageResource(R.id.ivSelected, icon)
                    .getView(R.id.viewSelectionClickZone)
                    .setOnClickListener(v -> toggleSelection(item, helper, v));
        }
    }

    /**
     * Scans all rows for each selected order id. The result therefore follows the set's iteration
     * order rather than list order, and a selected id that matches no row adds nothing.
     */
    public ArrayList<TradeBean> getSelectedItems() {
        ArrayList<TradeBean> list = new ArrayList<>();

        for (String selectedOrder : this.selectedOrders) {
            for (TradeBean itemData : getData()) {
                if (TextUtils.equals(itemData.getOrder(), selectedOrder)) {
                    list.add(itemData);
                }
            }
        }

        return list;
    }


    /**
     * A row's id is its position.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public boolean isSelectionMode() {
        return selectionMode;
    }

    /**
     * Every call, even with an unchanged mode, empties the selection and rebinds all rows so that
     * checkboxes appear or disappear.
     */
    public void setSelectionMode(boolean mode) {
        selectionMode = mode;
        selectedOrders.clear();
        notifyDataSetChanged();
    }

    /**
     * Replaces the whole selection with the given ids and rebinds all rows; the ids are not
     * checked against the data.
     */
    public void selectOrders(ArrayList<String> orders){
        selectedOrders.clear();
        selectedOrders.addAll(orders);
        notifyDataSetChanged();
    }

    public int getSelectedCount() {
        return selectedOrders.size();
    }

    /**
     * Adds the order id if it is absent and removes it if present, rebinds just the tapped row,
     * and then notifies the listener so that it reads the updated count.
     */
    private void toggleSelection(TradeBean item, BaseViewHolder holder, View view) {
        String key = item.getOrder();

        if (selectedOrders.contains(key)) {
            selectedOrders.remove(key);
        } else {
            selectedOrders.add(key);
        }

        notifyItemChanged(holder.getPosition());
        if (selectionListener != null) {
            selectionListener.call();
        }
    }

    /**
     * Empties the selection but leaves selection mode as it is.
     */
    public void clearSelection() {
        selectedOrders.clear();
        notifyDataSetChanged();
    }

    public void setSelectionListener(SimpleCallBack listener) {
        this.selectionListener = listener;
    }
}
