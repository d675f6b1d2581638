/*
 * Shows a bottom popup that lists the given language entries and highlights the one matching the
 * stored language preference. onCreate wires the close button and loads languageBeans into the
 * adapter. It then calls initSelection, so the highlighted index refers to the list that was just
 * loaded. Tapping a row passes the entry at that position to callback.choose. The popup's height
 * is capped at half the screen.
 */
package com.dratevik.online.widget.popup

import android.content.Context
import com.dratevik.online.R
import com.dratevik.online.databinding.PopupLanguageListLayoutBinding
import com.dratevik.online.entity.LanguageSelectBean
import com.dratevik.online.utils.LocalManageUtil
import com.dratevik.online.utils.SpUtils
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.widget.adapter.LanguageListAdapter
import com.lib.framework.extra.value.intOrDefault
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.setVerticalLinearLayout
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import java.util.Locale

class LanguageSelectionPopup constructor(
    var mContext: Context,
    var languageBeans: List<LanguageSelectBean.LanguageBean>,
    var callback: LCallBack
) : BottomPopupView(mContext) {

    private val languageListAdapter by lazy {
        LanguageListAdapter()
    }
    private val viewBinding by lazy {
        PopupLanguageListLayoutBinding.bind(popupImplView)
    }

    fun initSelection() {
        // Reads the stored "language" value, falling back to LocalManageUtil.getDefaultLanguage().
        // The cast throws if the stored value is not a String.
        val language = SpUtils.getSp("language", LocalManageUtil.getDefaultLanguage()) as String

        val currentLang = language.lowercase(Locale.getDefault()) ?: "en";

        // Both codes are lowercased with the same locale, so the match ignores case; for example
        // "EN" matches "en".
        languageBeans.forEach { languageBean ->
            val code = languageBean.language.lowercase(Locale.getDefault());
            if (currentLang == code) {
                // indexOf gives the first equal entry, so duplicate entries select the earliest
                // one.
                languageListAdapter.selectPosition(languageBeans.indexOf(languageBean))
                // This return leaves initSelection itself, not just the lambda, so the fallback
                // below is skipped.
                return
            }
        }
        // Runs only when no entry matches the stored code.
        languageListAdapter.selectPosition(0)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_language_list_layout
    }

    override fun onCreate() {
        viewBinding.tvTitle.text = getResString(R.string.string_language_selection)
        viewBinding.ivClose.setOnSafeClick {
            dismiss()
        }
        viewBinding.rv.setVerticalLinearLayout(languageListAdapter)

        languageListAdapter.setNewData(languageBeans)
        initSelection()

        // position indexes languageBeans directly, which matches the data set on the adapter
        // above. A tap does not dismiss the popup here.
        languageListAdapter.setOnItemClickListener { adapter, view, position ->
            callback.choose(languageBeans[position])
        }
    }

    override fun getMaxHeight(): Int {
        // The height is capped at half of XPopupUtils.getScreenHeight(mContext). For example, 1920 gives 960.
        return (XPopupUtils.getScreenHeight(mContext) * 0.5f).intOrDefault()
    }

    interface LCallBack {
        fun choose(bean: LanguageSelectBean.LanguageBean)
    }
}
