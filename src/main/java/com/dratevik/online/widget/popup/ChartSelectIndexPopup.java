/*
 * Shows a centred popup with two one-row grids: one for the primary chart indicator and one for
 * the secondary. Each grid ends in a cell that toggles display. The full constructor stores the
 * caller's current selection, indicator code and display flag for each row. onCreate writes the
 * flags into the toggle labels, builds both grids and installs click handlers. Each handler
 * updates those same fields and reports through CallBack, so while the popup is open the fields
 * hold the latest choice.
 */
package com.dratevik.online.widget.popup;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.online.R;
import com.dratevik.online.adapter.ChartSelectIndexAdapter;
import com.dratevik.online.adapter.ChartSelectSecondaryIndexAdapter;
import com.dratevik.online.utils.ResourcesUtils;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Centred picker for the chart's primary and secondary indicator. Each accepted click reports
 * through CallBack and then calls dismiss().
 */
public class ChartSelectIndexPopup extends CenterPopupView {

    /**
     * Only the full constructor sets this and context; the one-argument constructor leaves both
     * null.
     */
    public CallBack callBack;
    public Context context;

    /**
     * Positions in primaryIndexList and secondaryIndexList, compared with the clicked adapter
     * position; 0 means the first entry.
     */
    public int primaryIndexSelected = 0;
    /**
     * Reported in place of a position only when the selected toggle cell switches display off.
     */
    public int primaryIndexCode = 0;
    public boolean primaryDisplayed = false;
    public int secondaryIndexSelected = 0;
    public int secondaryIndexCode = 0;
    public boolean secondaryDisplayed = false;


    //指标名称及状态
    public List<String> primaryIndexList = new ArrayList<>(Arrays.asList("MA", "BOLL", ResourcesUtils.getString(R.string.hide, "hide"), ""));
    /**
     * Both lists hold four cells, and each grid uses its list size as the span count. In the
     * primary list, index 2 is the display toggle and index 3 is an empty filler that clicks
     * ignore; in the secondary list, index 3 is the toggle. onCreate and the click handlers
     * overwrite the toggle labels.
     */
    public List<String> secondaryIndexList = new ArrayList<>(Arrays.asList("MACD", "KDJ", "RSI", ResourcesUtils.getString(R.string.hide, "hide")));

    public ChartSelectIndexPopup(@NonNull Context context) {
        super(context);
    }

    public ChartSelectIndexPopup(@NonNull Context context, int primaryIndexSelected, int primaryIndexCode, boolean primaryDisplayed, int secondaryIndexSelected, int secondaryIndexCode, boolean secondaryDisplayed, CallBack callBack) {
        super(context);
        this.context = context;
        this.primaryIndexSelected = primaryIndexSelected;
        this.primaryIndexCode = primaryIndexCode;
        this.primaryDisplayed = primaryDisplayed;
        this.secondaryIndexSelected = secondaryIndexSelected;
        this.secondaryIndexCode = secondaryIndexCode;
        this.secondaryDisplayed = secondaryDisplayed;
        this.callBack = callBack;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_chart_select_index;
    }

    @Override
    public void onDestroy() {
        // Drops the stored context; onCreate is the only place in this class that reads it.
        context = null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        TextView primaryTextView = findViewById(R.id.tv_popup_primary_index);
        TextView secondaryTextView = findViewById(R.id.tv_popup_secondary_index);
        primaryTextView.setText(ResourcesUtils.getString(R.string.primary_index, "primary_index"));
        secondaryTextView.setText(ResourcesUtils.getString(R.string.secondary_index, "secondary_index"));


        findViewById(R.id.iv_popup_index_close).setOnClickListener(view -> dismiss());


        // Runs before the adapters are built, so the toggle cell starts with the display label
        // when the row is displayed and the hide label otherwise.
        if (primaryDisplayed) {
            primaryIndexList.set(2, ResourcesUtils.getString(R.string.display, "display"));//设置是否隐藏和显示得状态
        } else {
            primaryIndexList.set(2, ResourcesUtils.getString(R.string.hide, "hide"));
        }
        if (secondaryDisplayed) {
            secondaryIndexList.set(3, ResourcesUtils.getString(R.string.display, "display"));
        } else {
            secondaryIndexList.set(3, ResourcesUtils.getString(R.string.hide, "hide"));
        }

        RecyclerView primaryRecyclerView = findViewById(R.id.rv_popup_index);
        // Span count equals the list size (4), giving one column per entry and a single row.
        primaryRecyclerView.setLayoutManager(new GridLayoutManager(context, primaryIndexList.size(), RecyclerView.VERTICAL, false));
        // The adapter receives this list and the starting selection.
        ChartSelectIndexAdapter primaryIndexAdapter = new ChartSelectIndexAdapter(R.layout.item_chart_select_index, primaryIndexList, primaryIndexSelected);
        primaryRecyclerView.setAdapter(primaryIndexAdapter);
        primaryIndexAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Toggle cell. Example: selection 0 (MA), click 2: primaryDisplayed becomes true, the
            // label becomes display, the selection becomes 2, and onItemClick(2, true) is sent. If
            // the popup opens with selection 2 and displayed true, clicking 2 sends
            // onItemClick(primaryIndexCode, false).
            if (position == 2) {
                // If the cell is selected but not displayed, nothing is reported, yet the handler
                // still reaches dismiss().
                if (position == primaryIndexSelected) {
                    if (primaryDisplayed) {
                        primaryDisplayed = false;
                        callBack.onItemClick(primaryIndexCode, false);
                    }
                } else {
                    primaryDisplayed = true;
                    primaryIndexList.set(2, ResourcesUtils.getString(R.string.display, "display"));
                    primaryIndexSelected = position;
                    callBack.onItemClick(primaryIndexSelected, primaryDisplayed);
                }
            } else {
                // Re-clicking the selected indicator returns early and skips both the callback and
                // dismiss().
                if (position == primaryIndexSelected || primaryIndexList.get(position).isEmpty()) {
                    return;
                }
                // Picking an indicator sets display off and relabels the toggle as hide. Example:
                // selection 0, click 1 (BOLL): the selection becomes 1 and onItemClick(1, false)
                // is sent.
                primaryDisplayed = false;
                primaryIndexList.set(2, ResourcesUtils.getString(R.string.hide, "hide"));
                primaryIndexSelected = position;
                callBack.onItemClick(primaryIndexSelected, primaryDisplayed);
            }
            // Reached by every toggle-cell click and by every click on a different non-empty cell.
            dismiss();
        });

        RecyclerView secondaryRecyclerView = findViewById(R.id.rv_popup_secondary_index);
        secondaryRecyclerView.setLayoutManager(new GridLayoutManager(context, secondaryIndexList.size(), RecyclerView.VERTICAL, false));
        ChartSelectSecondaryIndexAdapter secondaryIndexAdapter = new ChartSelectSecondaryIndexAdapter(R.layout.item_chart_select_index, secondaryIndexList, secondaryIndexSelected);
        secondaryRecyclerView.setAdapter(secondaryIndexAdapter);
        secondaryIndexAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Same rules as the primary row, with the toggle at index 3, reporting through
            // onItemClickSecondary and using secondaryIndexCode.
            if (position == 3) {
                if (position == secondaryIndexSelected) {
                    if (secondaryDisplayed) {
                        secondaryDisplayed = false;
                        callBack.onItemClickSecondary(secondaryIndexCode, false);
                    }
                } else {
                    secondaryDisplayed = true;
                    secondaryIndexList.set(3, ResourcesUtils.getString(R.string.display, "display"));
                    secondaryIndexSelected = position;
                    callBack.onItemClickSecondary(secondaryIndexSelected, secondaryDisplayed);
                }
            } else {
                // Unlike the primary row, only a repeat click is skipped; there is no empty-cell
                // check.
                if (position == secondaryIndexSelected) {
                    return;
                }
                secondaryDisplayed = false;
                secondaryIndexList.set(3, ResourcesUtils.getString(R.string.hide, "hide"));
                secondaryIndexSelected = position;
                callBack.onItemClickSecondary(secondaryIndexSelected, secondaryDisplayed);
            }
            dismiss();
        });
    }


    /**
     * what is the clicked position, except when the selected toggle is switched off, where it is
     * the stored indicator code; displayed is the new display flag.
     */
    public interface CallBack {
        void onItemClick(int what, boolean displayed);

        void onItemClickSecondary(int what, boolean displayed);
    }

}
