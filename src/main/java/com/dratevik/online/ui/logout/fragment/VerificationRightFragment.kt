/*
 * Builds a list of verification choices from binding records, with one tag per available method,
 * and reports navigation and the chosen method through EventBus. The records passed to the
 * constructor are read in initViews. A phone entry needs a record with type 1 and status 1, an
 * email entry needs type 2 and status 2, and a password entry is always appended. Tapping a tag
 * stores its position, redraws the tags so that tag turns blue and its name fills the title, then
 * posts "event_verification_left" with that entry's type. Title and back post the same event
 * without a type, and close posts a dismiss event.
 */
package com.dratevik.online.ui.logout.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dratevik.online.R
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.base.fragment.BaseFragment
import com.dratevik.online.entity.BindingRecordBean
import com.dratevik.online.entity.VerificationLeftBean
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.ResourcesUtils
import com.lib.framework.extra.value.forEachElement
import com.lib.framework.extra.value.getFragmentDrawable
import com.lib.framework.extra.view.setOnSafeClick
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class VerificationRightFragment : BaseFragment {

    /**
     * Position of the highlighted tag. It starts at 0, so on first draw the first entry in items
     * is blue and its name sets the title.
     */
    private var selectedIndex = 0
    private var bindingRecords: List<BindingRecordBean.ListBean>? = null

    constructor()
    /**
     * When records is null, initViews wires only the title, back and close clicks and builds no
     * tags.
     */
    constructor(records: List<BindingRecordBean.ListBean>?) {
        bindingRecords = records
    }

    private val items by lazy {
        arrayListOf<VerificationLeftBean>()
    }

    override fun getLayoutId(): Int =
            R.layout.fragment_verification_right

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)

        arrayOf<View?>(
            view?.findViewById<TextView>(R.id.tvTitle),
            view?.findViewById<ImageView>(R.id.ivBack),
        ).forEachElement {
            it?.setOnSafeClick {
                EventBusUtils.post(EventBusBean("event_verification_left"))
            }
        }
        view?.findViewById<ImageView>(R.id.ivClose)?.setOnSafeClick {
            EventBusUtils.post(EventBusBean("event_verification_dismiss"))
        }

        // The order of the adds sets the tag order: phone (type 2), email (type 1), then password
        // (type 3). For example, records holding only a matching email give two tags: email at 0
        // and password at 1.
        bindingRecords?.apply {
            // Clearing first keeps a repeated initViews from appending duplicate entries to the
            // same lazy list.
            items.clear()
            val phoneList = this.find { it.type == 1 && it.status == 1 }
            if (phoneList != null) {
                val phone0 = VerificationLeftBean(ResourcesUtils.getLocalizedString(R.string.verification_phone), 2, R.drawable.ic_verification_phone)
                items.add(phone0)

            }
            val emailList = this.find { it.type == 2 && it.status == 2 }
            if (emailList != null) {
                val email0 = VerificationLeftBean(ResourcesUtils.getLocalizedString(R.string.verification_email), 1, R.drawable.ic_verification_email)
                items.add(email0)
            }
            val psd = VerificationLeftBean(ResourcesUtils.getLocalizedString(R.string.verification_psd), 3, R.drawable.ic_verification_psd)
            items.add(psd)

            val mInflater = LayoutInflater.from(_mActivity)
            view?.findViewById<TagFlowLayout?>(R.id.tagFlowLayout)?.removeAllViews()
            view?.findViewById<TagFlowLayout?>(R.id.tagFlowLayout)?.adapter = object : TagAdapter<VerificationLeftBean>(items) {
                override fun getView(parent: FlowLayout, position: Int, bean: VerificationLeftBean): View {
                    val convertView = mInflater.inflate(R.layout.item_verification_right, this@VerificationRightFragment.view?.findViewById<TagFlowLayout>(R.id.tagFlowLayout), false)
                    convertView.findViewById<ImageView>(R.id.ivIcon)?.setImageDrawable(this@VerificationRightFragment.getFragmentDrawable(bean.image))
                    convertView.findViewById<TextView?>(R.id.tvContent)?.apply {
                        text = bean.name
                        setTextColor(
                            ResourcesUtils.getContextColor(
                                _mActivity,
                                if (selectedIndex == position) {
                                    // The title changes as a side effect of choosing the colour,
                                    // so it follows whichever tag is drawn as selected.
                                    this@VerificationRightFragment.view?.findViewById<TextView?>(R.id.tvTitle)?.text = bean.name
                                    R.color.colorPrimaryBlue
                                } else R.color.colorBlack
                            )
                        )
                    }
                    return convertView
                }
            }

            // The adapter is read back after it is assigned so the click listener can call
            // notifyDataChanged on it.
            val adapter = view?.findViewById<TagFlowLayout?>(R.id.tagFlowLayout)?.adapter
            view?.findViewById<TagFlowLayout?>(R.id.tagFlowLayout)?.setOnTagClickListener { view, position, parent ->
                selectedIndex = position
                adapter?.notifyDataChanged()
                // The position indexes items directly because the adapter was built over that same
                // list.
                EventBusUtils.post(EventBusBean("event_verification_left", items[position].type))
                return@setOnTagClickListener true
            }
        }

    }

}
