/*
 * Callback that starts the certification screen from the fragment it was created with; it passes
 * no extras and logs nothing.
 */
package com.dratevik.online.ui.mine.fragment

import com.dratevik.online.ui.certification.activity.CertificationActivity

private class OpenCertificationAction(fragment: MineFragment) : () -> Unit {
    private val fragment: MineFragment = fragment

    override fun invoke() {
        this.fragment.startActivityClass(CertificationActivity::class.java)
    }
}
