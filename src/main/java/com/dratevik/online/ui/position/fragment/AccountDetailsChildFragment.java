/*
 * Shows one tab of account transaction history: a header with monthly income and expenditure
 * totals, plus a paged list of fund entries with month header rows mixed in. The type comes from
 * the fragment arguments. Requests go through the presenter. It answers through two View
 * callbacks: getAccountDetails fills fundCountList and the summary header, and
 * getAccountDetailsList adds pages to the adapter using that list to place the month rows. Shared
 * fields carry each query's state: searchMode, start and end millis, pageNumber and latestTime. A
 * refresh, a date-picker result, a wallet change or a retry sets pageNumber back to 1 and asks
 * again. Load-more, triggered by the adapter, repeats the stored query for the next page.
 */
package com.dratevik.online.ui.position.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dratevik.online.R;
import com.dratevik.online.base.fragment.BaseMvpFragment;
import com.dratevik.online.entity.AccountDetailsBean;
import com.dratevik.online.entity.AccountDetailsListBean;
import com.dratevik.online.entity.OrderDetailsBundleBean;
import com.dratevik.online.entity.WalletMt5AccountBean;
import com.dratevik.online.entity.request.AccountDetailsListRequestBean;
import com.dratevik.online.entity.request.AccountDetailsRequestBean;
import com.dratevik.online.ui.hedging.helper.AssetAmountHelper;
import com.dratevik.online.ui.position.activity.DatePickerActivity;
import com.dratevik.online.ui.position.activity.OrderDetailsActivity;
import com.dratevik.online.ui.position.adapter.AccountDetailsAdapter;
import com.dratevik.online.ui.position.mvp.contract.AccountDetailsContract;
import com.dratevik.online.ui.position.mvp.presenter.AccountDetailsPresenter;
import com.dratevik.online.ui.recharge.dialog.WalletAccountSelectionDialog;
import com.dratevik.online.ui.wallet.WalletTypeSelection;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.TimeUtils;
import com.dratevik.online.utils.helper.TextSizeHelper;
import com.dratevik.online.utils.helper.UserHelper;
import com.dratevik.online.widget.CustomLoadMoreView;
import com.dratevik.online.widget.popup.MineMsgPopup;
import com.lib.socket.base.SocketType;
import com.lib.socket.data.AccountManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import com.lxj.xpopup.XPopup;

/**
 * <pre>
 *     desc   : 账户明细页面
 * </pre>
 */
public class AccountDetailsChildFragment extends BaseMvpFragment<AccountDetailsContract.Presenter>
        implements AccountDetailsContract.View, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv_account_details)
    public RecyclerView mRvAccountDetails;

    @BindView(R.id.srl_account_details)
    public SmartRefreshLayout mSrlAccountDetails;

    @BindView(R.id.tv_month)
    public TextView mtvMonth;
    @BindView(R.id.iv_account_details) // 账户明细弹窗提示的控件
    public ImageView ivAccountDetails;

    @BindView(R.id.ll_position_empty)
    public LinearLayout mLlPositionEmpty;

    @BindView(R.id.tv_no_data)
    public TextView mTvNoData;

    @BindView(R.id.tv_expenditure)
    public TextView mtvExpenditure;
    @BindView(R.id.tv_income)
    public TextView mtvIncome;
    @BindView(R.id.flAttention) // 注意提示的控件
    public FrameLayout flAttention;


    @BindView(R.id.llAccountFilter)
    public LinearLayout llAccountFilter;

    @BindView(R.id.tvAccountType)
    public TextView tvAccountType;

    @BindView(R.id.tvAttention)
    public TextView tvAttention;

    @BindView(R.id.ibClose) // 关闭提示的按钮
    public ImageButton ibClose;

    /**
     * 钱包类型选择弹窗
     */
    public WalletAccountSelectionDialog accountSelectionDialog;

    public boolean hasFilter; //是否筛选
    public final int datePickerRequestCode = 100;       //日期选择跳转码

    public final int orderRequestCode = 1001;  //订单跳转码
    /**
     * Read from the "account_details_type" argument in initViews and used as 0 to 4 in every
     * switch below; 1 marks the deal type, which alone shows the wallet filter and sends a wallet
     * source and login.
     */
    public int accountDetailsType;                            //页面类型
    /**
     * Page to request next; reset to 1 before each new query and increased only after a page is
     * handled without error.
     */
    public int pageNumber = 1;
    public final int searchTypeAll = 0;                    //查询全部数据
    public final int searchTypeDeal = 1;               //筛选查询

    /**
     * Stays -1 until the first scroll event. Negative dy sets it to 1, positive dy sets it to 0,
     * and zero dy leaves it unchanged.
     */
    public int scrollDirection = -1;   //滑动的类型 1 代表下   0代表上
    public long selectedTimeMillis;
    /**
     * Running sum of every dy since the last summary load; getAccountDetails resets it to 0.
     */
    public int lastScrollOffset = 0;
    /**
     * A value of 0 in this field or in endTimeMillis means no bound, and that field is then left
     * out of the requests.
     */
    public long startTimeMillis = 0L;
    public long endTimeMillis = 0L;
    /**
     * createdAt of the last entry in the most recent page; onLoadMoreRequested sends it with the
     * page number.
     */
    public long latestTime = 0L;

    /**
     * Monthly totals from the last getAccountDetails; buildDisplayItems takes its month header
     * rows from this list.
     */
    public List<AccountDetailsBean.FundCountBean> fundCountList;

    /**
     * Cursor into fundCountList that is shared across pages, so month rows keep being placed where
     * the previous page stopped.
     */
    public int fundCountIndex = 0;
    public AccountDetailsAdapter accountDetailsAdapter;
    /**
     * 当前已加载的流水条目
     */
    public List<AccountDetailsListBean.FundListBean> fundListItems = new ArrayList<>();
    public List<AccountDetailsListBean.FundListBean> pageFundList = new ArrayList<>(); // 最近一页的流水数据
    /**
     * 当前选择月份
     */
    public String selectedDate;

    /**
     * Cleared in requestAccountDetails once a presenter exists, even when no token is present, so
     * the visibility and resume hooks load only once.
     */
    public boolean needsInitialLoad = true;  //是否需要初始加载数据
    /**
     * Static, so closing the tip on one instance hides it on every other instance the next time it
     * calls updateAttentionView.
     */
    public static boolean showAttention = true;    //是否展示提示

    /**
     * Kept so that pull-to-refresh and load-more repeat the same kind of query that was last
     * started.
     */
    public int searchMode = 0;   //0默认查询全部 1为筛选查询
    /**
     * 0 is a single month, 1 is a custom range, and 2 from the picker clears the filter and is
     * then stored back as 0.
     */
    public int dateType = 0; //日期查询类型 0 按月查

    /**
     * Starts as the trading wallet. applyWalletType only sends a request when a different value is
     * chosen.
     */
    public WalletTypeSelection walletType = WalletTypeSelection.WALLET_TRADING;

    /**
     * The presenter is attached at construction with this fragment's coroutine context, so
     * getPresenter already has a value when the lifecycle hooks run.
     */
    public AccountDetailsChildFragment() {
        // 用于初始化 Presenter
        initPresenter(new AccountDetailsPresenter(this, getCoroutineContext()));
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean needEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_account_details_child;
    }

    @Override
    public void startRefresh() {
        // 刷新
        mSrlAccountDetails.autoRefresh();
    }

    @Override
    public void stopRefresh() {
        // 结束刷新
        mSrlAccountDetails.finishRefresh();
    }

    /**
     * Fills the header with zero amounts until real totals arrive.
     */
    @Override
    public void initListeners() {
        mTvNoData.setText(ResourcesUtils.getLocalizedString(R.string.no_data));
        showEmptySummary();
    }

    /**
     * 根据账户明细类型更新余额统计文案。
     */
    public final void showEmptySummary() {
        // Types 2 and 3 set only the first amount view, so the second keeps whatever text it had
        // before.
        switch (accountDetailsType) {
            case 0:
                mtvExpenditure.setText(ResourcesUtils.getLocalizedString(R.string.deal_income) + " $0.0");
                mtvIncome.setText(ResourcesUtils.getLocalizedString(R.string.deal_expenditure) + " $0.0");
                break;
            case 1:
                mtvExpenditure.setText(ResourcesUtils.getLocalizedString(R.string.deal_income) + " $0.0");
                mtvIncome.setText(ResourcesUtils.getLocalizedString(R.string.deal_expenditure) + " $0.0");
                break;
            case 2:
                mtvExpenditure.setText(ResourcesUtils.getLocalizedString(R.string.recharge) + " $0.0");
                break;
            case 3:
                mtvExpenditure.setText(ResourcesUtils.getLocalizedString(R.string.withdrawal) + " $0.0");
                break;
            case 4:
                mtvExpenditure.setText(ResourcesUtils.getLocalizedString(R.string.active_income) + " $0.0");
                mtvIncome.setText(ResourcesUtils.getLocalizedString(R.string.active_expenditure) + " $0.0");
                break;
        }
    }

    /**
     * 根据当前流水类型展示对应统计金额。
     */
    public final void showFundCountSummary(AccountDetailsBean.FundCountBean count) {
        // Recharge (2) shows addCash and withdrawal (3) shows lessenCash. Every other type shows
        // both amounts. A type outside 0 to 4 changes nothing.
        switch (accountDetailsType) {
            case 0:
                mtvExpenditure.setText(ResourcesUtils.getLocalizedString(R.string.deal_income) + " $" + count.getAddCash());
                mtvIncome.setText(ResourcesUtils.getLocalizedString(R.string.deal_expenditure) + " $" + count.getLessenCash());
                break;
            case 1:
                mtvExpenditure.setText(ResourcesUtils.getLocalizedString(R.string.deal_income) + " $" + count.getAddCash());
                mtvIncome.setText(ResourcesUtils.getLocalizedString(R.string.deal_expenditure) + " $" + count.getLessenCash());
                break;
            case 2:
                mtvExpenditure.setText(ResourcesUtils.getLocalizedString(R.string.recharge) + " $" + count.getAddCash());
                break;
            case 3:
                mtvExpenditure.setText(ResourcesUtils.getLocalizedString(R.string.withdrawal) + " $" + count.getLessenCash());
                break;
            case 4:
                mtvExpenditure.setText(ResourcesUtils.getLocalizedString(R.string.active_income) + " $" + count.getAddCash());
                mtvIncome.setText(ResourcesUtils.getLocalizedString(R.string.active_expenditure) + " $" + count.getLessenCash());
                break;
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // With no arguments the type stays 0.
        Bundle arguments = getArguments();
        if (arguments != null) {
            accountDetailsType = arguments.getInt("account_details_type");//账户类型
        }

        llAccountFilter.setVisibility(isDealType() ? View.VISIBLE : View.GONE);

        // walletType is passed in unchanged, so applyWalletType only sets the filter label here
        // and sends no request.
        applyWalletType(walletType);

        // Type 4 hides the info icon, so its popup case is reached only if the icon is shown
        // another way.
        ivAccountDetails.setVisibility(accountDetailsType == 4 ? View.GONE : View.VISIBLE);
        mSrlAccountDetails.setOnRefreshListener(this);
        initRecyclerView();
        // The header starts on the current month until the first totals response replaces it.
        selectedTimeMillis = System.currentTimeMillis();
        mtvMonth.setText(TimeUtils.getMonthAbbreviation(TimeUtils.formatMonth(selectedTimeMillis)) + " " + TimeUtils.formatYear(selectedTimeMillis));
        updateAttentionView();
    }

    public final void updateAttentionView() {
        // Can also run from setUserVisibleHint, which Android may call before the views are bound;
        // in that case it does nothing.
        if (flAttention == null || tvAttention == null) {
            return;
        }

        String attention = ResourcesUtils.getLocalizedString(R.string.account_detail_attention);
        // The tip appears only for types 0 and 1, only when the localized text is not empty, and
        // only while the shared flag is still set.
        boolean shouldShow = (accountDetailsType == 0
                || accountDetailsType == 1)
                && !TextUtils.isEmpty(attention)
                && showAttention;

        if (!shouldShow) {
            flAttention.setVisibility(View.GONE);
            return;
        }

        flAttention.setVisibility(View.VISIBLE);
        tvAttention.setText(attention);
    }

    /**
     * 初始化订单列表
     */
    public final void initRecyclerView() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(attachedContext, LinearLayoutManager.VERTICAL, false);
        mRvAccountDetails.setLayoutManager(layoutManager);
        accountDetailsAdapter = new AccountDetailsAdapter(getActivity(), accountDetailsType);
        // Load-more stays off until the first page arrives in getAccountDetailsList, so the
        // adapter cannot ask for page 2 before page 1 exists.
        accountDetailsAdapter.setEnableLoadMore(false);
        accountDetailsAdapter.setOnLoadMoreListener(this, mRvAccountDetails);
        accountDetailsAdapter.setLoadMoreView(new CustomLoadMoreView());
        mRvAccountDetails.setAdapter(accountDetailsAdapter);

        // The adapter expects Kotlin lambdas that return Unit, which is why the two handlers below
        // return Unit.INSTANCE.
        accountDetailsAdapter.setFundListListener(data -> {
            return onFundItemClick(data);
        });
        accountDetailsAdapter.setFundCountListener((data, hasCheckedPosition) -> {
            return onFundCountSelected(data, hasCheckedPosition);
        });


        // 滚动监听器,监听滑动位置
        mRvAccountDetails.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only the sign of dy counts. For example, with lastScrollOffset 300 and dy -40
                // the total is 260, which is below 300, so the direction becomes 1.
                int totalScrollOffset = lastScrollOffset + dy;
                if (totalScrollOffset < lastScrollOffset) {
                    scrollDirection = 1; //向下滑动
                } else if (totalScrollOffset > lastScrollOffset) {
                    scrollDirection = 0; //向上滑动
                }
                lastScrollOffset = totalScrollOffset;
            }
        });
    }

    /**
     * 发起指定模式的账户明细统计请求。
     */
    public final void requestAccountDetails(int isSearch, long startTime, long endTime) {
        AccountDetailsContract.Presenter presenter = getPresenter();
        // With no presenter it returns before clearing needsInitialLoad, so a later visibility
        // change or resume tries again.
        if (presenter == null) {
            return;
        }
        needsInitialLoad = false;
        if (UserHelper.hasToken()) {
            // Looked up once so that the totals request uses the wallet login chosen at this
            // moment.
            String mt5AccountId = getSelectedLoginId();

            AccountDetailsRequestBean accountDetailsRequestBean = new AccountDetailsRequestBean();
            accountDetailsRequestBean.setIsSearch(isSearch);
            accountDetailsRequestBean.setType(accountDetailsType);
            // A time of 0 means no bound, and the field is then left unset.
            if (startTime != 0) {
                accountDetailsRequestBean.setStartTime(String.valueOf(startTime));
            }
            if (endTime != 0) {
                accountDetailsRequestBean.setEndTime(String.valueOf(endTime));
            }
            // Only the deal type sends the wallet's source and, when one exists, an MT5 login.
            // Every other type sends source 0.
            if (isDealType()) {
                accountDetailsRequestBean.setSource(walletType.getSource());
                if (mt5AccountId != null) {
                    accountDetailsRequestBean.setLogin(mt5AccountId);
                }
            } else {
                accountDetailsRequestBean.setSource(0);
            }
            // isSearch and the times are also handed to the presenter, apart from the request
            // bean.
            presenter.getAccountDetails(accountDetailsRequestBean, isSearch, startTime, endTime);

            AccountDetailsListRequestBean accountDetailsListRequestBean = new AccountDetailsListRequestBean();
            accountDetailsListRequestBean.setIsSearch(isSearch);
            accountDetailsListRequestBean.setType(accountDetailsType);
            accountDetailsListRequestBean.setPageNumber(pageNumber);
            accountDetailsListRequestBean.setPageSize(20);
            if (isDealType()) {
                accountDetailsListRequestBean.setSource(walletType.getSource());
                if (mt5AccountId != null) {
                    accountDetailsListRequestBean.setLogin(mt5AccountId);
                }
            } else {
                accountDetailsListRequestBean.setSource(0);
            }
        }
    }

    /**
     * 点击流水条目后跳转订单详情。
     */
    private Unit onFundItemClick(AccountDetailsListBean.FundListBean data) {
        openOrderDetail(data);
        return Unit.INSTANCE;
    }

    public final void openOrderDetail(AccountDetailsListBean.FundListBean data) {
        Bundle bundle = new Bundle();
        // The socket account type is set to REAL before the detail screen opens.
        AccountManager.setCurrentType(SocketType.REAL);

        // With null data the detail screen opens with an empty bundle.
        if (data != null) {
            bundle.putParcelable("account_details_list", new OrderDetailsBundleBean(
                    data.getType(), data.getOrderId(), data.getLogin(), data.getSource()));
            bundle.putBoolean("TO_ACCOUNT_DETAILS", true);
        }
        // The result comes back to onActivityResult; only the withdrawal type (3) reloads on it.
        startActivityForResultWithBundle(OrderDetailsActivity.class, bundle, orderRequestCode);
    }

    /**
     * 根据滚动方向同步月份统计。
     */
    private Unit onFundCountSelected(AccountDetailsBean.FundCountBean data, Boolean hasCheckedPosition) {
        // For an unchecked row while scrolling with positive dy, the header takes that row's
        // month.
        if (!hasCheckedPosition && scrollDirection == 0) {
            showMonthSummary(data);
        } else if (hasCheckedPosition && scrollDirection == 1 && !hasFilter) {
            int index = fundCountList.indexOf(data);
            if (index - 1 >= 0) {
                showMonthSummary(fundCountList.get(index - 1));
            }
        }

        return Unit.INSTANCE;
    }

    /**
     * 展示指定月份的统计金额与月份标题。
     */
    public final void showMonthSummary(AccountDetailsBean.FundCountBean count) {
        showFundCountSummary(count);
        mtvMonth.setText(TimeUtils.getMonthAbbreviation(TimeUtils.formatMonth(count.getStartTimeLongType())) + " " + TimeUtils.formatYear(count.getStartTimeLongType()));
        // getStartTime must be a numeric string, or parseLong throws. The value becomes what the
        // date picker opens on.
        selectedTimeMillis = Long.parseLong(count.getStartTime());
    }

    /**
     * 展示钱包类型选择弹框。
     */
    public final void showAccountSelectionDialog() {
        // Only the hedging wallet is offered as an extra choice; the dialog receives the current
        // walletType.
        ArrayList<WalletTypeSelection> optionalTypes = new ArrayList<>();
        optionalTypes.add(WalletTypeSelection.WALLET_HEDGING);

        accountSelectionDialog = new WalletAccountSelectionDialog(walletType, optionalTypes, true);
        accountSelectionDialog.setOnSelectListener(selection -> onWalletTypeSelected(selection));
        accountSelectionDialog.show(getChildFragmentManager(), "WalletAccountSelectionDialog@showSelectionAccountDialog");
    }

    /**
     * 接收钱包选择结果，并触发列表刷新。
     */
    private Unit onWalletTypeSelected(WalletTypeSelection walletTypeSelection) {
        applyWalletType(walletTypeSelection);
        return Unit.INSTANCE;
    }

    /**
     * 当前是否处于交易类型查询。
     */
    public final boolean isDealType() {
        return accountDetailsType == 1;
    }

    /**
     * 应用钱包筛选类型，类型变化时刷新账户明细请求。
     */
    public final void applyWalletType(WalletTypeSelection walletTypeSelection) {
        // The label is updated even when the selection is unchanged.
        String filterType = walletTypeSelection.showFilterTag();
        tvAccountType.setText(filterType);
        // Picking the wallet already in use sends no request.
        if (walletTypeSelection == walletType) {
            return;
        }
        walletType = walletTypeSelection;
        // A new wallet starts an unfiltered query from page 1, but searchMode and the stored times
        // are kept.
        pageNumber = 1;
        requestAccountDetails(0, 0, 0);
    }

    /**
     * 获取交易类型筛选对应的 MT5 登录号。
     */
    public final String getSelectedLoginId() {
        // The two MT5 wallet kinds are looked up with sign 1 and 2. If no wallet matches, null is
        // returned and the login field is left out.
        if (walletType == WalletTypeSelection.WALLET_MT5) {
            WalletMt5AccountBean selectedWallet = AssetAmountHelper.getMt5WalletBySign(1);
            return selectedWallet == null ? null : selectedWallet.getLogin();
        }
        if (walletType == WalletTypeSelection.WALLET_MT5_FREE) {
            WalletMt5AccountBean selectedWallet = AssetAmountHelper.getMt5WalletBySign(2);
            return selectedWallet == null ? null : selectedWallet.getLogin();
        }
        return null;
    }

    @Override
    public void getAccountDetails(AccountDetailsBean detailsBean) {
        showLoading();
        // Replaces the month list and resets the header cursor and the scroll sum, so month rows
        // and scroll direction start fresh for the new query.
        fundCountList = detailsBean.getFundCount();
        fundCountIndex = 0;
        lastScrollOffset = 0;
        // When there are no months, the header goes back to zero amounts.
        if (fundCountList.size() > 0) {
            AccountDetailsBean.FundCountBean fundCountBean = fundCountList.get(0);
            showFundCountSummary(fundCountBean);
            // Only a month query moves the header title to the first returned month. A custom
            // range keeps the range text set by onActivityResult.
            if (dateType == 0) {
                TextSizeHelper.applyBoldFont(mtvMonth);
                mtvMonth.setTextSize(20);
                selectedDate = TimeUtils.formatMonth(Long.parseLong(fundCountBean.getStartTime()));
                mtvMonth.setText(TimeUtils.getMonthAbbreviation(TimeUtils.formatMonth(Long.parseLong(fundCountBean.getStartTime()))) + " " + TimeUtils.formatYear(Long.parseLong(fundCountBean.getStartTime())));
                selectedTimeMillis = Long.parseLong(fundCountBean.getStartTime());
            }
        } else {
            showEmptySummary();
        }

    }

    @Override
    public void getItemListData(int isSearch, long startTime, long endTime) {
        // Builds a list request for the current pageNumber with the given times. Nothing is sent
        // without a token.
        if (UserHelper.hasToken()) {
            AccountDetailsListRequestBean accountDetailsListRequestBean = new AccountDetailsListRequestBean();
            accountDetailsListRequestBean.setIsSearch(isSearch);
            accountDetailsListRequestBean.setType(accountDetailsType);
            accountDetailsListRequestBean.setPageNumber(pageNumber);
            accountDetailsListRequestBean.setPageSize(20);
            if (startTime != 0) {
                accountDetailsListRequestBean.setStartTime(String.valueOf(startTime));
            }
            if (endTime != 0) {
                accountDetailsListRequestBean.setEndTime(String.valueOf(endTime));
            }
            if (isDealType()) {
                accountDetailsListRequestBean.setSource(walletType.getSource());
                String mt5LoginId = getSelectedLoginId();
                if (mt5LoginId != null) {
                    accountDetailsListRequestBean.setLogin(mt5LoginId);
                }
            } else {
                accountDetailsListRequestBean.setSource(0);
            }
            // The true flag is the only difference from the load-more request, which passes false
            // and also sends latestTime.
            getPresenter().getAccountDetailsList(accountDetailsListRequestBean, true);
        }

    }


    @Override
    public void onErrorClick() {
        // Retrying after an error runs an unfiltered query from page 1.
        pageNumber = 1;
        requestAccountDetails(0, 0, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == datePickerRequestCode) {
                if (data != null) {
                    dateType = data.getIntExtra("date_type", 0);
                    // A month choice sets the bounds with TimeUtils from the year and month parsed
                    // out of the chosen millis, then runs a filtered query from page 1.
                    if (dateType == 0) {
                        selectedTimeMillis = data.getLongExtra("date", 0);
                        selectedDate = TimeUtils.formatMonth(selectedTimeMillis);
                        TextSizeHelper.applyBoldFont(mtvMonth);
                        mtvMonth.setTextSize(20);
                        mtvMonth.setText(TimeUtils.getMonthAbbreviation(TimeUtils.formatMonth(selectedTimeMillis)) + " " + TimeUtils.formatYear(selectedTimeMillis));
                        startTimeMillis = TimeUtils.getMonthStartDate(Integer.parseInt(TimeUtils.formatYear(selectedTimeMillis)),
                                Integer.parseInt(TimeUtils.formatMonth(selectedTimeMillis))).getTime();
                        endTimeMillis = TimeUtils.getPreviousMonthEnd(Integer.parseInt(TimeUtils.formatYear(selectedTimeMillis)),
                                Integer.parseInt(TimeUtils.formatMonth(selectedTimeMillis))).getTime();
                        pageNumber = 1;
                        searchMode = 1;
                        requestAccountDetails(1, startTimeMillis, endTimeMillis);
                    } else if (dateType == 1) {
                        startTimeMillis = data.getLongExtra("date_start", 0);
                        endTimeMillis = data.getLongExtra("date_end", 0);
                        mtvMonth.setTextSize(14);
                        mtvMonth.setText(TimeUtils.formatIsoDate(startTimeMillis) + " - " + TimeUtils.formatIsoDate(endTimeMillis));
                        pageNumber = 1;
                        searchMode = 1;
                        requestAccountDetails(1, startTimeMillis, endTimeMillis);
                    } else if (dateType == 2) {
                        dateType = 0;
                        searchMode = 0;
                        startTimeMillis = 0;
                        endTimeMillis = 0;
                        pageNumber = 1;
                        requestAccountDetails(0, 0, 0);
                    }
                }
            } else if (requestCode == orderRequestCode && accountDetailsType == 3) {
                dateType = 0;
                pageNumber = 1;
                requestAccountDetails(0, 0, 0);
            }
        }
    }

    @Override
    public void onError(Integer code, String errorMsg) {
        super.onError(code, errorMsg);
        // 关闭加载
        dismissLoading();
    }

    @Override
    public void onLoadMoreRequested() {
        if (UserHelper.hasToken()) {
            AccountDetailsListRequestBean accountDetailsListRequestBean = new AccountDetailsListRequestBean();
            // Repeats the last query's mode and bounds, so later pages stay consistent with page
            // 1.
            accountDetailsListRequestBean.setIsSearch(searchMode);
            accountDetailsListRequestBean.setType(accountDetailsType);
            accountDetailsListRequestBean.setPageNumber(pageNumber);
            accountDetailsListRequestBean.setPageSize(20);
            if (startTimeMillis != 0) {
                accountDetailsListRequestBean.setStartTime(String.valueOf(startTimeMillis));
            }
            if (endTimeMillis != 0) {
                accountDetailsListRequestBean.setEndTime(String.valueOf(endTimeMillis));
            }
            // Sent every time, as "0" when the last page was empty.
            accountDetailsListRequestBean.setLatestTime(String.valueOf(latestTime));
            String mt5LoginId = getSelectedLoginId();
            if (isDealType()) {
                accountDetailsListRequestBean.setSource(walletType.getSource());
                if (mt5LoginId != null) {
                    accountDetailsListRequestBean.setLogin(mt5LoginId);
                }
            } else {
                accountDetailsListRequestBean.setSource(0);
            }
            getPresenter().getAccountDetailsList(accountDetailsListRequestBean, false);
        }
    }

    /**
     * Loads the first page the first time the fragment becomes visible, then updates the tip,
     * which may also have been closed on another instance.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // 确保调用父类方法
        super.setUserVisibleHint(isVisibleToUser);

        // 如果需要初始加载且Fragment变为可见
        if (needsInitialLoad && isVisibleToUser) {
            pageNumber = 1;
            requestAccountDetails(0, 0, 0);
        }
        updateAttentionView();
    }

    /**
     * Type 0 loads on resume without waiting for a visibility change; needsInitialLoad stops a
     * second load.
     */
    @Override
    public void onResume() {
        super.onResume();
        // 需要初始加载且为全部类型时请求数据
        if (needsInitialLoad && accountDetailsType == 0) {
            pageNumber = 1;
            requestAccountDetails(0, 0, 0);
        }
    }

    @OnClick({R.id.iv_month, R.id.tv_month, R.id.iv_account_details, R.id.ibClose, R.id.llAccountFilter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ibClose:
                flAttention.setVisibility(View.GONE);
                // Clearing the static flag hides the tip for every instance.
                showAttention = false;
                break;

            case R.id.iv_account_details:
                // 按明细类型弹出对应说明
                switch (accountDetailsType) {
                    case 0:
                        new XPopup.Builder(attachedContext)
                                .asCustom(new MineMsgPopup(attachedContext, ResourcesUtils.getLocalizedString(R.string.all),
                                        ResourcesUtils.getLocalizedString(R.string.all_msg), false)).show();
                        break;
                    case 1:
                        new XPopup.Builder(attachedContext)
                                .asCustom(new MineMsgPopup(attachedContext, ResourcesUtils.getLocalizedString(R.string.deal_details),
                                        ResourcesUtils.getLocalizedString(R.string.deal_details_msg), false)).show();
                        break;
                    case 2:
                        new XPopup.Builder(attachedContext)
                                .asCustom(new MineMsgPopup(attachedContext, ResourcesUtils.getLocalizedString(R.string.recharge_list),
                                        ResourcesUtils.getLocalizedString(R.string.recharge_list_msg), false)).show();
                        break;
                    case 3:
                        new XPopup.Builder(attachedContext)
                                .asCustom(new MineMsgPopup(attachedContext, ResourcesUtils.getLocalizedString(R.string.withdraw_list),
                                        ResourcesUtils.getLocalizedString(R.string.withdraw_list_msg), false)).show();
                        break;
                    case 4:
                        new XPopup.Builder(attachedContext)
                                .asCustom(new MineMsgPopup(attachedContext, ResourcesUtils.getLocalizedString(R.string.active),
                                        ResourcesUtils.getLocalizedString(R.string.active_msg), false)).show();
                        break;
                    default:
                        break;
                }
                break;

            case R.id.iv_month:
            case R.id.tv_month:
                // Sends the current date state so the picker can reopen on the same mode, month or
                // range.
                Bundle bundle = new Bundle();
                bundle.putInt("date_type", dateType);
                bundle.putLong("date", selectedTimeMillis);
                bundle.putLong("date_start", startTimeMillis);
                bundle.putLong("date_end", endTimeMillis);
                startActivityForResultWithBundle(DatePickerActivity.class, bundle, datePickerRequestCode);
                break;

            case R.id.llAccountFilter:
                showAccountSelectionDialog();
                break;

            default:
                break;
        }
    }

    /**
     * 创建账户明细子页面实例，并传入固定的账户类型参数。
     */
    public static AccountDetailsChildFragment newInstance(int accountDetailsType) {
        // initViews reads the type back from the arguments under the same key.
        AccountDetailsChildFragment fragment = new AccountDetailsChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("account_details_type", accountDetailsType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Only a failure on the first page replaces the list with the full error view.
     */
    @Override
    public void showLoadMoreError() {
        accountDetailsAdapter.loadMoreFail();
        if (pageNumber == 1) showError();
    }

    /**
     * Only an empty first page shows the empty view.
     */
    @Override
    public void showLoadNoMore() {
        accountDetailsAdapter.loadMoreEnd();
        if (pageNumber == 1) showEmpty();
    }

    /**
     * Handles one list page. Page 1 replaces the adapter data. A later page first drops entries
     * already shown and then adds the rest. Any exception during this becomes a load-more error.
     */
    @Override
    public void getAccountDetailsList(AccountDetailsListBean accountDetailsListBean) {
        if (accountDetailsListBean != null) {
            try {
                // The list from the response bean is used directly when it is not null, so the
                // trimming below changes that list in place.
                List<AccountDetailsListBean.FundListBean> fundList = accountDetailsListBean.getFundList() == null ? new ArrayList<>() : accountDetailsListBean.getFundList();
                if (fundList.size() == 0) {
                    latestTime = 0;
                } else {
                    latestTime = accountDetailsListBean.getFundList().get(fundList.size() - 1).getCreatedAt();
                }
                // pageFundList gets a copy of the untrimmed page, so the last-page test below
                // still sees the raw page size.
                if (pageNumber != 1) {
                    pageFundList.clear();
                    pageFundList.addAll(fundList);
                    // The last shown entry marks the overlap. For example, if it matches index 2
                    // of a 20-entry page, entries 0 to 2 are removed and 17 are added. If
                    // fundListItems is empty, get throws and the catch reports a load-more error.
                    AccountDetailsListBean.FundListBean lastLocalItem = fundListItems.get(fundListItems.size() - 1);
                    for (int i = 0; i < fundList.size(); i++) {
                        if (fundList.get(i).getOrderId().equals(lastLocalItem.getOrderId())) {
                            fundList.subList(0, i + 1).clear();
                            break;
                        }
                    }
                    accountDetailsAdapter.addData(buildDisplayItems(fundList, fundCountList));
                    accountDetailsAdapter.loadMoreComplete();
                    fundListItems.addAll(fundList);

                } else {
                    fundListItems.clear();
                    fundListItems.addAll(fundList);
                    pageFundList.clear();
                    pageFundList.addAll(fundList);
                    // setNewData replaces every row, and load-more is turned on only now, after
                    // page 1 has arrived.
                    accountDetailsAdapter.setNewData(buildDisplayItems(fundList, fundCountList));
                    accountDetailsAdapter.setEnableLoadMore(true);

                    // 首页数据判空
                    if (fundList.isEmpty()) {
                        mRvAccountDetails.setVisibility(View.GONE);
                        mLlPositionEmpty.setVisibility(View.VISIBLE);
                    } else {
                        mRvAccountDetails.setVisibility(View.VISIBLE);
                        mLlPositionEmpty.setVisibility(View.GONE);
                    }

                }
                // 当获取到的单页数据不足20条，则认为是最后一页了
                if (pageFundList.size() < 20) {
                    // A page with fewer than 20 raw entries ends paging, and the adapter shows
                    // that there is no more data.
                    if (pageNumber != 1) {
                        AccountDetailsListBean.FundListBean lastLocalItem = fundListItems.get(fundListItems.size() - 1);
                        for (int i = 0; i < fundList.size(); i++) {
                            if (fundList.get(i).getOrderId().equals(lastLocalItem.getOrderId())) {
                                fundList.subList(0, i + 1).clear();
                                break;
                            }
                        }
                    }
                    // 数据全部加载完毕
                    accountDetailsAdapter.loadMoreEnd();
                    fundListItems.addAll(fundList);
                }
                // Only runs when the page was handled without an exception, so a failed page is
                // asked for again with the same number.
                pageNumber++;
            } catch (Exception e) {
                // The failure goes to the adapter, and a first-page failure also shows the error
                // view.
                showLoadMoreError();
            }
        }

    }

    /**
     * 将月份统计和流水列表按时间拼接为展示条目。
     */
    public final ArrayList<MultiItemEntity> buildDisplayItems(List<AccountDetailsListBean.FundListBean> fundList, List<AccountDetailsBean.FundCountBean> fundCountList) {
        // With no monthly totals no rows are built, so the list stays blank even when entries
        // exist.
        if (fundCountList == null || fundCountList.isEmpty()) {
            return new ArrayList<>();
        }
        ArrayList<MultiItemEntity> newList = new ArrayList<>();
        for (AccountDetailsListBean.FundListBean fund : fundList) {
            // fundCountIndex never goes past the last index, so this check always passes and every
            // entry is added.
            if (fundCountIndex < fundCountList.size()) {
                // A month row is added before an entry when the current month's start is at or
                // after that entry's createdAt; the row taken is the next month in the list. For
                // example, with month starts [600, 500] and entries created at 650, 550 and 450:
                // 650 is added alone; 550 gets the row for 500 and the index becomes 1; 450 is
                // added alone because there is no month after index 1. The month at index 0 never
                // becomes a row here; getAccountDetails shows its totals in the header instead.
                if (fundCountList.get(fundCountIndex).getStartTimeLongType() >= fund.getCreatedAt()) {
                    if (fundCountIndex + 1 < fundCountList.size()) {
                        newList.add(fundCountList.get(++fundCountIndex));
                    }
                }
                newList.add(fund);
            }
        }
        return newList;
    }


    /**
     * Pull-to-refresh repeats the current query from page 1 with the stored mode and bounds.
     */
    @Override
    public void onRefresh(@NotNull RefreshLayout refreshLayout) {
        pageNumber = 1;
        requestAccountDetails(searchMode, startTimeMillis, endTimeMillis);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // An open wallet dialog is dismissed along with the fragment.
        if (accountSelectionDialog != null && accountSelectionDialog.isShow()) {
            accountSelectionDialog.dismiss();
        }
    }

}
