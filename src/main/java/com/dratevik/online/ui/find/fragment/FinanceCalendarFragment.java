/*
 * Shows a paged list of finance calendar entries for the one date given to newInstance, loading
 * ten per page as the user scrolls. initViews reads the date back from the arguments and builds
 * the adapter with load more off. requestFinanceCalendar sends the current pageNumber and the
 * date, and getFinanceCalendar either replaces or appends the rows and then advances pageNumber.
 * The error and no-more callbacks check whether pageNumber is still 1 to decide if the whole
 * screen shows an error or empty state.
 */
package com.dratevik.online.ui.find.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratevik.online.R;
import com.dratevik.online.adapter.FinanceCalendarAdapter;
import com.dratevik.online.base.fragment.BaseMvpFragment;
import com.dratevik.online.entity.FinanceCalendarBean;
import com.dratevik.online.entity.request.FinanceCalendarRequestBean;
import com.dratevik.online.mvp.contract.FinanceCalendarContract;
import com.dratevik.online.mvp.model.FinanceCalendarModel;
import com.dratevik.online.mvp.presenter.FinanceCalendarPresenter;
import com.dratevik.online.utils.CommonUtil;
import com.dratevik.online.utils.helper.RecycleViewDividerHelper;
import com.dratevik.online.widget.CustomLoadMoreView;

import java.util.List;

public class FinanceCalendarFragment extends
        BaseMvpFragment<FinanceCalendarPresenter, FinanceCalendarModel>
        implements FinanceCalendarContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv_finance_calendar)
    public RecyclerView mRvFinanceCalendar;

    public FinanceCalendarAdapter adapter;

    /**
     * Next page to request, counting from 1; it rises after each response, so it stays one past
     * the last page shown.
     */
    public int pageNumber = 1;

    /**
     * Date sent as the request's data time; it stays null if the fragment has no arguments.
     */
    public String dataDate;

    public static FinanceCalendarFragment newInstance(String date) {
        FinanceCalendarFragment financeCalendarFragment = new FinanceCalendarFragment();
        Bundle bundle = new Bundle();
        // This key must match the one initViews reads.
        bundle.putString("finance_calendar_date", date);
        financeCalendarFragment.setArguments(bundle);
        return financeCalendarFragment;
    }

    @Override public void initViews(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            dataDate = bundle.getString("finance_calendar_date");
        }

        initRecyclerView();
    }

    @Override public int getLayoutId() {
        return R.layout.fragment_finance_calendar;
    }

    @Override
    public void getFinanceCalendar(FinanceCalendarBean financeCalendarBean) {
        List<FinanceCalendarBean.ListBeanX.ListBean> financeCalendarList = financeCalendarBean.getList().getList();
        // The first page replaces any rows and turns load more on; later pages append rows and
        // close the current load-more row.
        if (pageNumber == 1) {
            adapter.setNewData(financeCalendarList);
            adapter.setEnableLoadMore(true);
            if (financeCalendarList.isEmpty()) {
                showEmpty();
            } else {
                showContent();
            }
        } else {
            adapter.addData(financeCalendarList);
            adapter.loadMoreComplete();
        }
        // A page shorter than the page size of 10 ends paging; for example, 7 rows on page 2 call
        // loadMoreEnd, while a full 10 leaves load more on for page 3.
        if (financeCalendarList.size() < 10) {
            adapter.loadMoreEnd();
        }
        // Advanced for short pages too, so a later reload asks for the page after the last one
        // received.
        pageNumber++;
    }

    @Override public void reloadData() {
        requestFinanceCalendar();
    }

    @Override public void requestData() {
        presenter.attach(model, this);
    }

    public final void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        mRvFinanceCalendar.setLayoutManager(layoutManager);
        adapter = new FinanceCalendarAdapter();
        // Stays off until getFinanceCalendar handles the first page and enables it.
        adapter.setEnableLoadMore(false);
        adapter.setOnLoadMoreListener(this, mRvFinanceCalendar);
        // Adds the divider only when the RecyclerView has none, so running setup again does not
        // stack a second one.
        if (mRvFinanceCalendar.getItemDecorationCount() == 0) {
            mRvFinanceCalendar.addItemDecoration(new RecycleViewDividerHelper(context, 1,
                    CommonUtil.dpToPx(1.0F), R.color.color_active_item_decoration));
        }
        adapter.setLoadMoreView(new CustomLoadMoreView());
        mRvFinanceCalendar.setAdapter(adapter);
    }

    public final void requestFinanceCalendar() {
        FinanceCalendarRequestBean financeCalendarRequestBean = new FinanceCalendarRequestBean();
        // Type 2 and page size 10 are fixed here, and the size must agree with the 10 tested in
        // getFinanceCalendar.
        financeCalendarRequestBean.setType(2);
        financeCalendarRequestBean.setPageNumber(pageNumber);
        financeCalendarRequestBean.setPageSize(10);
        financeCalendarRequestBean.setDataTime(dataDate);

        presenter.loadFinanceCalendar(financeCalendarRequestBean);
    }

    @Override public void onLoadMoreRequested() {
        requestFinanceCalendar();
    }

    @Override
    public void showLoadMoreError() {
        adapter.loadMoreFail();
        // While pageNumber is still 1 no page has loaded, so the failure covers the whole screen;
        // later failures only mark the load-more row.
        if (pageNumber == 1) {
            showError();
        }
    }

    @Override
    public void showLoadNoMore() {
        adapter.loadMoreEnd();
        // As with errors, no rows on the first page means the empty state, while later pages only
        // end the load-more row.
        if (pageNumber == 1) {
            showEmpty();
        }
    }
}
