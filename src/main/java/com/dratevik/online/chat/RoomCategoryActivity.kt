/*
 * Shows two room lists in a pager (hot rooms, then area rooms) kept in step with a radio group of
 * category buttons, on a context wrapped by MultiLanguage. onCreate inflates the binding, fills
 * the pager, then registers the activity as both pager and radio listener, so tapping a button
 * turns the page and swiping checks the button.
 */
package com.dratevik.online.chat

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.dratevik.online.R
import com.dratevik.online.databinding.ActivityCategoryRoomBinding
import com.dratevik.online.utils.helper.TabLayoutAdapter
import com.dratevik.online.widget.status.StatusBarTextUtil
import com.github.jokar.multilanguages.library.MultiLanguage
import java.util.ArrayList

class RoomCategoryActivity : AppCompatActivity(),
    ViewPager.OnPageChangeListener,
    RadioGroup.OnCheckedChangeListener {

    lateinit var binding: ActivityCategoryRoomBinding
    /**
     * List order fixes the page indices: 0 is the hot list and 1 the area list, matching the
     * indices used in onCheckedChanged and onPageSelected.
     */
    val fragments: ArrayList<Fragment> = ArrayList(2)

    /**
     * Meant to run once from onCreate, since each call appends two more fragments to the shared
     * list.
     */
    fun setupViewPager() {
        fragments.add(HotRoomFragment.newInstance(0))
        fragments.add(AreaRoomFragment.newInstance(1))
        val tabAdapter = TabLayoutAdapter(supportFragmentManager, fragments)
        binding.viewPager.adapter = tabAdapter
    }

    // Replace the override with the base context's current configuration
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        overrideConfiguration?.setTo(baseContext.resources.configuration)
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    /**
     * Runs before onCreate, so the whole activity is built on the context returned by
     * MultiLanguage.setLocal.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(MultiLanguage.setLocal(newBase))
    }

    /**
     * Needs binding to be set; hides the title, shows the back icon, and makes navigation clicks
     * finish the activity.
     */
    fun initToolbar() {
        setSupportActionBar(binding.toolBar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false)
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeAsUpIndicator(R.drawable.ic_back)
        }
        binding.toolBar.setNavigationOnClickListener(View.OnClickListener { finish() })
    }

    /**
     * For example, checking rb_area moves the pager to page 1; any other id leaves the page
     * unchanged.
     */
    override fun onCheckedChanged(radioGroup: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.rb_hot -> {
                binding.viewPager.currentItem = 0
            }

            R.id.rb_area -> {
                binding.viewPager.currentItem = 1
            }

            else -> return
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCategoryRoomBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarTextUtil.setDarkText(this, true)
        setupViewPager()
        binding.viewPager.addOnPageChangeListener(this)
        binding.categoryGroup.setOnCheckedChangeListener(this)
        initToolbar()
    }

    /**
     * Required by OnPageChangeListener; scroll progress is not used.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    /**
     * For example, swiping to page 1 checks areaButton; positions other than 0 and 1 change
     * nothing.
     */
    override fun onPageSelected(position: Int) {
        when (position) {
            0 -> {
                binding.hotButton.isChecked = true
            }
            1 -> {
                binding.areaButton.isChecked = true
            }
            else -> return
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
