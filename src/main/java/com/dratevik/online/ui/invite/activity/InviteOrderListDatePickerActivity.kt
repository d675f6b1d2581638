/*
 * Lets the user pick a year and month from a wheel embedded in the layout, then returns the choice
 * to the caller as an activity result. mDate starts at the current server time and can be
 * restored, along with the range bounds, from a saved-state Bundle. Every wheel change writes the
 * picked date into mDate and the header text. Confirm returns that value with date_type 1. Reset
 * returns only date_type 0 and no date.
 */
package com.dratevik.online.ui.invite.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.contrarywind.view.WheelView
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.TimeUtils
import com.lib.framework.extra.value.orElse
import com.lib.framework.extra.value.parseIntOrDefault
import com.lib.framework.extra.value.yearsToMillis
import com.lib.framework.extra.view.setOnSafeClick
import com.orhanobut.logger.Logger
import com.bigkoo.pickerview.builder.TimePickerBuilder
import java.util.Calendar
import java.util.Date

/**
 * ================================================
 * 日期选择器
 * ================================================
 */
class InviteOrderListDatePickerActivity : BaseActivity() {
    /**
     * 这是给出的时间
     */
    private var mDate : Long = TimeUtils.getCurrentServerTime()

    /**
     * 这是限制的开始时间
     */
    private var startTime : Long = TimeUtils.getCurrentServerTime() - yearsToMillis(5)

    /**
     * 这是限制的结束时间
     */
    private var endTime : Long = TimeUtils.getCurrentServerTime()

    /**
     * Only savedInstanceState is read here, not the launching Intent. On a first launch the field
     * defaults stand: the current server time, and five years before it as the start.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When the Bundle is null, the safe call yields null and orElse keeps the current field
        // value.
        mDate = savedInstanceState?.getLong(
            "date", TimeUtils.getCurrentServerTime()
        ).orElse(mDate)

        startTime = savedInstanceState?.getLong(
            "date_start", startTime
        ).orElse(startTime)

        Logger.e("dateText startTime = $startTime")

        endTime = savedInstanceState?.getLong(
            "date_end", endTime
        ).orElse(endTime)

    }

    override fun getLayoutId(): Int
        {
            return R.layout.activity_invite_order_list_date_picker
        }

    /**
     * 初始化这个obj
     */
    override fun initView() {
        setButtonTexts()

        /**
         * 设置时间日期的值
         */
        findViewById<TextView>(R.id.tvTime)
            .text = TimeUtils.formatYearMonth(mDate)

        setupDatePicker()

        setupListeners()
    }

    /**
     * 设置监听者
     */
    fun setupListeners() {

        // The reset button still returns RESULT_OK. The caller tells reset from confirm by
        // date_type 0, and no date extra is sent.
        findViewById<SuperTextView>(R.id.tvCancel)
            .setOnSafeClick {
                val intent = Intent()

                // setResult stores this same Intent object, so extras added after the call still
                // reach the caller when finish runs.
                this@InviteOrderListDatePickerActivity.setResult(RESULT_OK,
                    intent)
                intent.putExtra("date_type", 0)
                finish()
            }

        findViewById<SuperTextView>(R.id.stvConfirm)
            .setOnSafeClick {
                val intent = Intent()

                this@InviteOrderListDatePickerActivity.setResult(RESULT_OK,
                    intent)
                intent.putExtra("date",
                    mDate)
                intent.putExtra("date_type", 1)
                finish()
            }
    }

    /**
     * The wheel starts at mDate. Calendar months are zero-based, so a formatted month "07" becomes
     * 6. TimeUtils must return numeric year, month and day strings, because toInt throws
     * otherwise.
     */
    fun setupDatePicker() {
        val selectedDate : Calendar = Calendar.getInstance()

        /**
         * 日期
         */
        selectedDate.set(
            TimeUtils.formatYear(mDate)
                .toInt(),
            TimeUtils.formatMonth(mDate)
                .toInt() - 1,
            TimeUtils.formatDay(mDate)
                .toInt()
        )

        // The lower bound is the first day of startTime's month. For example, a startTime in March
        // 2020 gives 2020-03-01. If the strings fail to parse, it falls back to January 2018. The
        // upper bound is always the current device time, not endTime.
        val startDate : Calendar = Calendar.getInstance()

        Logger.e("dateText startTime2 = $startTime")
        val startYear = TimeUtils.formatYear(startTime)
        val startMonth = TimeUtils.formatMonth(startTime)
        Logger.e("dateText startTime3 = $startYear-$startMonth")

        /**
         * 設置限制的開始時間
         */
        startDate.set(
            startYear.parseIntOrDefault(2018),
            startMonth.parseIntOrDefault(1) - 1,
            1
        )

        // setType shows only the year and month wheels, and empty labels drop the unit text beside
        // them.
        val pickerView = TimePickerBuilder(this) { date, v ->
            onTimePicked(date, v)
        }
            .setLayoutRes(R.layout.pickerview_custom_time) {
                onCustomLayoutBound(v = it)
            }
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .setLabel("", "", "", "", "", "")
            .setDividerColor(ResourcesUtils.getContextColor(this, R.color.colorInviteButton))
            .setDividerType(WheelView.DividerType.FILL)
            .setContentTextSize(13)
            .setDate(selectedDate)
            .setBgColor(ResourcesUtils.getContextColor(this,
                R.color.white))
            .setRangeDate(
                //這裡要設置開始時間
                startDate,
                Calendar.getInstance()
            )

        /**
         * 布置控件
         */
        val pc = pickerView
            .setDecorView(
                findViewById<FrameLayout>(R.id.flDate)
            )
            .setTextColorCenter(
                ResourcesUtils.getContextColor(this, R.color.colorBlack)
            )
            .setTextColorOut(
                ResourcesUtils.getContextColor(this, R.color.color_gray)
            )
            .setItemVisibleCount(4)
            .setLineSpacingMultiplier(3f)
            .setTimeSelectChangeListener {
                // mDate follows every wheel change, so Confirm returns the visible selection
                // without any separate submit step.
                onDatePicked(date = it)
            }
            .build()

        // The picker is drawn inside flDate through setDecorView and shown without animation.
        // Back-key cancel is disabled so the wheel stays on screen.
        pc.show(
            findViewById<TextView>(R.id.tvTime),
            false
        )
        pc.setKeyBackCancelable(false)
    }

    /**
     * 自定义选择某个值的代码实现
     */
    fun onDatePicked(date : Date) {
        // Stores the picked time in milliseconds and refreshes the header, which shows only year
        // and month.
        mDate = date.time

        /**
         * 設置時間
         */
        findViewById<TextView>(R.id.tvTime)
            .text = TimeUtils.formatYearMonth(mDate)

    }

    private fun onCustomLayoutBound(v : View?) {
        if (v == null) {
            return
        }


    }

    /**
     * 自定义选择某个值的代码实现
     */
    private fun onTimePicked(date : Date?, v : View?) {

    }

    /**
     * The cancel button is labeled as reset, which matches the date_type 0 result it sends.
     */
    fun setButtonTexts() {

        /**
         * 清除，复原
         */
        findViewById<SuperTextView>(R.id.tvCancel)
            .text = ResourcesUtils
            .getLocalizedString(R.string.reset)

        /**
         * 确定，发送
         */
        findViewById<SuperTextView>(R.id.stvConfirm)
            .text = ResourcesUtils
            .getLocalizedString(R.string.confirm)
    }
}
