package com.dratevik.online.ui.mine.fragment

import com.dratevik.online.R
import com.dratevik.online.base.fragment.BaseFragment

/**
 * The Mine tab page. Its one caller is DataReportHelper, which reports page views of the screens
 * it names by their simple class names, this one included. The main screen's tab 3 is now
 * AssetsFragment (MainFactory), so nothing opens this page; its menu entries survive only as the
 * decompiled lambda classes next to it (*Action.kt), which stay out of the build. Written from its
 * caller: the page and its layout.
 */
class MineFragment : BaseFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_mine
}
