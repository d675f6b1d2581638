// Stand-in for kotlin-android-extensions (kotlinx.android.synthetic): the view properties of
// layout cheesehub_layout_trade on a View, as the plugin generated them. Written by tools/gen-synthetic.py.
@file:Suppress("unused")
package kotlinx.android.synthetic.main.cheesehub_layout_trade.view

import com.dratevik.online.R
import kotlinx.android.synthetic.SyntheticViews

val android.view.View.editAmount: com.dratevik.online.widget.ClearEditText get() = SyntheticViews.find(this, R.id.editAmount)
val android.view.View.exchangeRate: android.widget.TextView get() = SyntheticViews.find(this, R.id.exchangeRate)
val android.view.View.flCurrency: android.widget.FrameLayout get() = SyntheticViews.find(this, R.id.flCurrency)
val android.view.View.imgMethodIcon: android.widget.ImageView get() = SyntheticViews.find(this, R.id.imgMethodIcon)
val android.view.View.imgReceiveIcon: android.widget.ImageView get() = SyntheticViews.find(this, R.id.imgReceiveIcon)
val android.view.View.llMyOrder: android.widget.LinearLayout get() = SyntheticViews.find(this, R.id.llMyOrder)
val android.view.View.pageCoverPager: com.ellenor.ui.view.PageCoverView get() = SyntheticViews.find(this, R.id.pageCoverPager)
val android.view.View.tabColumn: com.google.android.material.tabs.TabLayout get() = SyntheticViews.find(this, R.id.tabColumn)
val android.view.View.txtBtn: com.ellenor.ui.i18n.I18nTextView get() = SyntheticViews.find(this, R.id.txtBtn)
val android.view.View.txtCurrency: android.widget.TextView get() = SyntheticViews.find(this, R.id.txtCurrency)
val android.view.View.txtCurrencySelect: android.widget.TextView get() = SyntheticViews.find(this, R.id.txtCurrencySelect)
val android.view.View.txtExchangeRate: android.widget.TextView get() = SyntheticViews.find(this, R.id.txtExchangeRate)
val android.view.View.txtFee: android.widget.TextView get() = SyntheticViews.find(this, R.id.txtFee)
val android.view.View.txtMethod: com.ellenor.ui.i18n.I18nTextView get() = SyntheticViews.find(this, R.id.txtMethod)
val android.view.View.txtReceive: com.ellenor.ui.i18n.I18nTextView get() = SyntheticViews.find(this, R.id.txtReceive)
val android.view.View.txtSwitch: com.ellenor.ui.i18n.I18nTextView get() = SyntheticViews.find(this, R.id.txtSwitch)
val android.view.View.txtType: com.ellenor.ui.i18n.I18nTextView get() = SyntheticViews.find(this, R.id.txtType)
val android.view.View.txtTypeOther: android.widget.TextView get() = SyntheticViews.find(this, R.id.txtTypeOther)
val android.view.View.txtTypeOtherTitle: com.ellenor.ui.i18n.I18nTextView get() = SyntheticViews.find(this, R.id.txtTypeOtherTitle)
val android.view.View.viewCurrency: android.view.View get() = SyntheticViews.find(this, R.id.viewCurrency)
