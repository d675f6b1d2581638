package com.dratevik.online.ui.recharge.adapter

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dratevik.online.R
import com.dratevik.online.entity.ConfigBean
import com.lib.framework.extra.view.disableView
import com.lib.framework.extra.view.enableView
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.show

/**
 * Renders one input field per ConfigBean and writes what the user types straight back into that
 * bean's value.
 */
class RechargeInformationAdapter(
    mode: Int = 0
) : BaseQuickAdapter<ConfigBean, BaseViewHolder>(R.layout.item_recharge_information) {

    var mode: Int = 0

    init {
        // The constructor argument is copied into a mutable property so mode can change after
        // construction. It defaults to 0.
        this.mode = mode
    }

    public override fun convert(holder: BaseViewHolder?, bean: ConfigBean?) {
        holder?.apply {


            val tvItemKey = getView<TextView?>(R.id.tv_item_key)
            tvItemKey?.text = bean?.keyLanguage

            val tvItemLimitGo = getView<TextView?>(R.id.tv_item_limit_go)

            val tvLimit = getView<TextView?>(R.id.tv_item_limit)
            val llLimit = getView<LinearLayout?>(R.id.ll_item_limit)
            val key = bean?.key
            // The email field has no limit row. Every other key shows inputBottomLanguage under
            // the input.
            if ("email" == key) {
                llLimit?.setGone()
            } else {
                llLimit?.show()
                tvLimit?.text = bean?.inputBottomLanguage
            }

            val editText = getView<EditText?>(R.id.et_item_key)
            editText?.apply {
                // A recycled view still holds the watcher of the row it showed before; it is taken
                // off so that this row's typing no longer goes into that row's bean.
                (getTag(R.id.et_item_key) as? TextWatcher)?.let { removeTextChangedListener(it) }

                val value = bean?.value
                // A prefilled value locks the field and displays it. An empty or null value leaves
                // it editable and empty, with inputLanguage as the hint.
                if (value.isNullOrEmpty()) {
                    enableView(this)
                    hint = bean?.inputLanguage
                    setText(value)
                } else {
                    disableView(this)
                    setText(bean?.value)
                }

                // The listener is added after setText, so the prefilled value is not written back
                // through it. Each keystroke replaces bean.value, so the bound beans hold the
                // current input. The watcher is kept in the view's tag for the next bind.
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        charSequence: CharSequence?, start: Int, count: Int, after: Int
                    ) {

                    }

                    override fun onTextChanged(
                        charSequence: CharSequence?, start: Int, before: Int, count: Int
                    ) {
                        bean?.value = charSequence?.toString()
                    }

                    override fun afterTextChanged(editable: Editable?) {
                    }
                }.also { setTag(R.id.et_item_key, it) })
            }
        }
    }

    /**
     * Ids follow position, so moving an item changes its id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
