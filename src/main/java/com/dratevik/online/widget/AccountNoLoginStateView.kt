/*
 * Prompts a signed-out user to log in or register. The constructor inflates the layout into this
 * view, makes its button open the login home screen and fills the title, body and button text from
 * string resources. Each call to bindTexts reads those strings again.
 */
package com.dratevik.online.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dratevik.online.R
import com.dratevik.online.databinding.AccountNoLoginStateViewLayoutBinding
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.InternalJumpHelper

class AccountNoLoginStateView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding:AccountNoLoginStateViewLayoutBinding = AccountNoLoginStateViewLayoutBinding.inflate(
        LayoutInflater.from(context),
        this, true
    )

    init {
        binding.accountActionBt.setOnClickListener {
            InternalJumpHelper.openLoginHome(context)
        }
        bindTexts()
    }

    fun bindTexts() {
        binding.accountTextContent.text = getResString(R.string.string_login_register_content)
        binding.accountTextTitle.text = getResString(R.string.welcome)
        binding.accountActionBt.text = getResString(R.string.string_login_register)
    }

}
