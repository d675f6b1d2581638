/*
 * One guide step: a view, plus a start call that receives the callback for advancing.
 */
package com.dratevik.online.widget.guide

import android.view.View

interface IGuideFlow {
    fun getBizView(): View

    fun doNewFlow(nextFlow: INextFlow?)
}
