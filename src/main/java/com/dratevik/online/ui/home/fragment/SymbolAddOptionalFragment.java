/*
 * Lists the symbols of one category. Rows come from the presenter's reply to requestSymbols and,
 * for category id 0, from search events. Tick events rewrite ask, bid and percentage on matching
 * rows, refreshing each row. Tapping a row opens DealChartActivity. A child-view tap sends an
 * add-to-optional request for a symbol not yet optional and queues its name, which
 * getAddCustomizeSymbols or onError later removes in request order.
 */
package com.dratevik.online.ui.home.fragment;

import android.os.Bundle;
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
import com.dratevik.online.adapter.SymbolAddOptionalAdapter;
import com.dratevik.online.app.MyApplication;
import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.base.fragment.BaseMvpFragment;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.SymbolsCategoryBean;
import com.dratevik.online.entity.VarietiesBean;
import com.dratevik.online.entity.request.CustomizeSymbolsRequestBean;
import com.dratevik.online.entity.request.SymbolsSelectRequestBean;
import com.dratevik.online.entity.VarietiesSocketBean;
import com.dratevik.online.mvp.contract.SymbolMoreContract;
import com.dratevik.online.mvp.model.SymbolMoreModel;
import com.dratevik.online.mvp.presenter.SymbolMorePresenter;
import com.dratevik.online.socket.CalculateHelper;
import com.dratevik.online.ui.home.activity.DealChartActivity;
import com.dratevik.online.utils.BigDecimalUtil;
import com.dratevik.online.utils.EventBusUtils;
import com.dratevik.online.utils.GetDeviceIdUtils;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.helper.AnalyticsHelper;
import com.dratevik.online.utils.helper.CommonHelper;
import com.dratevik.online.utils.helper.UserInfoHelper;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

public class SymbolAddOptionalFragment extends BaseMvpFragment<SymbolMorePresenter, SymbolMoreModel> implements SymbolMoreContract.View, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.rv_symbol_more)
    public RecyclerView mRvSymbolMore;
    @BindView(R.id.rl_symbol_more)
    public RelativeLayout mRlSymbolMore;
    @BindView(R.id.trading_products)
    public TextView mTradingProducts;
    @BindView(R.id.add_symbol)
    public TextView mAddSymbol;
    public SymbolAddOptionalAdapter symbolAdapter;
    /**
     * Null until a load or search fills it, and tick updates are skipped while it is null.
     */
    public List<VarietiesBean.SymbolListBean> symbolList;
    public SymbolsCategoryBean.CategoryListBean category;
    /**
     * Last name sent for adding; used only when the queue is empty as a reply arrives.
     */
    public String selectedSymbolName;
    /**
     * Names sent for adding, oldest first, one for each request still waiting for a reply.
     */
    private final Deque<String> pendingSymbolNames = new ArrayDeque<>();

    public static SymbolAddOptionalFragment newInstance(SymbolsCategoryBean.CategoryListBean listBean) {
        SymbolAddOptionalFragment fragment = new SymbolAddOptionalFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("categoryListBean", listBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_symbol_add;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Without arguments category stays null, and requestSymbols then sends nothing.
            category = arguments.getParcelable("categoryListBean");
        }

        initRecyclerView();
    }

    @Override
    public void onEventBus(EventBusBean eventBusBean) {
        if (TextUtils.equals("event_socket_tick", eventBusBean.getAction())) {
            VarietiesSocketBean varietiesSocketBean = (VarietiesSocketBean) eventBusBean.getData();
            if (varietiesSocketBean != null && symbolList != null) {
                updateQuotes(varietiesSocketBean.getData());
            }
        } else if (TextUtils.equals("event_symbol_search", eventBusBean.getAction())) {
            // Only the category with id 0 takes search results. An empty result shows the empty
            // state and hides the list container.
            if (category.getId() == 0) {
                List<VarietiesBean.SymbolListBean> symbolListBeanList = (List<VarietiesBean.SymbolListBean>) eventBusBean.getData();
                if (symbolListBeanList.size() != 0) {
                    showContent();
                    this.symbolList = symbolListBeanList;
                    symbolAdapter.setNewData(symbolListBeanList);
                    mRlSymbolMore.setVisibility(View.VISIBLE);
                } else {
                    showEmpty();
                    mRlSymbolMore.setVisibility(View.GONE);
                }
            }
        }
    }

    public final void updateQuotes(List<VarietiesSocketBean.DataBean> dataBeans) {
        for (int i = 0; i < dataBeans.size(); i++) {
            VarietiesSocketBean.DataBean tick = dataBeans.get(i);
            // Ticks for symbols unknown to MyApplication are skipped.
            if (MyApplication.getSymbolBean(tick.getS()) == null) {
                continue;
            }

            VarietiesBean.SymbolListBean symbolBean = MyApplication.getSymbolBean(tick.getS());

            // Rows are matched with contains and indexOf, so SymbolListBean equality decides which
            // row a tick updates.
            if (symbolList.contains(symbolBean)) {
                int index = symbolList.indexOf(symbolBean);
                // Line breaks are removed before parsing. Ask and bid are then formatted by
                // BigDecimalUtil.format using that count.
                int digit = Integer.parseInt(symbolBean.getDigits().replace("\n", ""));

                String ask = BigDecimalUtil.format(tick.getA(), digit, 0);
                symbolList.get(index).setA(ask);
                String bid = BigDecimalUtil.format(tick.getB(), digit, 0);
                symbolList.get(index).setB(bid);

                Double closePrice = MyApplication.getClosePrice(tick.getS());
                // The percentage keeps its old value until MyApplication has a close price for the
                // symbol.
                if (closePrice != null) {
                    String changePercent = CalculateHelper.formatChangePercent(tick, closePrice);
                    symbolList.get(index).setPercentage(changePercent);
                }

                // Only the changed row is refreshed. Change animations are off in
                // initRecyclerView, so these frequent refreshes do not animate.
                symbolAdapter.refreshNotifyItemChanged(index);
            }
        }
    }

    @Override
    public void initLanguage() {
        mTradingProducts.setText(ResourcesUtils.getString(R.string.trading_products, "trading_products"));
        mAddSymbol.setText(ResourcesUtils.getString(R.string.add, "add"));
    }

    public final void initRecyclerView() {
        mRvSymbolMore.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        mRvSymbolMore.setLayoutManager(linearLayoutManager);
        mRvSymbolMore.setHasFixedSize(true);
        symbolAdapter = new SymbolAddOptionalAdapter();
        symbolAdapter.setHasStableIds(true);
        mRvSymbolMore.setAdapter(symbolAdapter);

        // The cast expects the default animator type; the null check covers a list whose animator
        // was removed.
        if (mRvSymbolMore.getItemAnimator() != null) {
            ((SimpleItemAnimator) mRvSymbolMore.getItemAnimator()).setSupportsChangeAnimations(false);
        }

        symbolAdapter.setOnItemClickListener(this);
        symbolAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onRetry() {
        // Retry only reattaches the presenter to the model and this view.
        mPresenter.attachModelView(mModel, this);
    }

    @Override
    public void onRefresh() {
        requestSymbols(true);
    }

    /**
     * firstRequest goes to the presenter unchanged: true from onRefresh, false after an add reply.
     */
    public final void requestSymbols(boolean firstRequest) {
        if (mPresenter == null || category == null) {
            return;
        }
        UserParentBean loginBean = UserInfoHelper.getLoginBean();
        // An empty token is sent when no user is logged in.
        String loginToken = loginBean != null && loginBean.getUser() != null ? loginBean.getUser().getToken() : "";

        SymbolsSelectRequestBean requestBean = new SymbolsSelectRequestBean();
        requestBean.setCategoryId(category.getId());
        mPresenter.loadSymbolsSelect(loginToken, requestBean, firstRequest);
    }

    @Override
    public void getSymbolsSelect(VarietiesBean varietiesBean) {
        // A null list is stored but leaves the adapter as it is. Tick updates then stop, because
        // symbolList is null.
        this.symbolList = varietiesBean.getSymbolList();
        if (symbolList != null) {
            if (symbolList.size() != 0) {
                symbolAdapter.setNewData(symbolList);
                mRlSymbolMore.setVisibility(View.VISIBLE);
            } else {
                showEmpty();
                mRlSymbolMore.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getAddCustomizeSymbols(BaseBean baseBean) {
        // Uses the oldest name still waiting for a reply. It is marked optional locally only after
        // the server reply. The list then reloads and other screens are told to refresh.
        String addedSymbolName = pendingSymbolNames.isEmpty() ? selectedSymbolName : pendingSymbolNames.poll();
        MyApplication.addOptionalSymbol(addedSymbolName);
        requestSymbols(false);
        EventBusUtils.post(new EventBusBean("event_add_symbol_refresh"));
    }

    @Override
    public void onError(Integer code, String errorMsg) {
        // Only a rejected add reports here; its name leaves the queue so later replies stay matched.
        pendingSymbolNames.poll();
        super.onError(code, errorMsg);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("symbol_list", symbolList.get(position));
        bundle.putParcelable("common", CommonHelper.getCommon());
        bundle.putInt("symbol_list_position", position);
        // Mode 0 here matches the "real" label sent to analytics below.
        bundle.putInt("web_socket_mode", 0);
        openActivity(DealChartActivity.class, bundle);
        AnalyticsHelper.trackSymbolClick(symbolList.get(position).getSymbolName(), "real");
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Any child view the adapter registers lands here; the clicked view is not checked.
        VarietiesBean.SymbolListBean symbolListBean = symbolList.get(position);
        selectedSymbolName = symbolListBean.getSymbolName();
        // A symbol that is already optional, or a missing presenter, sends and queues nothing.
        if (!MyApplication.isOptionalSymbol(selectedSymbolName) && mPresenter != null) {
            UserParentBean loginBean = UserInfoHelper.getLoginBean();
            String loginToken = loginBean != null && loginBean.getUser() != null ? loginBean.getUser().getToken() : "";

            CustomizeSymbolsRequestBean requestBean = new CustomizeSymbolsRequestBean();
            requestBean.setUniqueId(GetDeviceIdUtils.getDeviceId(mContext));
            requestBean.setSymbolsId(symbolListBean.getId());
            // The name is queued before the request so the reply handler finds it. Tapping again
            // before a reply queues the name again, because isOptionalSymbol changes only after
            // the reply.
            pendingSymbolNames.add(selectedSymbolName);
            mPresenter.addCustomizeSymbols(loginToken, requestBean);
        }
    }
}
