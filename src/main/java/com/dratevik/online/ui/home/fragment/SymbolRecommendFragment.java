/*
 * Shows the live recommended symbols with prices that follow web-socket pushes. initRecyclerView
 * fills the list from the cached varieties in VarietiesHelper, keeping only entries whose isLive
 * is not 0, and a later EVENT_VARIETIES message replaces both lists and subscribes every symbol to
 * chart data. Chart messages store a base price per symbol and refresh that row from the cached
 * tick, while tick messages update rows only while the fragment counts as visible. The visibility
 * flag is kept by onPause, onResume and setUserVisibleHint, and onPause also saves the latest
 * varieties so the next start reads them back.
 */
package com.dratevik.online.ui.home.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratevik.online.R;
import com.dratevik.online.adapter.SymbolRecommendAdapter;
import com.dratevik.online.app.MyApplication;
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.base.fragment.BaseMvpFragment;
import com.dratevik.online.entity.BannerBean;
import com.dratevik.online.entity.CommonBean;
import com.dratevik.online.entity.MessageCenterBean;
import com.dratevik.online.entity.VarietiesBean;
import com.dratevik.online.entity.WebContentBean;
import com.dratevik.online.entity.socket.ChartSocketBean;
import com.dratevik.online.entity.VarietiesSocketBean;
import com.dratevik.online.mvp.contract.HomeContract;
import com.dratevik.online.mvp.model.HomeModel;
import com.dratevik.online.mvp.presenter.HomePresenter;
import com.dratevik.online.socket.CalculateHelper;
import com.dratevik.online.socket.WebSocketHelper;
import com.dratevik.online.ui.home.activity.DealChartActivity;
import com.dratevik.online.utils.BigDecimalUtil;
import com.dratevik.online.utils.EventBusUtils;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.helper.AnalyticsHelper;
import com.dratevik.online.utils.helper.VarietiesHelper;
import com.dratevik.online.utils.helper.VarietiesMapHelper;

import java.util.ArrayList;
import java.util.List;

public class SymbolRecommendFragment extends BaseMvpFragment<HomePresenter, HomeModel> implements HomeContract.View,
  BaseQuickAdapter.OnItemClickListener {


  @BindView(R.id.rv_symbol_recommend)
  public RecyclerView mRvSymbolRecommend;

  @BindView(R.id.trading_products)
  public TextView mTradingProducts;

  @BindView(R.id.buy)
  public TextView mBuy;

  @BindView(R.id.sell)
  public TextView mSell;

  public SymbolRecommendAdapter adapter;

  /**
   * Every symbol from the varieties data, live or not; all of them are subscribed, and chart
   * messages are matched against this list.
   */
  public List<VarietiesBean.SymbolListBean> allSymbols;

  /**
   * Subset of allSymbols with isLive not 0, handed to the adapter, so an adapter position is an
   * index here.
   */
  public List<VarietiesBean.SymbolListBean> liveSymbols;

  /**
   * Collects every chart message that passes the kLine filter.
   */
  public List<ChartSocketBean> chartDataList = new ArrayList<>();

  /**
   * Set only by EVENT_VARIETIES; onPause saves it when present.
   */
  public VarietiesBean varietiesBean;

  /**
   * Latest common data from EVENT_WEB_SOCKET_COMMON, passed to DealChartActivity on click; null
   * until that event arrives.
   */
  public CommonBean commonBean;

  /**
   * Starts true and gates updateTickData; onPause clears it, onResume restores it unless the
   * fragment is hidden, and setUserVisibleHint sets it directly.
   */
  public boolean isVisibleToUser = true;

  @Override
  public int getLayoutId() {
    return R.layout.fragment_symbol_recommend;
  }

  @Override
  public boolean isEventBusEnabled() {
    return true;
  }

  @Override
  public void initData(Bundle savedInstanceState) {

    // The list is built from cached data first; loading then shows until a chart message or an
    // empty subscription dismisses it.
    initRecyclerView();

    showLoading();
  }

  @Override
  public void onEventBus(EventBusBean eventBusBean) {
    if (TextUtils.equals("EVENT_WEB_SOCKET_COMMON", eventBusBean.getAction())) {

      commonBean = (CommonBean) eventBusBean.getData();

    } else if (TextUtils.equals("EVENT_VARIETIES", eventBusBean.getAction())) {

      // A new varieties message replaces both lists and rebinds the adapter, dropping the rows
      // from the cache, then every symbol is subscribed again.
      varietiesBean = (VarietiesBean) eventBusBean.getData();
      allSymbols = varietiesBean.getSymbolList();

      liveSymbols = new ArrayList<>();

      for (VarietiesBean.SymbolListBean symbolListBean : allSymbols) {
        if (symbolListBean.getIsLive() != 0) {
          liveSymbols.add(symbolListBean);
        }
      }

      if (liveSymbols != null) {
        adapter.setNewData(liveSymbols);
      }

      subscribeSymbols();

    } else if (TextUtils.equals("EVENT_REFRESH_DATA", eventBusBean.getAction())) {


    } else if (TextUtils.equals("event_socket_tick", eventBusBean.getAction())) {

      VarietiesSocketBean itemBean = (VarietiesSocketBean) eventBusBean.getData();

      if (itemBean == null) {
        return;
      }

      if (liveSymbols == null) {
        return;
      }

      if (chartDataList == null) {
        return;
      }

      List<VarietiesSocketBean.DataBean> dataList = itemBean.getData();

      updateTickData(dataList);

    } else if (TextUtils.equals("event_socket_chart", eventBusBean.getAction())) {

      ChartSocketBean chartSocketBean = (ChartSocketBean) eventBusBean.getData();

      if (chartSocketBean.getComment().contains("kLine")) {
        return;
      }

      chartDataList.add(chartSocketBean);

      for (VarietiesBean.SymbolListBean symbolsBean : allSymbols) {

        if (symbolsBean.getSymbolName().equals(chartSocketBean.getComment())) {

          int digitNum = Integer.parseInt(symbolsBean.getDigits().replace("\n", ""));

          // Same base price as in SymbolMoreFragment: getC() plus getO() of the first entry over
          // 10 to the power of digits; with digits 2, values 1500 and 1510 give 3010 / 100 = 30.1.
          double v = (chartSocketBean.getData().get(0).getC() + chartSocketBean.getData().get(0)
            .getO()) / Math.pow(10.0, (double) digitNum);

          // Stored before updateSymbolPrice so the change percentage can use it right away.
          MyApplication.putBasePrice(symbolsBean.getSymbolName(), v);

          updateSymbolPrice(chartSocketBean.getComment());
        }
      }

      // Dismissed after any chart message past the kLine filter, matched or not.
      dismissLoading();
    }
  }

  public final void updateTickData(List<VarietiesSocketBean.DataBean> dataList) {

    // While not visible, ticks are dropped rather than queued; rows keep their last values until a
    // tick after becoming visible or the next chart message.
    if (isVisibleToUser) {

      for (int i = 0; i < dataList.size(); i++) {

        VarietiesSocketBean.DataBean dataBean = dataList.get(i);

        // Names go through the recommended-symbol lookup in MyApplication, and contains and
        // indexOf on liveSymbols rely on SymbolListBean.equals. Symbols that aren't live or aren't
        // found are skipped, and only the first equal row is updated.
        if (MyApplication.getRecommendSymbolByName(dataBean.getS()) != null) {

          VarietiesBean.SymbolListBean symbolListBean = MyApplication.getRecommendSymbolByName(dataBean.getS());

          if (liveSymbols.contains(symbolListBean)) {

            int position = liveSymbols.indexOf(symbolListBean);

            int digitsNum = Integer.parseInt(symbolListBean.getDigits().replace("\n", ""));

            String askValue = BigDecimalUtil.format(dataBean.getA(), digitsNum, 0);
            liveSymbols.get(position).setA(askValue);

            String bidValue = BigDecimalUtil.format(dataBean.getB(), digitsNum, 0);
            liveSymbols.get(position).setB(bidValue);

            Double aDouble = MyApplication.getBasePrice(dataBean.getS());
            if (aDouble != null) {
              String changePercent = CalculateHelper.formatChangePercent(dataBean, aDouble);
              liveSymbols.get(position).setPercentage(changePercent);
            }

            adapter.refreshNotifyItemChanged(position);
          }
        }
      }
    }
  }

  @Override
  public void refreshTitles() {
    mTradingProducts.setText(ResourcesUtils.getString(R.string.trading_products, "trading_products"));
    mBuy.setText(ResourcesUtils.getString(R.string.buy, "buy"));
    mSell.setText(ResourcesUtils.getString(R.string.sell, "sell"));
  }

  public final void updateSymbolPrice(String symbol) {

    // Refreshes one row from the tick cached for the symbol. It runs from chart messages whatever
    // the visibility flag says, and returns without change when no tick is cached yet.
    VarietiesSocketBean.DataBean dataBean = MyApplication.getTickData(symbol);
    if (dataBean == null) {
      return;
    }

    VarietiesBean.SymbolListBean symbolListBean = MyApplication.getRecommendSymbolByName(dataBean.getS());

    if (liveSymbols.contains(symbolListBean)) {

      int position = liveSymbols.indexOf(symbolListBean);

      int digitNum = Integer.parseInt(symbolListBean.getDigits().replace("\n", ""));

      String bidValue = BigDecimalUtil.format(dataBean.getA(), digitNum, 0);
      liveSymbols.get(position).setA(bidValue);

      String askValue = BigDecimalUtil.format(dataBean.getB(), digitNum, 0);
      liveSymbols.get(position).setB(askValue);

      Double aDouble = MyApplication.getBasePrice(dataBean.getS());
      // The percentage needs a base price; the chart handler stores one just before calling this.
      if (aDouble != null) {
        String changePercent = CalculateHelper.formatChangePercent(dataBean, aDouble);
        liveSymbols.get(position).setPercentage(changePercent);
      }

      adapter.refreshNotifyItemChanged(position);
    }
  }

  @Override
  public void requestSymbols() {

  }

  @Override
  public void attachPresenter() {
    mPresenter.attachModelView(mModel, this);
  }

  @Override
  public void getBannerList(BannerBean bannerBean) {

  }

  @Override
  public void getMessageCenter(MessageCenterBean messageCenterBean) {

  }

  @Override
  public void getActiveDialog(BannerBean bannerBean) {

  }

  @Override
  public void getAboutUs(WebContentBean webContentBean) {

  }


  /**
   * 根据品种列表开始订阅品种信息
   */
  public final void subscribeSymbols() {

    // All symbols are subscribed, including ones not shown. With an empty list no chart request
    // goes out, so loading is dismissed here instead.
    if (allSymbols != null) {

      if (allSymbols.size() != 0) {
        for (VarietiesBean.SymbolListBean symbolsBean : allSymbols) {
          WebSocketHelper.getInstance().sendChart("real",
              symbolsBean.getSymbolName(), 1440, 2);
        }
      } else {
        dismissLoading();
      }

      // EVENT_SELECT_LANGUAGE_FINISH is posted whenever a varieties list exists, even an empty
      // one, but not when allSymbols is null.
      EventBusUtils.post(new EventBusBean("EVENT_SELECT_LANGUAGE_FINISH"));
    }
  }


  public final void initRecyclerView() {
    mRvSymbolRecommend.setNestedScrollingEnabled(false);
    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
    layoutManager.setSmoothScrollbarEnabled(true);
    mRvSymbolRecommend.setLayoutManager(layoutManager);
    mRvSymbolRecommend.setHasFixedSize(true);
    adapter = new SymbolRecommendAdapter();
    adapter.setHasStableIds(true);
    mRvSymbolRecommend.setAdapter(adapter);


    // Change animations are off so per-tick notifyItemChanged calls don't cross-fade rows.
    if (mRvSymbolRecommend.getItemAnimator() != null) {
      ((SimpleItemAnimator) mRvSymbolRecommend.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    adapter.setOnItemClickListener(this);

    // Reads the cached varieties, which onPause writes back after an EVENT_VARIETIES update.
    allSymbols = VarietiesHelper.getVarieties().getSymbolList();

    liveSymbols = new ArrayList<>();

    for (VarietiesBean.SymbolListBean symbolListBean : allSymbols) {
      if (symbolListBean.getIsLive() != 0) {
        liveSymbols.add(symbolListBean);
      }
    }
    // An empty live list leaves the adapter's data as it was.
    if (liveSymbols != null && liveSymbols.size() != 0) {
      adapter.setNewData(liveSymbols);
    }
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    Bundle bundle = new Bundle();
    // position indexes liveSymbols because the adapter holds that list; commonBean may still be
    // null if no common event has arrived.
    bundle.putParcelable("symbol_list", liveSymbols.get(position));
    bundle.putParcelable("common", commonBean);
    bundle.putInt("symbol_list_position", position);
    // 0为real 模式
    bundle.putInt("web_socket_mode", 0);
    startActivity(DealChartActivity.class, bundle);

    AnalyticsHelper.trackSymbolClick(liveSymbols.get(position).getSymbolName(), "real");
  }

  @Override
  public void onPause() {
    super.onPause();
    isVisibleToUser = false;

    // Saved to both helpers only when an EVENT_VARIETIES update was received; otherwise the cached
    // data is left as it is.
    if (varietiesBean != null) {
      VarietiesHelper.saveVarieties(varietiesBean);
      VarietiesMapHelper.saveVarieties(varietiesBean);
    }
  }

  @Override
  public void onResume() {
    super.onResume();

    // A hidden fragment stays marked invisible after resuming, so it keeps ignoring ticks.
    if (!isHidden()) {
      isVisibleToUser = true;
    }
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // Visibility set from outside, such as by a pager, gates tick updates the same way.
    this.isVisibleToUser = isVisibleToUser;
  }

}
