/*
 * Presents a volume picker in a centred dialog: a five-column grid of preset volumes, a text field
 * for a custom value, and minus, plus and confirm buttons. Tapping a preset fills the field
 * through selectVolume. Typing or stepping clears the preset index, while the text watcher keeps
 * volume in step with the field, warns inline when the value falls outside the first-to-last
 * preset range and trims input to two decimals. Confirm checks the same range again and hands the
 * chosen index, or -1, with the text to the CallBack. The preset list must be non-empty and in
 * ascending order, since its first and last entries serve as the limits.
 */
package com.dratevik.online.widget.popup;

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

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.adapter.VolumesAdapter;
import com.dratevik.online.utils.BigDecimalUtil;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;

import com.lib.framework.utils.ScreenUtils;
import java.math.BigDecimal;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class VolumesPopup extends CenterPopupView implements VolumesAdapter.OnItemClickListener,
        TextWatcher, View.OnTouchListener {
    @BindView(R.id.rv_popup_volumes)
    public RecyclerView mRvPopupVolumes;
    @BindView(R.id.et_popup_volumes)
    public EditText mEtPopupVolumes;
    @BindView(R.id.tv_popup_volumes_limit)
    public TextView mTvPopupVolumesLimit;
    @BindView(R.id.stv_popup_volumes)
    public SuperTextView mStvPopupVolumes;
    /**
     * Static, so one set of highlighted grid positions is shared by every instance;
     * onDetachedFromWindow empties it when a popup leaves the window.
     */
    public static Set<Integer> selectedPositions = new HashSet<>();
    /**
     * Index of the chosen preset, or -1 when the value came from typing or the step buttons; it is
     * passed to the CallBack on confirm.
     */
    public int selectedPosition = -1;
    public Context context;
    public List<String> volumes;
    /**
     * Current numeric volume, seeded from the constructor and then updated by presets, typing and
     * the step buttons.
     */
    public double volume;
    public VolumesAdapter adapter;
    /**
     * When true, the starting volume is shown as typed text; when false, it is matched against the
     * presets.
     */
    public boolean isRealVolume;
    public CallBack callBack;

    public VolumesPopup(@NonNull Context context) {
        super(context);
    }

    public VolumesPopup(@NonNull Context context, List<String> volumes, double volume,
                        boolean isRealVolume, CallBack callBack) {
        super(context);
        this.context = context;
        this.volumes = volumes;
        this.volume = volume;
        this.isRealVolume = isRealVolume;
        this.callBack = callBack;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_volumes;
    }

    @Override
    public int getMaxWidth() {
        return (int) (ScreenUtils.getScreenWidth(getContext()) * .9f);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate() {
        super.onCreate();
        // Binding must run first because it fills the view fields used below.
        ButterKnife.bind(this);
        GridLayoutManager manager = new GridLayoutManager(context, 5, RecyclerView.VERTICAL, false);
        mRvPopupVolumes.setLayoutManager(manager);
        adapter = new VolumesAdapter(volumes);
        mRvPopupVolumes.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        mEtPopupVolumes.addTextChangedListener(this);
        mEtPopupVolumes.setOnTouchListener(this);
        // Runs after the adapter and the watcher are attached, so the restored text also goes
        // through onTextChanged.
        restoreSelection();

        mStvPopupVolumes.setText(ResourcesUtils.getString(R.string.confirm, "confirm"));
    }

    public final void restoreSelection() {
        if (isRealVolume) {
            // For example, volume 1.5 puts "1.5" in the field and leaves no preset selected.
            mEtPopupVolumes.setText(String.valueOf(volume));
        } else {
            for (int i = 0; i < volumes.size(); i++) {

                // Only an exact double match selects a preset; with presets "0.5", "1", "2" and
                // volume 1.0, index 1 is selected.
                if (Double.parseDouble(volumes.get(i)) == volume) {
                    selectedPosition = i;
                    if (!selectedPositions.contains(i)) {
                        selectedPositions.clear();
                    }
                    selectVolume(i);
                }
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears the shared static set so the next popup starts with no highlighted preset.
        selectedPositions.clear();
    }

    @Override
    public void onItemClick(View view, int position) {
        // Tapping the preset that is already selected does nothing, so a repeat tap does not
        // toggle it off.
        if (selectedPosition != position) {
            selectedPosition = position;
            if (!selectedPositions.contains(position)) {
                selectedPositions.clear();
            }
            selectVolume(position);
        }
    }

    /**
     * Toggles the position in the shared set, then redraws the whole grid. It puts the preset's
     * text in the field with the cursor at its end and takes its value as volume. Setting the text
     * fires onTextChanged, which sets selectedPosition to -1, so it is restored afterwards.
     */
    public final void selectVolume(int position) {
        if (selectedPositions.contains(position)) {
            selectedPositions.remove(position);
        } else {
            selectedPositions.add(position);
        }
        adapter.notifyDataSetChanged();
        int index = selectedPosition;
        mEtPopupVolumes.setText(volumes.get(position));
        selectedPosition = index;
        mEtPopupVolumes.setSelection(mEtPopupVolumes.getText().toString().trim().length());
        volume = Double.parseDouble(volumes.get(position));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any text change counts as typed input, so no preset index is kept; selectVolume restores
        // it afterwards.
        selectedPosition = -1;
        // This local shadows the volumes field, which is why the preset bounds below are read
        // through this.volumes.
        String volumes = s.toString();

        // An empty field or a leading dot resets the warning and the text colour without changing
        // volume.
        if (TextUtils.isEmpty(volumes) || volumes.startsWith(".")) {
            mTvPopupVolumesLimit.setVisibility(View.INVISIBLE);
            mEtPopupVolumes.setTextColor(ResourcesUtils.getColor(R.color.color_deal_add_et_text));
            return;
        }

        // volume follows the text even when it is out of range, so the step buttons continue from
        // the typed value.
        volume = Double.parseDouble(volumes);

        // With presets "1" to "10", typing 0.5 shows the low-limit text followed by "1" and the
        // hand unit, and turns the field red.
        if (Double.parseDouble(volumes) < Double.parseDouble(this.volumes.get(0))) {
            mTvPopupVolumesLimit.setVisibility(View.VISIBLE);
            mTvPopupVolumesLimit.setText(new StringBuilder()
                    .append(ResourcesUtils.getString(R.string.volume_not_low, "volume_not_low"))
                    .append(this.volumes.get(0))
                    .append(ResourcesUtils.getString(R.string.hand, "hand"))
                    .toString());
            mEtPopupVolumes.setTextColor(ResourcesUtils.getColor(R.color.marquee_red_color));
            return;
        }
        if (Double.parseDouble(volumes) > Double.parseDouble(this.volumes.get(this.volumes.size() - 1))) {
            mTvPopupVolumesLimit.setVisibility(View.VISIBLE);
            mTvPopupVolumesLimit.setText(new StringBuilder()
                    .append(ResourcesUtils.getString(R.string.volume_not_height, "volume_not_height"))
                    .append(this.volumes.get(this.volumes.size() - 1))
                    .append(ResourcesUtils.getString(R.string.hand, "hand"))
                    .toString());
            mEtPopupVolumes.setTextColor(ResourcesUtils.getColor(R.color.marquee_red_color));
            return;
        }
        mTvPopupVolumesLimit.setVisibility(View.INVISIBLE);
        mEtPopupVolumes.setTextColor(ResourcesUtils.getColor(R.color.color_deal_add_et_text));
    }

    @Override
    public void afterTextChanged(Editable s) {
        // keep at most two decimal places
        String temp = s.toString().trim();
        int posDot = temp.indexOf(".");
        if (posDot < 0) {
            return;
        }
        // For "1.234" the dot is at index 1 and three digits follow, so the character at index 4
        // is deleted, giving "1.23". The delete runs the watcher again, which then finds two
        // digits and stops.
        if (temp.length() - posDot - 1 > 2) {
            s.delete(posDot + 3, posDot + 4);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (MotionEvent.ACTION_DOWN == event.getAction()) {
            // Shows the cursor on touch down; returning false lets the EditText still handle the
            // touch itself.
            mEtPopupVolumes.setCursorVisible(true);
        }
        return false;
    }

    @OnClick({R.id.stv_popup_volumes, R.id.tv_popup_volumes_less, R.id.tv_popup_volumes_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.stv_popup_volumes:
                String con = mEtPopupVolumes.getText().toString().trim();
                // Confirm ignores empty text or a lone dot and repeats the range check, showing a
                // toast instead of the inline warning.
                if (TextUtils.isEmpty(con) || ".".equals(con)) {
                    return;
                }
                if (Double.parseDouble(con) < Double.parseDouble(volumes.get(0))) {
                    ToastUtils.showShortToast(new StringBuilder()
                            .append(ResourcesUtils.getString(R.string.volume_not_low, "volume_not_low"))
                            .append(volumes.get(0))
                            .append(ResourcesUtils.getString(R.string.hand, "hand"))
                            .toString());
                    return;
                }
                if (Double.parseDouble(con) > Double.parseDouble(volumes.get(volumes.size() - 1))) {
                    ToastUtils.showShortToast(new StringBuilder()
                            .append(ResourcesUtils.getString(R.string.volume_not_height, "volume_not_height"))
                            .append(volumes.get(volumes.size() - 1))
                            .append(ResourcesUtils.getString(R.string.hand, "hand"))
                            .toString());
                    return;
                }
                // position is -1 unless a preset was picked and the text has not changed since.
                callBack.setReal(selectedPosition, con);
                dismiss();
                break;
            case R.id.tv_popup_volumes_less:
                double volumeLess;
                // Stops stepping once volume is 0.01 or less. Otherwise it subtracts 0.01 and
                // rounds half up to two decimals, e.g. 1.0 becomes 0.99, and the rounding also
                // drops floating-point drift.
                if (volume > 0.01) {
                    volumeLess = volume -= 0.01;
                    volume = Double.parseDouble(BigDecimalUtil.format(volumeLess, 2, BigDecimal.ROUND_HALF_UP));
                } else {
                    return;
                }
                // setText fires onTextChanged, which reparses volume and updates the range
                // warning. The preset state is then cleared so no grid cell counts as chosen.
                mEtPopupVolumes.setText(String.valueOf(volume));
                selectedPositions.clear();
                selectedPosition = -1;

                break;
            case R.id.tv_popup_volumes_add:
                double volumeAdd;
                // Plus has no upper stop; going past the last preset only shows the inline
                // warning, and confirm then rejects the value.
                volumeAdd = volume += 0.01;
                volume = Double.parseDouble(BigDecimalUtil.format(volumeAdd, 2, BigDecimal.ROUND_HALF_UP));
                mEtPopupVolumes.setText(String.valueOf(volume));
                selectedPositions.clear();
                selectedPosition = -1;
                break;
        }
    }

    public interface CallBack {
        void setReal(int position, String volume);
    }
}
