/*
 * Shows the symbols of one category as a live quote list. newInstance packs a category and a
 * candidate symbol list into the arguments, and initData unpacks them and builds the empty list.
 * requestSymbols asks the presenter for the category's symbols, and getSymbolsSelect keeps the
 * candidates the reply also names, shows them and subscribes each to chart data over the web
 * socket. Event-bus messages then drive the rows: chart messages store a base price per symbol and
 * refresh that row from the cached tick, and tick messages rewrite the A, B and percentage values.
 * Both handlers do nothing until symbolList has been built.
 */
package com.dratevik.online.ui.home.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratevik.online.R;
import com.dratevik.online.adapter.HomeVarietiesAdapter;
import com.dratevik.online.app.MyApplication;
import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.base.fragment.BaseMvpFragment;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.SymbolsCategoryBean;
import com.dratevik.online.entity.VarietiesBean;
import com.dratevik.online.entity.request.SymbolsSelectRequestBean;
import com.dratevik.online.entity.socket.ChartSocketBean;
import com.dratevik.online.entity.VarietiesSocketBean;
import com.dratevik.online.mvp.contract.SymbolMoreContract;
import com.dratevik.online.mvp.model.SymbolMoreModel;
import com.dratevik.online.mvp.presenter.SymbolMorePresenter;
import com.dratevik.online.socket.CalculateHelper;
import com.dratevik.online.socket.WebSocketHelper;
import com.dratevik.online.ui.home.activity.DealChartActivity;
import com.dratevik.online.utils.BigDecimalUtil;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.helper.AnalyticsHelper;
import com.dratevik.online.utils.helper.CommonHelper;
import com.dratevik.online.utils.helper.UserInfoHelper;

import java.util.ArrayList;
import java.util.List;

public class SymbolMoreFragment extends BaseMvpFragment<SymbolMorePresenter, SymbolMoreModel> implements SymbolMoreContract.View,
    BaseQuickAdapter.OnItemClickListener {

  @BindView(R.id.rv_symbol_more)
  public RecyclerView mRvSymbolMore;

  @BindView(R.id.trading_products)
  public TextView mTradingProducts;

  @BindView(R.id.new_price)
  public TextView mNewPrice;

  @BindView(R.id.price_limit)
  public TextView mPriceLimit;

  @BindView(R.id.rl_symbol_more)
  public RelativeLayout mRlSymbolMore;

  /**
   * Created in initRecyclerView; every row refresh in this fragment goes through
   * refreshNotifyItemChanged on it.
   */
  public HomeVarietiesAdapter adapter;

  public SymbolsCategoryBean.CategoryListBean categoryBean;

  /**
   * Candidate symbols passed in through newInstance; only those whose name also appears in the
   * presenter's reply are shown.
   */
  public List<VarietiesBean.SymbolListBean> argSymbolList;

  /**
   * Rows currently displayed, and the same list handed to the adapter, so an adapter position is
   * also an index here. It stays null until getSymbolsSelect runs, and both event handlers return
   * early while it is null.
   */
  public List<VarietiesBean.SymbolListBean> symbolList;

  /**
   * The list is cast to ArrayList for putParcelableArrayList, so callers must pass an ArrayList or
   * the cast throws ClassCastException. The two keys must match the ones read back in initData.
   */
  public static SymbolMoreFragment newInstance(SymbolsCategoryBean.CategoryListBean categoryBean,
      List<VarietiesBean.SymbolListBean> symbolList) {

    SymbolMoreFragment fragment = new SymbolMoreFragment();

    Bundle args = new Bundle();
    args.putParcelable("categoryListBean", categoryBean);
    args.putParcelableArrayList("symbolMoreList", (ArrayList<? extends Parcelable>) symbolList);
    fragment.setArguments(args);

    return fragment;
  }


  @Override
  public boolean isEventBusEnabled() {
    return true;
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_symbol_more;
  }

  @Override
  public void initData(Bundle savedInstanceState) {

    // Without arguments both fields stay null, and requestSymbols then sends nothing because
    // categoryBean is null.
    if (getArguments() != null) {
      this.categoryBean = getArguments().getParcelable("categoryListBean");
      this.argSymbolList = getArguments().getParcelableArrayList("symbolMoreList");
    }

    initRecyclerView();
  }

  @Override
  public void onEventBus(EventBusBean eventBusBean) {
    // Tick pushes carry a batch of quotes, and each entry is matched by symbol name to a displayed
    // row.
    if (TextUtils.equals("event_socket_tick", eventBusBean.getAction())) {

      VarietiesSocketBean itemBean = (VarietiesSocketBean) eventBusBean.getData();

      if (itemBean == null) {
        return;
      }

      if (symbolList == null) {
        return;
      }

      List<VarietiesSocketBean.DataBean> dataList = itemBean.getData();

      updateTickData(dataList);

    } else if (TextUtils.equals("event_socket_chart", eventBusBean.getAction())) {

      ChartSocketBean chartSocketBean = (ChartSocketBean) eventBusBean.getData();

      // Chart messages whose comment contains "kLine" are skipped; for the rest the comment is the
      // symbol name compared against each row.
      if (chartSocketBean.getComment().contains("kLine")) {
        return;
      }

      if (symbolList == null) {
        return;
      }

      for (VarietiesBean.SymbolListBean symbolsBean : symbolList) {
        if (symbolsBean.getSymbolName().equals(chartSocketBean.getComment())) {
          // Digits arrives as text that may carry a newline, which is stripped before parsing; a
          // non-numeric value makes parseInt throw NumberFormatException.
          int digitNum = Integer.parseInt(symbolsBean.getDigits().replace("\n", ""));
          // The base price is getC() plus getO() of the first data entry, divided by 10 to the
          // power of digits; with digits 5, values 110000 and 110020 give 220020 / 100000 =
          // 2.2002.
          double v = (chartSocketBean.getData().get(0).getC() + chartSocketBean.getData().get(0)
              .getO()) / Math.pow(10.0, (double) digitNum);

          // The base price is stored before updateChartPrice so the change percentage can be
          // computed from it in the same pass.
          MyApplication.putBasePrice(symbolsBean.getSymbolName(), v);
          updateChartPrice(chartSocketBean);
        }
      }

      // Any chart message that got past the kLine filter clears the loading indicator, whether or
      // not a row matched.
      dismissLoading();
    }
  }

  /**
   * 更新k线市价
   */
  public final void updateChartPrice(ChartSocketBean chartSocketBean) {

    // Uses the latest tick cached in MyApplication for the symbol named by the chart message; with
    // no tick cached yet nothing is updated and the row keeps its old values.
    VarietiesSocketBean.DataBean dataBean = MyApplication.getTickData(chartSocketBean.getComment());

    if (dataBean == null) {
      return;
    }

    // Every row with the matching name is updated, not just the first.
    for (int i = 0; i < symbolList.size(); i++) {

      VarietiesBean.SymbolListBean symbolListBean = symbolList.get(i);

      if (symbolListBean.getSymbolName().equals(chartSocketBean.getComment())) {

        int digitNum = Integer.parseInt(symbolListBean.getDigits().replace("\n", ""));

        // Both values are formatted with the symbol's digit count before being stored as text on
        // the row.
        String bidValue = BigDecimalUtil.format(dataBean.getA(), digitNum, 0);
        symbolListBean.setA(bidValue);

        String askValue = BigDecimalUtil.format(dataBean.getB(), digitNum, 0);
        symbolListBean.setB(askValue);

        Double aDouble = MyApplication.getBasePrice(dataBean.getS());
        // The percentage is refreshed only once a base price exists for the symbol; until then the
        // row keeps its previous percentage.
        if (aDouble != null) {
          String changePercent = CalculateHelper.formatChangePercent(dataBean, aDouble);
          symbolListBean.setPercentage(changePercent);
        }

        adapter.refreshNotifyItemChanged(i);
      }
    }
  }

  /*
   * 根据推送的行情更新列表中的报价
   * */
  public final void updateTickData(List<VarietiesSocketBean.DataBean> dataList) {

    // Each quote is resolved by name to the application-wide symbol object, then located in
    // symbolList with contains and indexOf, which rely on SymbolListBean.equals. Quotes for
    // symbols not shown here are ignored, and if a symbol appears twice only the first equal row
    // is updated.
    for (int i = 0; i < dataList.size(); i++) {

      VarietiesSocketBean.DataBean dataBean = dataList.get(i);

      if (MyApplication.getSymbolByName(dataBean.getS()) != null) {

        VarietiesBean.SymbolListBean symbolListBean = MyApplication.getSymbolByName(dataBean.getS());

        if (symbolList.contains(symbolListBean)) {

          int position = symbolList.indexOf(symbolListBean);

          int digitsNum = Integer.parseInt(symbolListBean.getDigits().replace("\n", ""));

          String bidValue = BigDecimalUtil.format(dataBean.getA(), digitsNum, 0);
          symbolList.get(position).setA(bidValue);

          String askValue = BigDecimalUtil.format(dataBean.getB(), digitsNum, 0);
          symbolList.get(position).setB(askValue);

          Double aDouble = MyApplication.getBasePrice(dataBean.getS());
          if (aDouble != null) {
            String changePercent = CalculateHelper.formatChangePercent(dataBean, aDouble);
            symbolList.get(position).setPercentage(changePercent);
          }

          adapter.refreshNotifyItemChanged(position);
        }
      }
    }
  }

  @Override
  public void refreshTitles() {
    mTradingProducts.setText(ResourcesUtils.getString(R.string.trading_products, "trading_products"));
    mNewPrice.setText(ResourcesUtils.getString(R.string.new_price, "new_price"));
    mPriceLimit.setText(ResourcesUtils.getString(R.string.price_limit, "price_limit"));
  }

  @Override
  public void attachPresenter() {
    mPresenter.attachModelView(mModel, this);
  }

  @Override
  public void getSymbolsSelect(VarietiesBean varietiesBean) {

    // The list is rebuilt from scratch on every reply, in the reply's order, holding the candidate
    // objects from the arguments. Each reply entry is compared with every candidate, so a
    // candidate listed twice is added twice.
    symbolList = new ArrayList<>();

    for (VarietiesBean.SymbolListBean symbolListBean : varietiesBean.getSymbolList()) {
      for (VarietiesBean.SymbolListBean newSymbolBean : argSymbolList) {
        if (symbolListBean.getSymbolName().equals(newSymbolBean.getSymbolName())) {
          symbolList.add(newSymbolBean);
        }
      }
    }

    if (symbolList != null) {

      // With no match the empty view is shown and the header row hidden; otherwise the symbols are
      // subscribed before the adapter receives the list.
      if (symbolList.size() == 0) {
        showEmpty();
        mRlSymbolMore.setVisibility(View.GONE);
      } else {
        subscribeSymbols(symbolList);
        adapter.setNewData(symbolList);
        mRlSymbolMore.setVisibility(View.VISIBLE);
      }
    }
  }

  @Override
  public void getAddCustomizeSymbols(BaseBean baseBean) {

  }

  /**
   * 根据品种列表开始订阅品种信息
   */
  public final void subscribeSymbols(List<VarietiesBean.SymbolListBean> symbolList) {

    // Sends one chart request per symbol in real mode. The chart branch of onEventBus is what
    // normally dismisses loading, so with an empty list, when no request goes out, loading is
    // dismissed here instead.
    if (symbolList.size() != 0) {
      for (VarietiesBean.SymbolListBean symbolsBean : symbolList) {
        WebSocketHelper.getInstance().sendChart("real",
            symbolsBean.getSymbolName(), 1440, 2);
      }
    } else {
      dismissLoading();
    }
  }


  public final void initRecyclerView() {
    mRvSymbolMore.setNestedScrollingEnabled(false);
    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
    layoutManager.setSmoothScrollbarEnabled(true);
    mRvSymbolMore.setLayoutManager(layoutManager);
    mRvSymbolMore.setHasFixedSize(true);
    adapter = new HomeVarietiesAdapter();
    adapter.setHasStableIds(true);
    mRvSymbolMore.setAdapter(adapter);

    // Change animations are turned off so the frequent notifyItemChanged calls from price updates
    // redraw rows in place instead of cross-fading them.
    if (mRvSymbolMore.getItemAnimator() != null) {
      ((SimpleItemAnimator) mRvSymbolMore.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    adapter.setOnItemClickListener(this);
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    Bundle bundle = new Bundle();
    // position indexes symbolList directly because the adapter was given that same list.
    bundle.putParcelable("symbol_list", symbolList.get(position));
    bundle.putParcelable("common", CommonHelper.getCommon());
    bundle.putInt("symbol_list_position", position);
    // 0为real 模式
    bundle.putInt("web_socket_mode", 0);
    startActivity(DealChartActivity.class, bundle);

    AnalyticsHelper.trackSymbolClick(symbolList.get(position).getSymbolName(), "real");
  }

  @Override
  public void requestSymbols() {
    // Nothing is requested before the presenter is attached or when no category was passed in.
    // Without a logged-in user the token is sent as an empty string.
    if (mPresenter != null && categoryBean != null) {

      UserParentBean userInfo = UserInfoHelper.getUserInfo();
      String token = userInfo == null || userInfo.getUser() == null ? "" : userInfo.getUser().getToken();

      SymbolsSelectRequestBean requestBean = new SymbolsSelectRequestBean();
      requestBean.setCategoryId(categoryBean.getId());

      mPresenter.loadSymbolsSelect(token, requestBean, true);
    }
  }


}
