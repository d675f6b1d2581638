package com.ellenor.ui

import androidx.appcompat.app.AppCompatActivity
import java.lang.ref.WeakReference

/**
 * The activity is held only weakly and may be cleared by the time this runs, so check get() for
 * null before use.
 */
public interface OnWithdrawListener {

    /**
     * onWithdraw
     * @param weakRefActivity WeakRef<Activity>
     * @param coin String
     * @param chain String
     * @param address String
     * @param amount String
     */
    public fun onWithdraw(weakRefActivity:WeakReference<AppCompatActivity>, coin:String,
                          chain:String, address:String, amount:String)
}
