// Stand-in for MultiStateView 1.x (com.kennyc.view): a FrameLayout that shows one of four views -
// its content (the child in the layout), an error view, an empty view or a loading view - by state
// (VIEW_STATE_CONTENT 0, VIEW_STATE_ERROR 1, VIEW_STATE_EMPTY 2, VIEW_STATE_LOADING 3). The state
// views come from the msv_errorView / msv_emptyView / msv_loadingView layout attributes (read when the
// app declares them) or from setViewForState; msv_viewState picks the first state.
package com.kennyc.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public class MultiStateView extends FrameLayout {

    public static final int VIEW_STATE_UNKNOWN = -1;
    public static final int VIEW_STATE_CONTENT = 0;
    public static final int VIEW_STATE_ERROR = 1;
    public static final int VIEW_STATE_EMPTY = 2;
    public static final int VIEW_STATE_LOADING = 3;

    private static final String[] ATTRS = {"msv_errorView", "msv_emptyView", "msv_loadingView", "msv_viewState"};

    private final SparseArray<View> views = new SparseArray<>();
    private int viewState = VIEW_STATE_CONTENT;

    public MultiStateView(Context context) {
        this(context, null);
    }

    public MultiStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs == null) return;
        LayoutInflater inflater = LayoutInflater.from(context);
        for (String name : ATTRS) {
            int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
            if (id == 0) continue;
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
            try {
                if (!a.hasValue(0)) continue;
                if (name.equals("msv_viewState")) {
                    viewState = a.getInt(0, VIEW_STATE_CONTENT);
                } else {
                    int layout = a.getResourceId(0, 0);
                    if (layout == 0) continue;
                    int state = name.equals("msv_errorView") ? VIEW_STATE_ERROR
                            : name.equals("msv_emptyView") ? VIEW_STATE_EMPTY : VIEW_STATE_LOADING;
                    View v = inflater.inflate(layout, this, false);
                    views.put(state, v);
                    addView(v);
                }
            } finally {
                a.recycle();
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (views.indexOfValue(child) < 0 && views.get(VIEW_STATE_CONTENT) == null) {
                views.put(VIEW_STATE_CONTENT, child);
            }
        }
        applyState();
    }

    /** The view shown for this state, or null. */
    public View getView(int state) {
        return views.get(state);
    }

    public int getViewState() {
        return viewState;
    }

    public void setViewState(int state) {
        if (state == viewState) return;
        viewState = state;
        applyState();
    }

    public void setViewForState(View view, int state) {
        View old = views.get(state);
        if (old != null) removeView(old);
        views.put(state, view);
        if (view.getParent() == null) addView(view);
        applyState();
    }

    private void applyState() {
        for (int i = 0; i < views.size(); i++) {
            views.valueAt(i).setVisibility(views.keyAt(i) == viewState ? VISIBLE : GONE);
        }
    }
}
