/*
 * Shows the details of one points record passed in the intent extra "data". It picks the icon and
 * title from the record type and colours the amount by its sign. An exchange status badge appears
 * only when the record links to a shop record, and the creation time is formatted at the end.
 * initView runs initLabels first, so the fixed localized labels are set even when no record
 * arrived. All fields are then filled from the single lazily read record.
 */
package com.dratevik.online.ui.task.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.entity.ItemIntegralRecordBean
import com.dratevik.online.utils.GlideUtils
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.TimeUtils
import com.lib.framework.extra.value.bigDecimalOrZero
import com.lib.framework.extra.value.longOrZero
import com.lib.framework.extra.value.parseDoubleOrDefault
import com.lib.framework.extra.value.parseLongOrDefault
import java.math.BigDecimal

class GiftDetailsActivity : BaseActivity() {

    /**
     * The extra is read once, on first access. A missing extra, or one of another type, gives null
     * instead of throwing, because of the as? cast.
     */
    private val item: ItemIntegralRecordBean? by lazy { (intent?.getSerializableExtra("data") as? ItemIntegralRecordBean) }

    override fun getLayoutId() = R.layout.activity_gift_details

    fun initLabels() {
        val prizeNameLabel = findViewById<TextView>(R.id.name)
        prizeNameLabel.text = ResourcesUtils.getLocalizedString(R.string.prize_name)
        
        val stateLabel = findViewById<TextView>(R.id.state)
        stateLabel.text = ResourcesUtils.getLocalizedString(R.string.state)
        
        val orderTimeLabel = findViewById<TextView>(R.id.orderTime)
        orderTimeLabel.text = ResourcesUtils.getLocalizedString(R.string.order_time)
    }
    
    override fun initView() {
        initLabels()
        // The labels are already set at this point, so a screen opened without a record still
        // shows them, and every other view keeps its layout defaults.
        item?:return
        
        val title:String
        // Type 1 uses the sign-in icon and title. Types 8, 10 and 16 share the gift icon. Any
        // other type, including a null type, loads the record's own image URL.
        when(item?.type){
            1 -> {
                GlideUtils.loadLocalImage(this, R.drawable.ic_points_details, findViewById<ImageView>(R.id.ivGift))
                title = ResourcesUtils.getLocalizedString(R.string.sign_details)
            }
            8,10,16 -> {
                GlideUtils.loadLocalImage(this, R.drawable.ic_points_details_gift, findViewById<ImageView>(R.id.ivGift))
                title = ResourcesUtils.getLocalizedString(R.string.gift_details)
            }
            else -> {
                GlideUtils.loadImage(this, item?.image, findViewById<ImageView>(R.id.ivGift))
                title = ResourcesUtils.getLocalizedString(R.string.integral_details)
            }
        }
        setTitle(title)
        // The remark fills both the details title and the prize name below.
        findViewById<TextView>(R.id.tvDetailsTitle).text = item?.remark

        // The amount string is parsed to a BigDecimal, and only a value above zero gets a "+" and
        // green text. For example, "5" shows "+5 <unit>" in green, while "0" and "-5" show as-is
        // in red.
        if (item?.amount.parseDoubleOrDefault().bigDecimalOrZero() > BigDecimal.ZERO) {
            findViewById<TextView>(R.id.tvDetailsMoney).text = "+${item?.amount} ${item?.unit}"
            findViewById<TextView>(R.id.tvDetailsMoney).setTextColor(ResourcesUtils.getContextColor(this, R.color.marquee_green_color))

        } else {
            findViewById<TextView>(R.id.tvDetailsMoney).text = "${item?.amount} ${item?.unit}"
            findViewById<TextView>(R.id.tvDetailsMoney).setTextColor(ResourcesUtils.getContextColor(this, R.color.marquee_red_color))
        }

        findViewById<TextView>(R.id.tvName).text = item?.remark

        // Without a shop record id, both the status label and the badge are hidden. Statuses 0, 1
        // and 2 set the badge text and fill colour, and any other status leaves the badge as laid
        // out.
        if (item?.appShopRecordsId==null){
            findViewById<TextView>(R.id.state).visibility = View.GONE
            findViewById<SuperTextView>(R.id.tvState).visibility = View.GONE
        } else {
            when(item?.status){
                0 -> {
                    findViewById<SuperTextView>(R.id.tvState).text = ResourcesUtils.getLocalizedString(R.string.under_review)
                    findViewById<SuperTextView>(R.id.tvState).solid = ResourcesUtils.getContextColor(this, R.color.colorPrimaryBlue)
                }
                1 -> {
                    findViewById<SuperTextView>(R.id.tvState).text = ResourcesUtils.getLocalizedString(R.string.exchange_successful)
                    findViewById<SuperTextView>(R.id.tvState).solid = ResourcesUtils.getContextColor(this, R.color.marquee_green_color)
                }
                2 -> {
                    findViewById<SuperTextView>(R.id.tvState).text = ResourcesUtils.getLocalizedString(R.string.exchange_fail)
                    findViewById<SuperTextView>(R.id.tvState).solid = ResourcesUtils.getContextColor(this, R.color.marquee_red_color)
                }
            }
        }
        // A null createdAt gives null from the safe call, and longOrZero turns that into 0, so 0
        // is what gets formatted.
        findViewById<TextView>(R.id.tvOrderTime).text = TimeUtils.formatSlashDateTime(item?.createdAt?.parseLongOrDefault().longOrZero())
    }


}
