/*
 * Centered popup that lets the user pick a primary chart index (MA, BOLL, or a hide/display
 * toggle) and a secondary one (MACD, KDJ, RSI, or a toggle). The full constructor takes the
 * current position, the last position and a displayed flag for each group. onCreate sets each
 * toggle's label from its flag and lays each list out as a single-row grid. The two click handlers
 * update the selection state and the toggle label, report the result through CallBack and dismiss
 * the popup. The toggle sits at position 2 in the primary list and at position 3 in the secondary
 * list.
 */
package com.dratevik.online.ui.chart.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratevik.online.R;
import com.dratevik.online.ui.chart.adapter.ChartSelectIndexAdapter;
import com.dratevik.online.ui.chart.adapter.ChartSelectSecondaryIndexAdapter;
import com.dratevik.online.utils.ResourcesUtils;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * <pre>
 *  desc   : 选择指标弹窗
 * </pre>
 */
public class ChartSelectIndexPopup extends CenterPopupView {

    public Context context;
    /**
     * Position in primaryItems currently selected, handed to ChartSelectIndexAdapter and compared
     * against in onPrimaryClick.
     */
    public int primaryIndex = 0;
    /**
     * Position reported back when the selected primary toggle is tapped while displayed.
     */
    public int lastPrimaryIndex = 0;
    /**
     * Chooses the label at primaryItems position 2 and is flipped by onPrimaryClick.
     */
    public boolean primaryDisplayed = false;

    public int secondaryIndex = 0;
    public int lastSecondaryIndex = 0;
    public boolean secondaryDisplayed = false;

    public CallBack callBack;
    /**
     * Four entries, so the primary grid has four columns. Position 2 is overwritten with the
     * display or hide text.
     */
    public final List<String> primaryItems = new ArrayList<>(Arrays.asList("MA", "BOLL", ResourcesUtils.getLocalizedString(R.string.hide), ""));
    /**
     * Position 3 holds the secondary toggle label and is rewritten from secondaryDisplayed.
     */
    public final List<String> secondaryItems = new ArrayList<>(Arrays.asList("MACD", "KDJ", "RSI", ResourcesUtils.getLocalizedString(R.string.hide)));

    /**
     * Keeps the flag and the position-3 label in step. onCreate rewrites the same label from the
     * flag, so both paths agree.
     */
    public void setSecondaryDisplayed(boolean secondaryDisplayed) {
        this.secondaryDisplayed = secondaryDisplayed;
        if (secondaryDisplayed)
            this.secondaryItems.set(3, ResourcesUtils.getLocalizedString(R.string.display));
        else
            this.secondaryItems.set(3, ResourcesUtils.getLocalizedString(R.string.hide));
    }

    /**
     * Each method receives a list position and whether the toggle is now displayed.
     */
    public interface CallBack {
        void onItemClick(int index, boolean displayed);

        void onItemClickSecondary(int index, boolean displayed);
    }

    public ChartSelectIndexPopup(@NonNull Context context, int primaryIndex, int lastPrimaryIndex, boolean primaryDisplayed, int secondaryIndex, int lastSecondaryIndex, boolean secondaryDisplayed, CallBack callBack) {
        super(context);
        this.context = context;
        this.primaryIndex = primaryIndex;
        this.lastPrimaryIndex = lastPrimaryIndex;
        this.primaryDisplayed = primaryDisplayed;
        this.secondaryIndex = secondaryIndex;
        this.lastSecondaryIndex = lastSecondaryIndex;
        this.secondaryDisplayed = secondaryDisplayed;
        this.callBack = callBack;
    }

    /**
     * Leaves both positions at 0, both flags false, and context and callBack null.
     */
    public ChartSelectIndexPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_chart_select_index;
    }

    @Override
    public void onDestroy() {
        // Releases the Context held by this popup.
        this.context = null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView primaryTv = findViewById(R.id.tv_popup_primary_index);
        TextView secondaryTv = findViewById(R.id.tv_popup_secondary_index);
        primaryTv.setText(ResourcesUtils.getLocalizedString(R.string.primary_index));
        secondaryTv.setText(ResourcesUtils.getLocalizedString(R.string.secondary_index));
        findViewById(R.id.iv_popup_index_close).setOnClickListener(this::onCloseClick);

        // Labels are set before the adapters are built, so the first render shows the right toggle
        // text.
        if (primaryDisplayed)
            primaryItems.set(2, ResourcesUtils.getLocalizedString(R.string.display));
        else
            primaryItems.set(2, ResourcesUtils.getLocalizedString(R.string.hide));

        if (secondaryDisplayed)
            secondaryItems.set(3, ResourcesUtils.getLocalizedString(R.string.display));
        else
            secondaryItems.set(3, ResourcesUtils.getLocalizedString(R.string.hide));

        RecyclerView recycleView = findViewById(R.id.rv_popup_index);
        // Span count equals the item count, so all four items sit in one row.
        recycleView.setLayoutManager(new GridLayoutManager(context, primaryItems.size(), RecyclerView.VERTICAL, false));
        BaseQuickAdapter primaryAdapter = new ChartSelectIndexAdapter(R.layout.item_chart_select_index, primaryItems, primaryIndex);
        recycleView.setAdapter(primaryAdapter);
        primaryAdapter.setOnItemClickListener(this::onPrimaryClick);

        RecyclerView rvPopupSecondaryIndex = findViewById(R.id.rv_popup_secondary_index);


        rvPopupSecondaryIndex.setLayoutManager(new GridLayoutManager(context, secondaryItems.size(), RecyclerView.VERTICAL, false));
        BaseQuickAdapter secondaryAdapter = new ChartSelectSecondaryIndexAdapter(R.layout.item_chart_select_index, secondaryItems, secondaryIndex);
        rvPopupSecondaryIndex.setAdapter(secondaryAdapter);
        secondaryAdapter.setOnItemClickListener(this::onSecondaryClick);
    }

    /**
     * Toggle position 2: if it is not yet selected, it becomes selected with displayed true and
     * reports (2, true). If it is already selected and displayed, the flag flips to false and the
     * handler reports lastPrimaryIndex, without changing primaryIndex or the label. Every toggle
     * tap dismisses the popup. Example: primaryIndex 2, displayed, lastPrimaryIndex 0 gives
     * callback (0, false). For any other position, only a change of selection reports (position,
     * false) and dismisses; tapping the current item leaves the popup open.
     */
    private void onPrimaryClick(BaseQuickAdapter adapter, View view, int position) {
        if (position == 2) {
            if (position != primaryIndex) {
                primaryDisplayed = true;
                primaryItems.set(2, ResourcesUtils.getLocalizedString(R.string.display));
                primaryIndex = position;
                callBack.onItemClick(position, primaryDisplayed);
            } else {
                if (primaryDisplayed) {
                    primaryDisplayed = false;
                    callBack.onItemClick(lastPrimaryIndex, false);
                }
            }

            onCloseClick(view);
        } else {
            if (position != primaryIndex) {
                primaryDisplayed = false;
                primaryItems.set(2, ResourcesUtils.getLocalizedString(R.string.hide));
                primaryIndex = position;
                callBack.onItemClick(position, primaryDisplayed);

                onCloseClick(view);
            }
        }
    }

    /**
     * Same rules as onPrimaryClick, with position 3 as the toggle and lastSecondaryIndex reported
     * when a displayed toggle is turned off.
     */
    private void onSecondaryClick(BaseQuickAdapter adapter, View view, int position) {
        if (position == 3) {
            if (position != secondaryIndex) {
                secondaryDisplayed = true;
                secondaryItems.set(3, ResourcesUtils.getLocalizedString(R.string.display));
                secondaryIndex = position;
                callBack.onItemClickSecondary(position, secondaryDisplayed);
            } else {
                if (secondaryDisplayed) {
                    secondaryDisplayed = false;
                    callBack.onItemClickSecondary(lastSecondaryIndex, false);
                }
            }

            onCloseClick(view);
        } else {
            if (position != secondaryIndex) {
                secondaryDisplayed = false;
                secondaryItems.set(3, ResourcesUtils.getLocalizedString(R.string.hide));
                secondaryIndex = position;
                callBack.onItemClickSecondary(position, secondaryDisplayed);

                onCloseClick(view);
            }
        }
    }

    /**
     * The view parameter is ignored; it exists so the method fits View.OnClickListener through a
     * method reference.
     */
    private void onCloseClick(View view) {
        dismiss();
    }
}
