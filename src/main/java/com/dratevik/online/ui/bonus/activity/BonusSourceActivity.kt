/*
 * Shows the details of one bonus record, whose id arrives as the intent extra "id". The presenter
 * is created in the constructor, and initData asks it to load the record. The presenter answers
 * through getBonusRecordDetail, which fills the value fields, while initView sets the fixed labels
 * beside them.
 */
package com.dratevik.online.ui.bonus.activity

import android.widget.TextView
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseMvpActivity
import com.dratevik.online.entity.BonusRecordList
import com.dratevik.online.ui.bonus.mvp.contract.BonusAccountContract
import com.dratevik.online.ui.bonus.mvp.presenter.BonusAccountPresenter
import com.dratevik.online.utils.TimeUtils
import com.dratevik.online.utils.extra.getResString
import com.lib.framework.extra.value.getStringExtra2
import com.lib.framework.extra.value.toLongOrDefault

class BonusSourceActivity : BaseMvpActivity<BonusAccountContract.Presenter>(),
    BonusAccountContract.View {

    init {
        presenter = BonusAccountPresenter(this, coroutineContext)
    }

    /**
     * Lazy, so the extra is read when initData first uses it rather than at construction.
     */
    val id: String by lazy { getStringExtra2("id") }
    override fun getLayoutId(): Int = R.layout.activity_bonus_source

    override fun initData() {
        presenter.getBonusRecordDetail(id)
    }

    override fun initView() {
        setTitle(R.string.bonus_source.getResString())
        initExtraView()
    }

    fun initExtraView() {
        findViewById<TextView>(R.id.tvVolume)?.text =
            R.string.activation_ratio.getResString()
        findViewById<TextView>(R.id.tvStartTime)?.text =
            R.string.starting_time.getResString()
        findViewById<TextView>(R.id.tvExpirationTime)?.text =
            R.string.expiration.getResString()
    }

    override fun getBonusRecordDetail(bean: BonusRecordList?) {
        // A null record leaves every field unchanged.
        bean?.let {
            findViewById<TextView>(R.id.tvName)?.text = it.name

            // The first $ is a literal dollar sign, so a gear of "50" shows as $50; the volume
            // line below follows the same pattern, with the lot label appended.
            findViewById<TextView>(R.id.tvAmount)?.text = "$${it.gear}"

            findViewById<TextView>(R.id.tvVolumeValue)?.text =
                "$${it.perAmount}${R.string.lot.getResString()}"

            // Times arrive as strings and are parsed to longs before formatting.
            findViewById<TextView>(R.id.tvStartTimeValue)?.text =
                TimeUtils.formatSlashDateTime(it.createTime.toLongOrDefault())

            findViewById<TextView>(R.id.tvExpirationTimeValue)?.text =
                TimeUtils.formatSlashDateTime(it.validTime.toLongOrDefault())
        }

    }

}
