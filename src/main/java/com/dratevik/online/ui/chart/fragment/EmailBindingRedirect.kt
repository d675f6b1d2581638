/*
 * Opens the change-binding screen from the given fragment, passing the email and a register_type
 * of 2 in its bundle.
 */
package com.dratevik.online.ui.chart.fragment

import android.os.Bundle
import com.dratevik.online.ui.mine.activity.ChangeBindingActivity

internal class EmailBindingRedirect(private val fragment: DealChartHorizontalRightTradingFragment) : (String) -> Unit {

    override fun invoke(email: String) {
        val bundle = Bundle().apply {
            putInt("register_type", 2)
            putString("event_binding_email", email)
        }
        fragment.startActivityWithBundle(
            ChangeBindingActivity::class.java,
            bundle
        )
    }

}
