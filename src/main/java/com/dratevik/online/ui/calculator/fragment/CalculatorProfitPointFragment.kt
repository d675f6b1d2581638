/*
 * Lets the user type a point value for the profit calculator and posts it on the event bus as
 * "event_calculator_profit_point". The input's hint is hintValue formatted to the digit count of
 * the symbol read from CacheData at setup. An "event_calculator_symbol_name" event carrying a new
 * symbol id redoes the hint and clears the field. Each text change, and each time the fragment is
 * shown again, reposts the current trimmed text unless it is empty or starts with a dot.
 */
package com.dratevik.online.ui.calculator.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.dratevik.online.R
import com.dratevik.online.app.CacheData
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.base.fragment.BaseFragment
import com.dratevik.online.utils.BigDecimalUtil
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.extra.getResString
import com.lib.framework.extra.value.ifNotEmpty
import com.lib.framework.extra.value.parseIntOrDefault
import com.lib.socket.interf.SocketRequest
import java.math.BigDecimal

@SocketRequest
class CalculatorProfitPointFragment : BaseFragment() {

    override fun getLayoutId(): Int =
            R.layout.fragment_calculator_profit_point

    /**
     * Never reassigned here, so only the number of decimals in the hint changes between symbols.
     */
    private var hintValue = 0.0

    private fun updateHint(symbolId: String) {
        view?.findViewById<EditText>(R.id.etPoint)?.apply {
            // The digit count comes from the symbol's digits, with 2 passed as the default to
            // parseIntOrDefault, for instance when getSymbolBean finds no symbol.
            hint = BigDecimalUtil.format(
                hintValue,
                GlobalDataHelper.getSymbolBean(symbolId)?.digits.parseIntOrDefault(2),
                BigDecimal.ROUND_HALF_UP
            )
        }
    }

    override fun initListeners() {
        view?.findViewById<TextView>(R.id.tvPoint)?.setText(getResString(R.string.calculator_input_point))
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        initListeners()
        updateHint(CacheData.instance.calculatorSymbol.getValue())
        view?.findViewById<EditText>(R.id.etPoint)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.toString()?.trim().ifNotEmpty {
                    // Text such as ".5" is held back, while "0.5" is posted.
                    if (!it.startsWith(".")) EventBusUtils.post(EventBusBean("event_calculator_profit_point", it))
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    override fun onBusEvent(eventBusBean: EventBusBean<*>) {
        if (TextUtils.equals("event_calculator_symbol_name", eventBusBean.action)) {
            val symbolId = eventBusBean.data as? String
            symbolId ?: return
            updateHint(symbolId)
            // Clearing the text also fires onTextChanged, but the empty result posts nothing.
            view?.findViewById<EditText>(R.id.etPoint)?.setText("")
        }
    }

    override fun needEventBus(): Boolean {
        return true
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reposting when shown again lets listeners receive the value again after another fragment
        // was displayed in its place.
        if (!hidden) {
            view?.findViewById<EditText>(R.id.etPoint)?.text?.toString()?.trim().ifNotEmpty {
                if (!it.startsWith(".")) EventBusUtils.post(EventBusBean("event_calculator_profit_point", it))
            }
        }
    }
}
