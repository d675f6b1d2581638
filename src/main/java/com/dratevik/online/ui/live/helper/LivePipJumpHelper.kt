/*
 * Asks the user, through a two-button popup that ignores back presses and outside touches, whether
 * to leave picture-in-picture before moving on, but only when type is 1 or 2. Confirming runs
 * AppMemoryHelper.checkPipPermission: a true result runs the caller's listener, a false one shows
 * a notice dialog and then continues. The other callback given to checkPipPermission also
 * continues. pipActivityJump hands each continuation back to the caller, while pipJump opens the
 * URL itself.
 */
package com.dratevik.online.ui.live.helper

import android.content.Context
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.ui.main.activity.MainActivity
import com.dratevik.online.utils.ActivityCollector
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.InternalJumpHelper
import com.dratevik.online.widget.popup.DoublePopup
import com.lib.framework.extra.value.booleanOrFalse
import com.lxj.xpopup.XPopup

object LivePipJumpHelper {

  /**
   * The caller handles navigation here: listener runs only after permission is granted, and
   * jumpListener runs on every other path.
   */
  fun pipActivityJump(
    context: Context?,
    url: String?,
    type: Int?,
    listener: (() -> Unit)?,
    jumpListener: (() -> Unit)?,
  ) {
    context ?: return
    // A URL containing "RechargeActivity" skips the popup, so type 2 with such a URL goes straight
    // to jumpListener.
    if ((type == 1 || type == 2) && !url?.contains("RechargeActivity").booleanOrFalse) {
      XPopup.Builder(context).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(
        DoublePopup(
          context,
          getResString(R.string.exit_pip),
          getResString(R.string.sure),
          getResString(R.string.later),
          object : DoublePopup.CallBack {
            override fun cancel() {
              jumpListener?.invoke()
            }

            override fun confirm() {
              AppMemoryHelper.checkPipPermission(context, {
                if (it) {
                  listener?.invoke()
                } else {
                  (context as? BaseActivity)?.showDialog(
                    getResString(R.string.pip_content_not),
                    false,
                  ) {
                    jumpListener?.invoke()
                  }
                }
              }, {
                jumpListener?.invoke()
              })
            }
          },
        ),
      ).show()
    } else {
      jumpListener?.invoke()
    }
  }


  /**
   * Unlike pipActivityJump, this shows the popup for type 1 or 2 whatever the URL is.
   */
  fun pipJump(
    context: Context?,
    url: String?,
    type: Int?,
    listener: (() -> Unit)?,
  ) {
    context ?: return

    if (type == 1 || type == 2) {
      XPopup.Builder(context).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(
        DoublePopup(
          context,
          getResString(R.string.exit_pip),
          getResString(R.string.sure),
          getResString(R.string.later),
          object : DoublePopup.CallBack {
            override fun cancel() {
              InternalJumpHelper.jumpToWebUrl(context, url)
            }

            override fun confirm() {
              AppMemoryHelper.checkPipPermission(context, {
                if (it) {
                  listener?.invoke()
                  (ActivityCollector.findActivityByName(MainActivity::class.java.simpleName) as? BaseActivity)?.let {
                    InternalJumpHelper.jumpToWebUrl(it, url)
                  }
                } else {
                  (context as? BaseActivity)?.showDialog(
                    getResString(R.string.pip_content_not),
                    false,
                  ) {
                    InternalJumpHelper.jumpToWebUrl(context, url)
                  }
                }
              }, {
                InternalJumpHelper.jumpToWebUrl(context, url)
              })
            }
          },
        ),
      ).show()
    } else {
      // Any other type, null included, opens the URL at once.
      InternalJumpHelper.jumpToWebUrl(context, url)
    }
  }
}
