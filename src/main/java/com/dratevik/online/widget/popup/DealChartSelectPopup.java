/*
 * Shows a grid of symbols with live bid and change percentage, plus a button that switches the
 * chart channel between mode 0 ("real") and mode 1 ("demo"). onShow registers the popup on the
 * event bus and sends one chart request per symbol on the current channel. onEventBus then applies
 * tick and chart events: chart replies store a base price per symbol, and both kinds of event
 * update the matching list entries in place and refresh their rows. Tapping a symbol or the switch
 * button reports to callBack and dismisses the popup. onDismiss only clears listening; the
 * event-bus registration stays until unregisterEventBus is called.
 */
package com.dratevik.online.widget.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.adapter.DealChartSelectAdapter;
import com.dratevik.online.app.MyApplication;
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.entity.VarietiesBean;
import com.dratevik.online.entity.socket.ChartSocketBean;
import com.dratevik.online.entity.VarietiesSocketBean;
import com.dratevik.online.socket.CalculateHelper;
import com.dratevik.online.socket.WebSocketHelper;
import com.dratevik.online.utils.BigDecimalUtil;
import com.dratevik.online.utils.EventBusUtils;
import com.dratevik.online.utils.ResourcesUtils;
import com.lxj.xpopup.impl.PartShadowPopupView;

import com.lxj.xpopup.util.XPopupUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 图表切换币种
 */
public class DealChartSelectPopup extends PartShadowPopupView implements View.OnClickListener {
    /**
     * The same list is handed to the adapter and changed in place by updateFromTick and
     * updateFromChart. It must be non-null, because onShow and the chart handler use it with no
     * check.
     */
    public List<VarietiesBean.SymbolListBean> symbols;
    public Context context;
    public CallBack callBack;
    public DealChartSelectAdapter adapter;
    public SuperTextView switchButton;
    /**
     * 0 means the "real" channel and 1 means "demo". Any other value leaves the button unstyled,
     * makes clicks on it do nothing, and sends no chart requests.
     */
    public int mode;
    /**
     * True from onShow until onDismiss. It gates tick events only; chart events are applied even
     * while the popup is hidden.
     */
    public boolean listening = false;

    public DealChartSelectPopup(@NonNull Context context, int mode, List<VarietiesBean.SymbolListBean> symbolListBeans, CallBack callBack) {
        super(context);
        this.context = context;
        this.mode = mode;
        this.symbols = symbolListBeans;
        this.callBack = callBack;
    }

    @Override
    public int getMaxWidth() {
        return (int) (XPopupUtils.getAppWidth(getContext()) * 1.0f);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_deal_chart_select;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        switchButton = findViewById(R.id.stv_popup_deal_chart_select);
        // Mode 0 gets an outlined style and mode 1 a filled style. onClick applies the other style
        // when it flips the mode.
        if (mode == 0) {
            switchButton.setText(ResourcesUtils.getString(R.string.switch_real, "switch_real"));
            switchButton.setTextColor(ResourcesUtils.getColor(R.color.color_coin_blue));
            switchButton.setStrokeColor(ResourcesUtils.getColor(R.color.color_coin_blue));
            switchButton.setSolid(ResourcesUtils.getColor(R.color.transparent));
        } else if (mode == 1) {
            switchButton.setText(ResourcesUtils.getString(R.string.switch_demo, "switch_demo"));
            switchButton.setTextColor(ResourcesUtils.getColor(R.color.white));
            switchButton.setStrokeColor(ResourcesUtils.getColor(R.color.transparent));
            switchButton.setSolid(ResourcesUtils.getColor(R.color.color_coin_blue));
        }
        switchButton.setOnClickListener(this);
        RecyclerView recyclerView = findViewById(R.id.rv_popup_deal_chart_select);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3, RecyclerView.VERTICAL, false));
        adapter = new DealChartSelectAdapter(R.layout.item_deal_chart_select, symbols);
        recyclerView.setAdapter(adapter);
        // Turning off change animations stops each per-row price refresh from running a change
        // animation.
        if (recyclerView.getItemAnimator() != null)
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter.setNewData(symbols);
        // The position is passed to the callback before dismiss() runs.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            callBack.onClick(position);
            dismiss();
        });
    }

    @Override
    public void onDismiss() {
        listening = false;
    }

    @Override
    public void onShow() {
        listening = true;
        // Runs on every show and is not undone by onDismiss; unregisterEventBus must be called
        // separately.
        EventBusUtils.register(this);
        subscribeSymbols(symbols);
    }

    /**
     * 监听行情
     */
    public final void subscribeSymbols(List<VarietiesBean.SymbolListBean> symbols) {
        // An empty list sends nothing. Otherwise each symbol gets one sendChart call on the
        // channel for the current mode.
        if (symbols.size() != 0) {
            for (VarietiesBean.SymbolListBean symbol : symbols) {
                if (mode == 0) {
                    WebSocketHelper.getInstance().sendChart("real", symbol.getSymbolName(), 1440, 2);
                } else if (mode == 1) {

                    WebSocketHelper.getInstance().sendChart("demo", symbol.getSymbolName(), 1440, 2);
                }
            }
        }
    }

    /**
     * 取消监听行情
     */
    public void unregisterEventBus() {
        EventBusUtils.unregister(this);
    }

    @Override
    public void onClick(View view) {
        // Restyles the button, flips mode and reports the new mode before dismissing. Symbols are
        // not subscribed again on the new channel here.
        if (mode == 0) {
            switchButton.setText(ResourcesUtils.getString(R.string.switch_demo, "switch_demo"));
            switchButton.setStrokeColor(ResourcesUtils.getColor(R.color.transparent));
            switchButton.setTextColor(ResourcesUtils.getColor(R.color.white));
            switchButton.setSolid(ResourcesUtils.getColor(R.color.color_coin_blue));
            mode = 1;
            callBack.onSwitch(1);
        } else if (mode == 1) {
            switchButton.setText(ResourcesUtils.getString(R.string.switch_real, "switch_real"));
            switchButton.setTextColor(ResourcesUtils.getColor(R.color.color_coin_blue));
            switchButton.setStrokeColor(ResourcesUtils.getColor(R.color.color_coin_blue));
            switchButton.setSolid(ResourcesUtils.getColor(R.color.transparent));
            mode = 0;
            callBack.onSwitch(0);
        } else {
            return;
        }
        dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusBean bean) {
        if (bean != null) {
            if (TextUtils.equals("event_socket_tick", bean.getAction())) {
                VarietiesSocketBean data = (VarietiesSocketBean) bean.getData();
                if (listening && data != null && symbols != null) {
                    updateFromTick(data.getData());
                }
            } else if (TextUtils.equals("event_socket_chart", bean.getAction())) {
                ChartSocketBean data = (ChartSocketBean) bean.getData();
                //判断使k线数据回调
                if (!data.getComment().contains("kLine")) {
                    for (VarietiesBean.SymbolListBean symbol : symbols) {
                        if (symbol.getSymbolName().equals(data.getComment())) {
                            // The digits string may contain newlines, which are stripped before
                            // parsing.
                            int currentDigits = Integer.parseInt(symbol.getDigits().replace("\n", ""));
                            // Adds the first bar's close and open, then divides by 10^digits. For
                            // example, c=110000, o=108000 and 5 digits give 218000 / 100000 =
                            // 2.18.
                            double currentPrice = (((ChartSocketBean.DataBean) data.getData().get(0)).getC()
                                    + ((ChartSocketBean.DataBean) data.getData().get(0)).getO()) / Math.pow(10, currentDigits);
                            // This stored value is the prevBid that both update methods pass to
                            // formatChangePercent.
                            MyApplication.putBasePrice(symbol.getSymbolName(), currentPrice);
                            // Runs once for each list entry that matches, and each run updates
                            // every matching entry again.
                            updateFromChart(data);
                        }
                    }
                }

            }
        }
    }

    /**
     * For each tick, finds its symbol bean through MyApplication and checks list membership with
     * contains and indexOf, so only the first equal entry is updated. The bid is formatted to the
     * symbol's digits. The percentage is set only once a base price has been cached from a chart
     * reply.
     */
    public final void updateFromTick(List<VarietiesSocketBean.DataBean> data) {
        for (int i = 0; i < data.size(); i++) {
            VarietiesSocketBean.DataBean dataBean = data.get(i);
            //行情推送返回时,循环遍历
            if (MyApplication.getSymbolBean(dataBean.getS()) != null) {
                VarietiesBean.SymbolListBean symbolListBean = MyApplication.getSymbolBean(dataBean.getS());
                if (this.symbols.contains(symbolListBean)) {
                    int position = symbols.indexOf(symbolListBean);
                    int currentDigits = Integer.parseInt(symbolListBean.getDigits().replace("\n", ""));
                    String bid = BigDecimalUtil.format(dataBean.getB(), currentDigits, 0);
                    symbols.get(position).setB(bid);

                    Double prevBid = MyApplication.getBasePrice(dataBean.getS());
                    if (prevBid != null) {
                        //涨跌幅 数据 涨跌百分比
                        String formatChangePercent = CalculateHelper.formatChangePercent(dataBean, prevBid.doubleValue());
                        symbols.get(position).setPercentage(formatChangePercent);
                    }
                    // Refreshes only the changed row, not the whole grid.
                    adapter.refreshNotifyItemChanged(position);
                }
            }
        }
    }

    /**
     * Without a cached tick for the comment's symbol nothing is updated. Every list entry with that
     * name is updated, not just the first.
     */
    public final void updateFromChart(ChartSocketBean data) {
        //选择币种时chart 动态更新
        VarietiesSocketBean.DataBean dataBean = MyApplication.getTick(data.getComment());
        if (dataBean == null) {
            return;
        }
        for (int i = 0; i < this.symbols.size(); i++) {
            VarietiesBean.SymbolListBean symbolListBean = this.symbols.get(i);
            if (symbolListBean.getSymbolName().equals(data.getComment())) {
                int currentDigits = Integer.parseInt(symbolListBean.getDigits().replace("\n", ""));
                String bid = BigDecimalUtil.format(dataBean.getB(), currentDigits, 0);
                symbolListBean.setB(bid);
                // The base price is looked up by the cached tick's symbol name, not by the chart
                // comment.
                Double prevBid = MyApplication.getBasePrice(dataBean.getS());
                if (prevBid != null) {
                    String formatChangePercent = CalculateHelper.formatChangePercent(dataBean, prevBid.doubleValue());
                    symbolListBean.setPercentage(formatChangePercent);
                }
                adapter.refreshNotifyItemChanged(i);
            }
        }
    }


    /**
     * onSwitch receives the mode after the flip, and onClick receives the adapter position of the
     * tapped symbol.
     */
    public interface CallBack {
        //切换实盘模拟盘
        void onSwitch(int mode);

        //点击当前哪个币种
        void onClick(int p);
    }
}
