/*
 * Binds one coupon row for each list item. It splits the cash amount into whole and fractional
 * parts, styles the row by list type and coupon type, and shows a status, an expiry or usage time,
 * and an optional task progress bar. convert drives each bind: it stores the item in currentItem
 * and the row's views in public fields. setType, showTime and showTask then read those fields, so
 * they only work after convert has set them for the same row. Colors and the progress drawable
 * from the first bound row are kept and restored on every later bind, so recycled rows do not
 * carry over styling from an earlier item.
 */
package com.dratevik.online.ui.coupon.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.entity.RedEnvelopeListBean;
import com.dratevik.online.utils.EventBusUtils;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.TimeUtils;
import com.dratevik.online.widget.CountDownView;
import com.lib.framework.extra.value.NumberConvertKt;
import com.lib.framework.extra.value.TimeUtilsKt;
import com.orhanobut.logger.Logger;

import kotlin.Unit;

/**
 * 优惠券 Adapter
 */

public class RedEnvelopeAdapter extends BaseQuickAdapter<RedEnvelopeListBean.ListBean, BaseViewHolder> {

    /**
     * Chooses the row style and which time is shown. 1 makes the whole item clickable, uses blue
     * styling and shows valid_at. 2 shows usage_at and 3 shows valid_at with an expiration label.
     * Every value other than 1 gets gray styling, and values other than 1 to 3 show no time.
     */
    public final int listType;
    /**
     * Views of the row currently being bound; convert overwrites them on every call, so they
     * always point at the last bound row.
     */
    public TextView taskText, timeText, taskNameText;
    public ProgressBar progressBar;
    public LinearLayout taskLayout;
    public SuperTextView countdownText;
    public CountDownView countDownView;
    /**
     * Finished task amount of the current row, with "0.00" shortened to "0"; showTask reads it
     * when building the progress text.
     */
    public String taskFinish;
    public RedEnvelopeListBean.ListBean currentItem;
    public final Context context;
    /**
     * Layout defaults captured on the first bind and restored before each status switch; null
     * until the first convert.
     */
    private ColorStateList defaultTaskNameColors, defaultTaskColors;
    /**
     * Kept as constant state rather than as a Drawable, so each bind can build its own drawable
     * with newDrawable.
     */
    private Drawable.ConstantState defaultProgressState;

    public RedEnvelopeAdapter(Context context, int layoutResId, int listType) {
        super(layoutResId);
        this.listType = listType;
        this.context = context;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, final RedEnvelopeListBean.ListBean item) {
        // Set before anything else because setType, showTime and showTask all read currentItem.
        currentItem = item;
        helper.setText(R.id.tv_item_red_envelope_rule, ResourcesUtils.getLocalizedString(R.string.rules_use));
        // Views that are only needed inside this bind; the fields assigned below are the ones the
        // helper methods reuse.
        TextView redType = helper.getView(R.id.tv_red_envelope_type);
        ConstraintLayout typeLayout = helper.getView(R.id.cl_red_envelope_type);
        TextView redStatus = helper.getView(R.id.stv_item_red_envelope);
        ImageView rarrow = helper.getView(R.id.iv_item_red_envelope_un);

        taskNameText = helper.getView(R.id.tv_red_envelope_task_name);
        taskText = helper.getView(R.id.tv_red_envelope_task);
        TextView moneyStart = helper.getView(R.id.tv_red_envelope_money_start);
        TextView moneyEnd = helper.getView(R.id.tv_red_envelope_money_end);
        timeText = helper.getView(R.id.tv_item_red_envelope_time);
        ConstraintLayout clUsed = helper.getView(R.id.cl_item_red_envelope_used);
        AppCompatTextView tvUsed = helper.getView(R.id.tv_item_red_envelope_used);
        progressBar = helper.getView(R.id.pb_red_envelope);
        taskLayout = helper.getView(R.id.ll_red_envelope_task);
        countdownText = helper.getView(R.id.stvCountdown);
        countDownView = helper.getView(R.id.countdown);
        // The first bind sees freshly inflated views, so their layout defaults are kept here.
        if (defaultTaskNameColors == null) {
            defaultTaskNameColors = taskNameText.getTextColors();
            defaultTaskColors = taskText.getTextColors();
            Drawable progress = progressBar.getProgressDrawable();
            defaultProgressState = progress == null ? null : progress.getConstantState();
        }
        countDownView.setFont(Typeface.createFromAsset(ResourcesUtils.getAssets2(), "fonts/DIN-Medium.ttf"));

        // When the countdown started in showTime reaches its end, the listener posts the
        // refresh-coupon event.
        countDownView.setTimeOverListener(() -> postRefreshCouponEvent());

        helper.addOnClickListener(R.id.ll_item_red_envelope_rule);

        // Example: if toFixedString returns "12.50", it is split into "12" and ".50". A result
        // without exactly one dot leaves both money views unchanged.
        String data = NumberConvertKt.toFixedString(item.getCash(), 2);
        if (!TextUtils.isEmpty(data)) {
            String[] split = data.split("\\.");
            if (split.length == 2) {
                moneyStart.setText(split[0]);
                moneyEnd.setText("." + split[1]);
            }
        }

        //红包未使用 - 正常使用dialog
        if (listType == 1)
            helper.addOnClickListener(R.id.ll_item_red_envelope);
        //红包类型
        setType(redType);
        // Timestamps are parsed as long milliseconds for showTime, and an empty one skips
        // showTime. A non-numeric string makes Long.parseLong throw NumberFormatException.
        switch (listType) {
            case 1:
                if (!TextUtils.isEmpty(item.getValid_at())) {
                    showTime(Long.parseLong(item.getValid_at()), ResourcesUtils.getLocalizedString(R.string.valid_period));
                }
                break;
            case 2:
                if (!TextUtils.isEmpty(item.getUsage_at())) {
                    showTime(Long.parseLong(item.getUsage_at()), ResourcesUtils.getLocalizedString(R.string.use_time));
                }
                break;
            case 3:
                if (!TextUtils.isEmpty(item.getValid_at())) {
                    showTime(Long.parseLong(item.getValid_at()), ResourcesUtils.getLocalizedString(R.string.expiration_time));
                }
                break;
        }

        // For list type 1, typeRes picks the badge by coupon type: types 2, 3 and 5 share one
        // badge, and unknown types use type 1's. Every other list type gets the gray badge, gray
        // status color and gray arrow.
        int color, typeRes = 0, rRes = 0;
        //红包背景色&字体色
        if (listType == 1) {
            switch (item.getType()) {
                case 1:
                default:
                    typeRes = R.drawable.ic_red_envelope_type1;
                    break;
                case 2:
                case 3:
                    typeRes = R.drawable.ic_red_envelope_type2;
                    break;
                case 4:
                    typeRes = R.drawable.ic_red_envelope_type3;
                    break;
                case 5:
                    typeRes = R.drawable.ic_red_envelope_type2;
                    break;
            }
            rRes = R.drawable.ic_red_envelope_next_blue;
            color = R.color.colorPrimaryBlue;
        } else {
            typeRes = R.drawable.ic_red_envelope_type_gray;
            color = R.color.colorLightGray;
            rRes = R.drawable.ic_red_envelope_next_gray;
        }
        typeLayout.setBackground(ResourcesUtils.getContextDrawable(context, typeRes));
        redStatus.setTextColor(ResourcesUtils.getContextColor(context, color));
        rarrow.setImageDrawable(ResourcesUtils.getContextDrawable(context, rRes));


        // Status codes 30, 31, 32, 4 and 5 switch the progress bar to the gray drawable; 1 and 2
        // keep the layout's default. Unknown codes blank the status text.
        taskNameText.setTextColor(defaultTaskNameColors);
        // Restoring the saved defaults first means a recycled row that was grayed out for an
        // expired item shows its normal colors again when rebound to an active one.
        taskText.setTextColor(defaultTaskColors);
        // newDrawable gives this bar its own instance, so rows do not share one drawable and its
        // progress level.
        progressBar.setProgressDrawable(defaultProgressState == null ? null : defaultProgressState.newDrawable());
        switch (item.getEnabled()) {
            case 30:
                redStatus.setText(ResourcesUtils.getLocalizedString(R.string.under_review));
                clUsed.setVisibility(View.GONE);
                progressBar.setProgressDrawable(ResourcesUtils.getAppDrawable(R.drawable.shape_coupon_gray_progress));
                break;
            case 32:
                redStatus.setText(ResourcesUtils.getLocalizedString(R.string.audit_failure));
                clUsed.setVisibility(View.VISIBLE);
                tvUsed.setText(ResourcesUtils.getLocalizedString(R.string.audit_failure).toUpperCase());
                progressBar.setProgressDrawable(ResourcesUtils.getAppDrawable(R.drawable.shape_coupon_gray_progress));
                break;
            case 5:
            case 4:
                redStatus.setText(ResourcesUtils.getLocalizedString(R.string.expired));
                taskNameText.setTextColor(ResourcesUtils.getAppColor(R.color.color_gray));
                taskText.setTextColor(ResourcesUtils.getAppColor(R.color.color_gray));
                clUsed.setVisibility(View.VISIBLE);
                tvUsed.setText(ResourcesUtils.getLocalizedString(R.string.expired).toUpperCase());
                progressBar.setProgressDrawable(ResourcesUtils.getAppDrawable(R.drawable.shape_coupon_gray_progress));
                break;
            case 1:
                clUsed.setVisibility(View.GONE);
                redStatus.setText(ResourcesUtils.getLocalizedString(R.string.to_completed));
                break;
            case 2:
                clUsed.setVisibility(View.GONE);
                // For status 2, a financing use status of 1 takes precedence. Otherwise type 1
                // coupons show the exchange label and all other types show the to-use label.
                if (item.getFinancingCouponUseStatus() == 1)
                    redStatus.setText(ResourcesUtils.getLocalizedString(R.string.using));
                else {
                    if (item.getType() == 1)
                        redStatus.setText(ResourcesUtils.getLocalizedString(R.string.exchange));
                    else
                        redStatus.setText(ResourcesUtils.getLocalizedString(R.string.to_use));
                }
                break;
            case 31:
                redStatus.setText(ResourcesUtils.getLocalizedString(R.string.used));
                clUsed.setVisibility(View.VISIBLE);
                tvUsed.setText(ResourcesUtils.getLocalizedString(R.string.used).toUpperCase());
                progressBar.setProgressDrawable(ResourcesUtils.getAppDrawable(R.drawable.shape_coupon_gray_progress));
                break;
            default:
                redStatus.setText("");
                break;
        }
        //红包任务
        if (item.getTask_finish() == null || item.getTask_condition() == null) {
            showTask(false);
        } else {
            taskFinish = item.getTask_finish();
            if (item.getTask_finish().equals("0.00")) {
                taskFinish = "0";
            }
            // Only task types 2, 3 and 4 show the task block, each with its own label followed by
            // a colon.
            switch (item.getTask_type()) {
                case 2:
                    showTask(true);
                    taskNameText.setText(ResourcesUtils.getLocalizedString(R.string.grid_icon1) + ":");
                    break;
                case 3:
                    showTask(true);
                    taskNameText.setText(ResourcesUtils.getLocalizedString(R.string.recharge) + ":");
                    break;
                case 4:
                    showTask(true);
                    taskNameText.setText(ResourcesUtils.getLocalizedString(R.string.firm_bargain) + ":");
                    break;
                default:
                    showTask(false);
            }
        }
    }

    /**
     * Builds the type label from currentItem, so convert must set currentItem first. An unknown
     * type gives an empty label. A count above 1 is appended, e.g. count 3 gives "<label> ×3".
     */
    public final void setType(TextView redType) {
        String type = "";
        switch (currentItem.getType()) {
            case 1:
                type = ResourcesUtils.getLocalizedString(R.string.give_cash);
                break;
            case 2:
                type = ResourcesUtils.getLocalizedString(R.string.commission_credit);
                break;
            case 3:
                type = ResourcesUtils.getLocalizedString(R.string.offset_loss);
                break;
            case 4:
                type = ResourcesUtils.getLocalizedString(R.string.withdraw_red_envelope);
                break;
            case 5:
                type = ResourcesUtils.getLocalizedString(R.string.financial_red_envelope);
                break;
        }
        if (currentItem.getCount() > 1) {
            type = type + " ×" + currentItem.getCount();
        }
        redType.setText(type);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * dateTime is in milliseconds, and the gap to now is taken in whole seconds. For items with
     * status 1 or 2, the display depends on the time left. Any other status shows the label and a
     * formatted date instead.
     */
    public final void showTime(long dateTime, String text) {
        long dateSeconds = dateTime / 1000;
        long nowSeconds = TimeUtilsKt.currentTime() / 1000;
        long diff = dateSeconds - nowSeconds;
        if (currentItem.getEnabled() == 1 || currentItem.getEnabled() == 2) {
            // More than a day left shows whole days: 200000 s gives 200000 / 86400 = 2 days.
            if (diff > 24 * 60 * 60) {
                timeText.setVisibility(View.VISIBLE);
                countdownText.setVisibility(View.GONE);
                countDownView.setVisibility(View.GONE);
                long day = diff / (24 * 60 * 60);
                timeText.setText(ResourcesUtils.getLocalizedString(R.string.remaining_days)+": " + day + " " + ResourcesUtils.getLocalizedString(R.string.day));
            } else if (diff > 60 * 60) {
                timeText.setVisibility(View.GONE);
                countdownText.setVisibility(View.VISIBLE);
                countDownView.setVisibility(View.GONE);
                long hour = diff % (24 * 60 * 60) / (60 * 60);
                countdownText.setText(ResourcesUtils.getLocalizedString(R.string.expires_in)+" " + hour + " " + ResourcesUtils.getLocalizedString(R.string.hour));
            } else {
                // At or past the time, all three views are hidden. Within the last hour, the live
                // countdown gets the gap back in milliseconds and is started.
                if (diff <= 0) {
                    timeText.setVisibility(View.GONE);
                    countdownText.setVisibility(View.GONE);
                    countDownView.setVisibility(View.GONE);
                } else {
                    timeText.setVisibility(View.VISIBLE);
                    countdownText.setVisibility(View.GONE);
                    countDownView.setVisibility(View.VISIBLE);
                    timeText.setText(ResourcesUtils.getLocalizedString(R.string.expire));
                    countDownView.setTimeDiff(diff * 1000);
                    countDownView.start();
                }
            }
        } else {
            timeText.setVisibility(View.VISIBLE);
            countdownText.setVisibility(View.GONE);
            countDownView.setVisibility(View.GONE);
            timeText.setText(text + ":" + TimeUtils.formatDotDate(dateTime));
        }
    }

    /**
     * Posts an EventBusBean tagged event_refresh_coupon and is used by the countdown listener set
     * in convert. It returns Unit.INSTANCE, the Kotlin Unit value.
     */
    public static Unit postRefreshCouponEvent() {
        EventBusUtils.post(new EventBusBean<>("event_refresh_coupon"));
        return Unit.INSTANCE;
    }

    /**
     * 显示任务
     *
     * @param isShow 是否显示
     */
    public final void showTask(boolean isShow) {
        // Shows taskFinish over the task condition and sets progress to their ratio times 100,
        // truncated: "30" of "120" gives 25. A value that does not parse is logged, and the bar
        // keeps its previous progress.
        if (isShow) {
            taskNameText.setVisibility(View.VISIBLE);
            taskLayout.setVisibility(View.VISIBLE);
            taskText.setText(taskFinish + "/" + currentItem.getTask_condition());
            try {
                progressBar.setProgress((int) (Double.parseDouble(taskFinish) / Double.parseDouble(currentItem.getTask_condition()) * 100));

            } catch (Exception e) {
                Logger.e("Exception:" + e);
            }
        } else {
            taskNameText.setVisibility(View.GONE);
            taskLayout.setVisibility(View.GONE);
        }
    }
}
