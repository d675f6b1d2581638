/*
 * Shows a centred popup in which the user picks a volume from a five-column grid of preset values,
 * or types or steps one, and then passes the result to a CallBack. The caller fills volumeList,
 * currentVolume, useRealValue, context and callBack before the popup is created. onCreate binds
 * the views, wires the adapter, text watcher and touch listener, then restores the earlier choice.
 * Grid taps, typing and the less/add buttons all end up in the EditText, whose change callback
 * keeps currentVolume and a range warning up to date. The highlighted grid positions sit in a
 * static set shared by every instance, cleared when a popup leaves the window.
 */
package com.dratevik.online.ui.chart.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.ui.chart.adapter.VolumesAdapter;
import com.dratevik.online.utils.BigDecimalUtil;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.ToastUtil;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class VolumesPopup extends CenterPopupView implements VolumesAdapter.OnItemClickListener, TextWatcher, View.OnTouchListener {
    /**
     * Preset volumes as numeric strings. Every entry must parse as a double. Index 0 is treated as
     * the lower bound and the last entry as the upper bound, so the list must be non-empty before
     * onCreate.
     */
    public List<String> volumeList;
    /**
     * Latest parsed volume. It is overwritten by onTextChanged, by grid taps and by the less/add
     * buttons.
     */
    public double currentVolume;
    @BindView(R.id.rv_popup_volumes)
    public RecyclerView mRvPopupVolumes;
    @BindView(R.id.et_popup_volumes)
    public EditText mEtPopupVolumes;
    @BindView(R.id.tv_popup_volumes_limit)
    public TextView mTvPopupVolumesLimit;
    @BindView(R.id.stv_popup_volumes)
    public SuperTextView mStvPopupVolumes;
    @BindView(R.id.tvSubTitle)
    public TextView tvSubTitle;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    /**
     * Used only for the grid's layout manager. The constructor does not assign it, so the caller
     * must set it.
     */
    public Context context;
    public Unbinder unbinder;
    public CallBack callBack;
    /**
     * Static, so the selection is shared across instances until onDetachedFromWindow clears it.
     * Grid selection is effectively single-choice because callers clear the set before adding a
     * new position.
     */
    public static Set<Integer> selectedVolumes = new HashSet<>();
    /**
     * Grid position of the current choice, or -1 once the text no longer comes from a grid tap.
     * This value is the first argument passed to CallBack.setReal.
     */
    public int selectedIndex = -1;
    public VolumesAdapter adapter;
    /**
     * When true, restoreSelection shows currentVolume as typed text instead of matching it against
     * the grid.
     */
    public boolean useRealValue;

    public VolumesPopup(@NonNull Context context) {
        super(context);
    }

    /**
     * Flips position in the shared set, so a position already present is removed rather than kept.
     * setText fires onTextChanged, which resets selectedIndex to -1; the value is saved first and
     * put back afterwards. The cursor is then moved to the end of the text.
     */
    public final void toggleSelection(int position) {
        if (VolumesPopup.selectedVolumes.contains(position)) {
            // 已经在列表中，移除
            VolumesPopup.selectedVolumes.remove(position);
        } else {
            // 未在列表中，添加
            VolumesPopup.selectedVolumes.add(position);
        }
        adapter.notifyDataSetChanged();
        int index = selectedIndex;
        mEtPopupVolumes.setText(volumeList.get(position));
        selectedIndex = index;
        mEtPopupVolumes.setSelection(mEtPopupVolumes.getText().toString().trim().length());
        currentVolume = Double.parseDouble(volumeList.get(position));
    }

    /**
     * In grid mode, each entry whose parsed value equals currentVolume exactly is selected in
     * turn. For example "0.10" matches 0.1. If several entries match, the last one wins, because
     * each new match clears the set. If none match, nothing is selected and the field stays as it
     * was.
     */
    public final void restoreSelection() {
        if (useRealValue) {
            mEtPopupVolumes.setText(String.valueOf(currentVolume));
        } else {
            for (int i = 0; i < volumeList.size(); i++) {
                if (Double.parseDouble(volumeList.get(i)) == currentVolume) {
                    selectedIndex = i;
                    if (!VolumesPopup.selectedVolumes.contains(i)) {
                        VolumesPopup.selectedVolumes.clear();
                    }
                    toggleSelection(i);
                }
            }
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Keeps at most two digits after the first dot by deleting the character at posDot + 3.
        // For example, "1.234" has posDot 1 and three fraction digits, so index 4 goes and "1.23"
        // is left. The deletion calls this watcher again, so a longer tail is trimmed one
        // character per pass.
        String temp = editable.toString().trim();
        int posDot = temp.indexOf(".");
        if (posDot < 0) {
            return;
        } else {
            if (temp.length() - posDot - 1 > 2) {
                editable.delete(posDot + 3, posDot + 4);
                return;
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears the static set so the next popup does not start with this one's highlight.
        selectedVolumes.clear();
    }

    @Override
    public void onItemClick(View view, int position) {
        // A tap on the position that is already current does nothing. Otherwise a different
        // position clears the set first, so the toggle adds it as the only selection.
        if (selectedIndex != position) {
            selectedIndex = position;
            if (!VolumesPopup.selectedVolumes.contains(position)) {
                VolumesPopup.selectedVolumes.clear();
            }
            toggleSelection(position);
        }
    }


    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Also runs for programmatic setText; toggleSelection restores selectedIndex afterwards.
        selectedIndex = -1;
        String currentNum = charSequence.toString();
        // Empty text, or text starting with a dot such as "." or ".5", is not parsed. In that case
        // currentVolume keeps its previous value and the warning is hidden.
        if (TextUtils.isEmpty(currentNum) | currentNum.startsWith(".")) {
            mTvPopupVolumesLimit.setVisibility(View.INVISIBLE);
            mEtPopupVolumes.setTextColor(ResourcesUtils.getAppColor(R.color.colorPrimaryTitleColor));
        } else {
            currentVolume = Double.parseDouble(currentNum);
            //判断范围
            //下单请实现 不低于最小手数,不高于最大手数
            if (Double.parseDouble(currentNum) < Double.parseDouble(volumeList.get(0))) {
                mTvPopupVolumesLimit.setVisibility(View.VISIBLE);
                mTvPopupVolumesLimit.setText(ResourcesUtils.getLocalizedString(R.string.volume_not_low) + volumeList.get(0) + ResourcesUtils.getLocalizedString(R.string.hand));
                mEtPopupVolumes.setTextColor(ResourcesUtils.getAppColor(R.color.marquee_red_color));
            } else if (Double.parseDouble(currentNum) > Double.parseDouble(volumeList.get(volumeList.size() - 1))) {
                mTvPopupVolumesLimit.setVisibility(View.VISIBLE);
                mTvPopupVolumesLimit.setText(ResourcesUtils.getLocalizedString(R.string.volume_not_height) + volumeList.get(volumeList.size() - 1) + ResourcesUtils.getLocalizedString(R.string.hand));
                mEtPopupVolumes.setTextColor(ResourcesUtils.getAppColor(R.color.marquee_red_color));
            } else {
                mTvPopupVolumesLimit.setVisibility(View.INVISIBLE);
                mEtPopupVolumes.setTextColor(ResourcesUtils.getAppColor(R.color.colorPrimaryTitleColor));
            }
        }
    }

    /**
     * Returning false leaves the EditText to handle the touch as usual, such as focusing and
     * placing the cursor; this only makes the cursor visible on press.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mEtPopupVolumes.setCursorVisible(true); // 再次点击显示光标
        }
        return false;
    }

    @OnClick({R.id.iv_popup_deal_close, R.id.tv_popup_volumes_less, R.id.tv_popup_volumes_add, R.id.stv_popup_volumes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_popup_volumes_less:
                // Steps down by 0.01 only while above 0.01, so 0.01 itself is the floor. A raw
                // double subtraction can give 0.09000000000000001 for 0.1 - 0.01, so the result
                // goes through BigDecimalUtil.round with 2 places and ROUND_HALF_UP before being
                // parsed back.
                if (currentVolume > 0.01) {
                    currentVolume = Double.parseDouble(BigDecimalUtil.round(currentVolume - 0.01, 2, BigDecimal.ROUND_HALF_UP));
                    mEtPopupVolumes.setText(String.valueOf(currentVolume));
                    // setText has just run onTextChanged. A stepped value is not a grid choice, so
                    // the shared set and selectedIndex are cleared.
                    VolumesPopup.selectedVolumes.clear();
                    selectedIndex = -1;
                }
                break;
            case R.id.tv_popup_volumes_add:
                // No upper limit is checked here. Going past the last entry only shows the range
                // warning through onTextChanged.
                currentVolume = Double.parseDouble(BigDecimalUtil.round(currentVolume + 0.01, 2, BigDecimal.ROUND_HALF_UP));
                mEtPopupVolumes.setText(String.valueOf(currentVolume));
                VolumesPopup.selectedVolumes.clear();
                selectedIndex = -1;
                break;
            case R.id.iv_popup_deal_close:
                dismiss();
                break;
            // Empty input or a lone dot ignores the tap. An out-of-range value shows a toast and returns before
            // the callback.
            case R.id.stv_popup_volumes:
                String num = mEtPopupVolumes.getText().toString().trim();
                if (!TextUtils.isEmpty(num) && !".".equals(num)) {
                    if (Double.parseDouble(num) < Double.parseDouble(volumeList.get(0))) {
                        ToastUtil.showNonEmptyToast(ResourcesUtils.getLocalizedString(R.string.volume_not_low) + volumeList.get(0) + ResourcesUtils.getLocalizedString(R.string.hand));
                        return;
                    } else if (Double.parseDouble(num) > Double.parseDouble(volumeList.get(volumeList.size() - 1))) {
                        ToastUtil.showNonEmptyToast(ResourcesUtils.getLocalizedString(R.string.volume_not_height) + volumeList.get(volumeList.size() - 1) + ResourcesUtils.getLocalizedString(R.string.hand));
                        return;
                    }
                    // num is the trimmed text. selectedIndex is -1 unless the text came from a
                    // grid tap or restore.
                    callBack.setReal(selectedIndex, num);
                    dismiss();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_volumes;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate() {
        super.onCreate();
        unbinder = ButterKnife.bind(this);
        // Five columns, laid out vertically and not reversed. The adapter gets volumeList, so the
        // list must be set before this point.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 5, GridLayoutManager.VERTICAL, false);
        mRvPopupVolumes.setLayoutManager(gridLayoutManager);
        adapter = new VolumesAdapter(volumeList);
        mRvPopupVolumes.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // The watcher is attached before restoreSelection, so the restored text already passes
        // through onTextChanged and afterTextChanged.
        mEtPopupVolumes.addTextChangedListener(this);
        mEtPopupVolumes.setOnTouchListener(this);
        //处理回显效果
        restoreSelection();
        mStvPopupVolumes.setText(ResourcesUtils.getLocalizedString(R.string.confirm));
        tvSubTitle.setText(ResourcesUtils.getLocalizedString(R.string.deal_num));
        tvTitle.setText(ResourcesUtils.getLocalizedString(R.string.deal_num_title));
    }


    /**
     * 90% of XPopupUtils.getAppWidth, truncated to int, e.g. 1080 → 972.
     */
    @Override
    public int getMaxWidth() {
        //宽度为屏幕宽度的0.9倍
        return (int) (XPopupUtils.getAppWidth(getContext()) * .9f);
    }

    /**
     * Receives the confirmed volume: the grid position or -1, and the trimmed text, which lies
     * within volumeList's first and last entries.
     */
    public interface CallBack {
        void setReal(int selectIndex, String real);

    }
}
