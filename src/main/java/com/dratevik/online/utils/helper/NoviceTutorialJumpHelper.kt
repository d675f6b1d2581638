/*
 * Singleton exposing jumpTutorial, taking an optional context and a CallBack with onNext.
 */
package com.dratevik.online.utils.helper

import android.content.Context

object NoviceTutorialJumpHelper {

    fun jumpTutorial(context: Context?, callBack: CallBack?) {


    }

    interface CallBack {
        fun onNext()
    }

}
