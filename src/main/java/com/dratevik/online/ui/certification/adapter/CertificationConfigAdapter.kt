/*
 * Binds each ConfigBean as one form row with a title and either a read-only TextView or an
 * EditText. The constructor flags pick the mode and the text colour, and they decide whether a
 * prefilled name is locked. In edit mode, typing writes straight back into the bean's value, so
 * the adapter's data list holds what was entered.
 */
package com.dratevik.online.ui.certification.adapter

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dratevik.online.R
import com.dratevik.online.entity.ConfigBean
import com.dratevik.online.utils.EditTextUtil
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.helper.UserHelper
import com.lib.framework.extra.value.getContextColor
import com.lib.framework.extra.view.disableView
import com.lib.framework.extra.view.enableView
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.show

class CertificationConfigAdapter(
    val editable: Boolean?,
    val required: Boolean?,
    val lockWhenFilled: Boolean = false
) : BaseQuickAdapter<ConfigBean, BaseViewHolder>(R.layout.item_certification_config) {

    /**
     * The position is used as the id, so ids follow list order, not item identity.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun convert(holder: BaseViewHolder?, bean: ConfigBean?) {
        holder?.apply {
            // Holders are kept out of recycling. Each convert call still adds a new TextWatcher to
            // the EditText below.
            setIsRecyclable(false)


            getView<TextView>(R.id.tv_title)?.apply {
                text = bean?.keyLanguage
            }


            val editText = getView<EditText>(R.id.et_content)
            val textView = getView<TextView>(R.id.tv_content)


            // Only an explicit false shows read-only text; null or true both take the editable
            // branch.
            if (editable == false) {
                editText?.setGone()
                textView?.apply {
                    show()
                }

                textView?.apply {

                    show()

                    // Read-only rows show the bean's value as is, including null.
                    text = bean?.value

                }
            } else {
                textView?.setGone()
                editText?.apply {

                    show()

                    setHintTextColor(
                        mContext.getContextColor(R.color.color_bg_ticket)
                    )


                    EditTextUtil.applyInputType(this, bean?.inputType)

                    hint = bean?.inputLanguage

                    val content = bean?.value

                    // Null or empty values are shown as an empty field.
                    setText(if (content.isNullOrEmpty()) "" else bean?.value)

                    // Prefill the name field from the user's identity info
                    if ("name" == bean?.key) {
                        // let runs even when there is no user or no name, so it may be null here;
                        // null or empty leaves the field enabled.
                        UserHelper.getUser()?.identifyInfo?.getRealName().let {

                            if (it.isNullOrEmpty()) {
                                enableView(this)
                            } else {
                                setText(it)
                                // Copying the name into the bean keeps the value set even if the
                                // user never types.
                                bean?.value = it

                                // With the default lockWhenFilled of false, a prefilled name stays
                                // editable.
                                if (lockWhenFilled)
                                    disableView(this)
                                else
                                    enableView(this)
                            }

                        }
                    }

                    // Only required == true gives red text; false or null falls through to black.
                    if (required == true) {
                        setTextColor(
                            ResourcesUtils.getContextColor(
                                mContext, R.color.marquee_red_color
                            )
                        )
                    } else {
                        setTextColor(
                            ResourcesUtils.getContextColor(
                                mContext, R.color.colorBlack
                            )
                        )
                    }

                    addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {

                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                            // Each change replaces the bean's value with the whole current text,
                            // so typing "Al" leaves value "Al".
                            bean?.value = s?.toString()
                        }

                        override fun afterTextChanged(s: Editable?) {
                        }
                    })
                }

            }
        }
    }


}
