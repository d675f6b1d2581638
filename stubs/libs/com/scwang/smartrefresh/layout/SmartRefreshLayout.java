// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout): a layout
// around one content view (a list, a scroll view) with a header above it and an optional footer below.
// Pulling down when the content is at its top past the header's height starts a refresh and calls
// OnRefreshListener; pulling up at the bottom, or scrolling a list to its end, starts loading more and
// calls OnLoadMoreListener (unless load-more is off or there is no more data). finishRefresh /
// finishLoadMore end them; autoRefresh starts a refresh from code. Headers and footers follow the
// RefreshHeader / RefreshFooter callbacks. Only the members this project calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static DefaultRefreshHeaderCreator defaultHeaderCreator;

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        defaultHeaderCreator = creator;
    }

    private RefreshHeader header;
    private RefreshFooter footer;
    private View content;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private RefreshState state = RefreshState.None;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = false;
    private boolean loadMoreSet = false;
    private boolean noMoreData = false;
    private final int touchSlop;
    private float downY;
    private boolean dragging;
    private int offset;
    private float dragRate = 0.5f;
    private final RefreshKernel kernel = () -> SmartRefreshLayout.this;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && header == null) header = (RefreshHeader) child;
            else if (child instanceof RefreshFooter && footer == null) footer = (RefreshFooter) child;
            else if (content == null) content = child;
        }
        watchContentScroll();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (header == null && defaultHeaderCreator != null) setRefreshHeader(defaultHeaderCreator.createRefreshHeader(getContext(), this));
        if (content == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (!(child instanceof RefreshInternal)) {
                    content = child;
                    watchContentScroll();
                    break;
                }
            }
        }
    }

    /** Scrolling a list to its end loads more, as the library's auto-load-more does. */
    private void watchContentScroll() {
        if (content instanceof RecyclerView) {
            ((RecyclerView) content).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) startLoadMore();
                }
            });
        }
    }

    private void placeInternal(RefreshInternal internal, int gravity) {
        View v = internal.getView();
        if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
        ViewGroup.LayoutParams src = v.getLayoutParams();
        int h = src != null ? src.height : LayoutParams.WRAP_CONTENT;
        addView(v, new LayoutParams(LayoutParams.MATCH_PARENT, h, gravity));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (header != null) {
            View v = header.getView();
            v.layout(0, -v.getMeasuredHeight(), getWidth(), 0);
            if (changed) header.onInitialized(kernel, v.getMeasuredHeight(), v.getMeasuredHeight() * 2);
        }
        if (footer != null) {
            View v = footer.getView();
            v.layout(0, getHeight(), getWidth(), getHeight() + v.getMeasuredHeight());
            if (changed) footer.onInitialized(kernel, v.getMeasuredHeight(), v.getMeasuredHeight() * 2);
        }
        applyOffset(offset);
    }

    private int headerHeight() {
        return header == null ? 0 : header.getView().getMeasuredHeight();
    }

    private int footerHeight() {
        return footer == null ? 0 : footer.getView().getMeasuredHeight();
    }

    private void applyOffset(int value) {
        offset = value;
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setTranslationY(value);
    }

    private void setState(RefreshState newState) {
        RefreshState old = state;
        if (old == newState) return;
        state = newState;
        if (header != null) header.onStateChanged(this, old, newState);
        if (footer != null) footer.onStateChanged(this, old, newState);
    }

    // ---- dragging

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A pull starts here only from touches this layout intercepts. The library also takes
        // pulls through nested scrolling from a child list, which this stub does not handle.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (state == RefreshState.None && Math.abs(dy) > touchSlop) {
                    if (dy > 0 && enableRefresh && !canContentScroll(-1)) dragging = true;
                    if (dy < 0 && canLoadMore() && !canContentScroll(1)) dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    private boolean canContentScroll(int direction) {
        return content != null && content.canScrollVertically(direction);
    }

    private boolean canLoadMore() {
        return enableLoadMore && !noMoreData && loadMoreListener != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) return super.onTouchEvent(ev);
        // The content follows the finger at a fixed dragRate share, with no limit. The library
        // damps the pull more and more once it passes the header height.
        float dy = (ev.getY() - downY) * dragRate;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (dy > 0 && enableRefresh) {
                    applyOffset((int) dy);
                    setState(dy >= headerHeight() ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                    if (header != null) header.onMoving(true, headerHeight() == 0 ? 1f : dy / headerHeight(), (int) dy, headerHeight(), headerHeight() * 2);
                } else if (dy < 0 && canLoadMore()) {
                    applyOffset((int) dy);
                    setState(-dy >= footerHeight() ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                    if (footer != null) footer.onMoving(true, footerHeight() == 0 ? 1f : -dy / footerHeight(), (int) -dy, footerHeight(), footerHeight() * 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (state == RefreshState.ReleaseToRefresh) {
                    if (header != null) header.onReleased(this, headerHeight(), headerHeight() * 2);
                    setState(RefreshState.RefreshReleased);
                    startRefresh();
                } else if (state == RefreshState.ReleaseToLoad) {
                    if (footer != null) footer.onReleased(this, footerHeight(), footerHeight() * 2);
                    setState(RefreshState.LoadReleased);
                    startLoadMore();
                } else {
                    setState(RefreshState.None);
                    applyOffset(0);
                }
                return true;
            default:
                return true;
        }
    }

    private void startRefresh() {
        applyOffset(headerHeight());
        setState(RefreshState.Refreshing);
        if (header != null) header.onStartAnimator(this, headerHeight(), headerHeight() * 2);
        if (refreshListener != null) refreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        if (!canLoadMore() || state == RefreshState.Loading || state == RefreshState.Refreshing) return;
        applyOffset(-footerHeight());
        setState(RefreshState.Loading);
        if (footer != null) footer.onStartAnimator(this, footerHeight(), footerHeight() * 2);
        loadMoreListener.onLoadMore(this);
    }

    // ---- RefreshLayout

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public RefreshState getState() {
        return state;
    }

    @Override
    public boolean isRefreshing() {
        return state == RefreshState.Refreshing;
    }

    @Override
    public boolean isLoading() {
        return state == RefreshState.Loading;
    }

    /** Starts a refresh from code; the listener is called on the next turn of the main loop. */
    @Override
    public boolean autoRefresh() {
        if (state != RefreshState.None || !enableRefresh) return false;
        setState(RefreshState.RefreshReleased);
        post(() -> {
            if (state == RefreshState.RefreshReleased) startRefresh();
        });
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        // This finishes at once. The library's no-argument finishRefresh waits so that a refresh
        // stays open for at least about 300 ms after it began.
        return finishRefresh(0);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        Runnable finish = () -> {
            if (state != RefreshState.Refreshing && state != RefreshState.RefreshReleased) return;
            setState(RefreshState.RefreshFinish);
            int wait = header != null ? header.onFinish(this, true) : 0;
            Runnable reset = () -> {
                applyOffset(0);
                setState(RefreshState.None);
            };
            if (wait > 0) postDelayed(reset, wait); else reset.run();
        };
        if (delayed > 0) postDelayed(finish, delayed); else finish.run();
        return this;
    }

    @Override
    public RefreshLayout finishRefreshWithNoMoreData() {
        finishRefresh();
        return setNoMoreData(true);
    }

    @Override
    public RefreshLayout finishLoadMore() {
        // This closes at once and ignores the wait that footer.onFinish returns. The library keeps
        // the footer open for that many milliseconds, and finishLoadMore() there also waits for at
        // least about 300 ms of loading.
        if (state == RefreshState.Loading || state == RefreshState.LoadReleased) {
            setState(RefreshState.LoadFinish);
            if (footer != null) footer.onFinish(this, true);
            applyOffset(0);
            setState(RefreshState.None);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        return setNoMoreData(true);
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        if (footer != null) footer.setNoMoreData(noMoreData);
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        loadMoreSet = true;
        enableLoadMore = enabled;
        return this;
    }

    /** The share of the finger's travel the content follows while dragging (0.5 by default). */
    public RefreshLayout setDragRate(float rate) {
        dragRate = rate;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        if (!loadMoreSet) enableLoadMore = listener != null;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    @Override
    public RefreshLayout setRefreshHeader(RefreshHeader newHeader) {
        if (header != null) removeView(header.getView());
        header = newHeader;
        if (header != null) placeInternal(header, Gravity.TOP);
        return this;
    }

    public RefreshHeader getRefreshHeader() {
        return header;
    }

    public RefreshFooter getRefreshFooter() {
        return footer;
    }

    @Override
    public RefreshLayout setRefreshFooter(RefreshFooter newFooter) {
        if (footer != null) removeView(footer.getView());
        footer = newFooter;
        if (footer != null) {
            placeInternal(footer, Gravity.BOTTOM);
            if (!loadMoreSet) enableLoadMore = true;
        }
        return this;
    }
}
