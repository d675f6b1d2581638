/*
 * Shows a rules dialog built entirely in its constructor, with no callbacks and no state
 * afterwards. Most texts come straight from string resources. Some are formatted with the app
 * name. Two paragraphs go through setClickableSpans, which receives the full formatted text, the
 * link substrings and the colorInviteLink color. In this class the close button is the only thing
 * that dismisses the dialog. Unlike the guide dialog, it does not change cancelable or
 * outside-touch settings.
 */
package com.dratevik.online.ui.invite.dialog

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.utils.extra.getFormattedString
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.extra.setClickableSpans
import com.dratevik.online.widget.dialog.BaseDialog
import com.lib.framework.extra.value.getViewColor
import com.lib.framework.extra.view.setOnSafeClick

/**
 * 邀请规则说明弹窗
 */
class InviteRuleDialog(ctx: Context) : BaseDialog(ctx) {
    init {
        val view = contentView
        // The close button only dismisses, since the dialog has no caller to notify.
        view.findViewById<ImageButton>(R.id.ibClose).setOnSafeClick {
            dismiss()
        }
        view.findViewById<TextView>(R.id.tvTitle)?.text = getResString(R.string.invite_rule_popup_title)
        // The rule text takes the app name as its single format argument.
        view.findViewById<TextView>(R.id.tvRule1)?.text = getFormattedString(
            R.string.invite_rule_popup_rule1,
            getResString(R.string.app_name)
        )
        view.findViewById<TextView>(R.id.tvRule2Title)?.text = getResString(R.string.invite_rule_popup_rule2_title)
        // Each link string is fetched once and used both as a format argument and as a span key,
        // so every key is exactly the text inserted into the result.
        val rule2Link1 = getResString(R.string.invite_rule_popup_rule2_content_link1)
        val rule2Link2 = getResString(R.string.invite_rule_popup_rule2_content_link2)
        // The formatted paragraph is passed with one entry per link text, clickable set to false,
        // and a link color resolved from the view.
        view.findViewById<TextView?>(R.id.tvRule2Content)?.setClickableSpans(
            result = getFormattedString(R.string.invite_rule_popup_rule2_content, rule2Link1, rule2Link2),
            spanArray = arrayOf(
                rule2Link1 to {
                },
                rule2Link2 to {
                }
            ),
            clickable = false,
            color = getViewColor(view, R.color.colorInviteLink)
        )
        // The rule 3 block fills a title, body, subtitle and three subtitle and content columns,
        // all taken straight from resources.
        view.findViewById<TextView>(R.id.tvRule3Title)?.text = getResString(R.string.invite_rule_popup_rule3_title)
        view.findViewById<TextView>(R.id.tvRule3Content)?.text = getResString(R.string.invite_rule_popup_rule3_content)
        view.findViewById<TextView>(R.id.tvRule3Subtitle)?.text = getResString(R.string.invite_rule_popup_rule3_subtitle)
        view.findViewById<SuperTextView>(R.id.tvLeftSubTitle)?.text = getResString(R.string.invite_rule_popup_rule3_left_subtitle)
        view.findViewById<SuperTextView>(R.id.tvCenterSubTitle)?.text = getResString(R.string.invite_rule_popup_rule3_center_subtitle)
        view.findViewById<SuperTextView>(R.id.tvRightSubTitle)?.text = getResString(R.string.invite_rule_popup_rule3_right_subtitle)
        view.findViewById<TextView>(R.id.tvLeftContent)?.text = getResString(R.string.invite_rule_popup_rule3_left_content)
        view.findViewById<TextView>(R.id.tvCenterContent)?.text = getResString(R.string.invite_rule_popup_rule3_center_content)
        view.findViewById<TextView>(R.id.tvRightContent)?.text = getResString(R.string.invite_rule_popup_rule3_right_content)
        // A separate view holds the rule 3 warning text.
        view.findViewById<TextView>(R.id.tvRule3Warring)?.text = getResString(R.string.invite_rule_popup_rule3_red_warring)
        // Follows the same pattern as rule 2 but with one link, whose text is both the format
        // argument and the span key.
        val rule4Link = getResString(R.string.invite_rule_popup_rule4_link)
        view.findViewById<TextView?>(R.id.tvRule4)?.setClickableSpans(
            result = getFormattedString(R.string.invite_rule_popup_rule4, rule4Link),
            spanArray = arrayOf(
                rule4Link to {
                }
            ),
            clickable = false,
            color = getViewColor(view, R.color.colorInviteLink)
        )
        // The format string gets two arguments, and both are the app name.
        view.findViewById<TextView>(R.id.tvRule5)?.text = getFormattedString(
            R.string.invite_rule_popup_rule5,
            getResString(R.string.app_name),
            getResString(R.string.app_name)
        )
    }

    /**
     * This dialog is slightly wider than the guide dialog's 335, and its height wraps the rules
     * content.
     */
    override val width get() = 345
    override val height get() = ViewGroup.LayoutParams.WRAP_CONTENT
    override val layoutId get() = R.layout.dialog_invite_rule
}
