/*
 * Collects a shipping address for redeeming an item. It shows the item passed in the launch
 * intent, lets the user pick country, province and city from a tree loaded by the presenter, and
 * takes a dialing code from a separate screen. initData asks the presenter for the latest saved
 * address and the country tree, and the view callbacks fill in the fields and store the tree.
 * Picking a country clears the province and city names, and picking a province clears the city
 * name. Every edit or pick recalculates the confirm button, which validates the fields, shows a
 * confirmation popup and then submits with the item id.
 */
package com.dratevik.online.ui.task.activity

import android.content.Intent
import com.dratevik.online.utils.showNonEmptyToast
import android.text.Editable
import android.text.TextWatcher
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseMvpActivity
import com.dratevik.online.entity.ShopAddressAllCountryBean
import com.dratevik.online.entity.ShopAddressLatestBean
import com.dratevik.online.entity.ShopAddressRequestBean
import com.dratevik.online.entity.SimpleListEntity
import com.dratevik.online.ui.home.task.center.dialog.ShopAddressConfirmPopup
import com.dratevik.online.ui.home.task.center.dialog.ShopAddressPopup
import com.dratevik.online.ui.other.activity.CountryActivity
import com.dratevik.online.ui.task.mvp.contract.ShopAddressContract
import com.dratevik.online.ui.task.mvp.presenter.ShopAddressPresenter
import com.dratevik.online.utils.LanguageManager
import com.dratevik.online.utils.loadImageDirect
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.widget.country.Country
import com.dratevik.online.widget.status.StatusBarUtil
import com.lib.framework.extra.value.dpToPx
import com.lib.framework.extra.value.forEachElement
import com.lib.framework.extra.value.getActivityColor
import com.lib.framework.extra.value.getLongExtra2
import com.lib.framework.extra.value.getStringExtra2
import com.lib.framework.extra.view.setOnSafeClick
import com.lxj.xpopup.XPopup
import kotlinx.android.synthetic.main.activity_shop_address.*

/**
 * 填写收货地址
 */
class ShopAddressActivity : BaseMvpActivity<ShopAddressContract.Presenter>(), ShopAddressContract.View,TextWatcher {

    // Country tree from the presenter. It stays null until getShopAddressAllCountry delivers a
    // list, and while it is null or empty all three region pickers do nothing.
    var allCountryList: MutableList<ShopAddressAllCountryBean>? = null
    // Children of the country matched by countryName, refilled on each province tap.
    var provinceList: MutableList<ShopAddressAllCountryBean>? = null
    var cityList: MutableList<ShopAddressAllCountryBean>? = null
    // Last saved address. Its address id is sent as id in the request, and it is null when nothing
    // was saved.
    var latestAddressBean: ShopAddressLatestBean? = null
    // Launch extras: the item id used when submitting, and the picture, name and remarks shown at
    // the top.
    private val itemId: Long by lazy { getLongExtra2("id") }
    private val picUrl: String by lazy { getStringExtra2("pic_url") }
    private val itemName: String by lazy { getStringExtra2("name") }
    private val remarks: String by lazy { getStringExtra2("remarks") }
    // Names from the pickers or the restored address. The confirm checks and hasEmptyInput look at
    // these names, never at the ids below.
    private var countryName: String? = null
    private var provinceName: String? = null
    private var cityName: String? = null
    // Dialing code with a leading "+", set by setCountryCode or by the restored address.
    private var areaName: String? = null
    // Passed to each popup as the current selection. They are not cleared when a parent level
    // changes.
    private var countryId: Int? = null
    private var provinceId: Int? = null
    private var cityId: Int? = null
    // Filled from the trimmed input fields only while confirm validation passes.
    private var detailAddress: String? = null
    private var phoneNumber: String? = null
    private var recipientName: String? = null
    private var postCode: String? = null

    init {
        // The presenter is attached at construction, so it exists before initView and initData
        // run.
        attachPresenter(ShopAddressPresenter(this, coroutineContext))
    }

    // Sets up texts, status-bar padding, item info and listeners, then a default dialing code. If
    // the user's country is unknown, a Country with code 62 is used, so areaName starts as "+62".
    override fun initView() {
        hideToolbar2()
        initTexts()
        StatusBarUtil.setPaddingTop(this, getBaseToolbar())
        showGiftInfo()
        initClickListeners()
        val country = LanguageManager.getUserCountry(this)
        setCountryCode(
            country?:
        Country(62, "", "", R.drawable.flag_id, "") )
    }

    override fun initData() {
        // The two requests are independent. The saved address can arrive before the tree, and it
        // only fills names.
        presenter?.getShopAddressLatest()
        presenter?.getShopAddressAllCountry()
    }

    fun initTexts() {
        tvTitle?.text = getResString(R.string.shop_address)
        tvAddressTitle?.text = getResString(R.string.shop_address)
        tvCountry?.hint = getResString(R.string.select_country)
        tvProvince?.hint = getResString(R.string.select_province)
        tvCity?.hint = getResString(R.string.select_city)
        stvConfirm?.text = getResString(R.string.shop_address_confirm)
        tvAddressLimit?.text = getResString(R.string.shop_address_limit)
        etNumber?.hint = getResString(R.string.telephone_number)
        etExt?.hint = getResString(R.string.telephone_ext)
        etName?.hint = getResString(R.string.shop_address_name)
        etPostCode?.hint = getResString(R.string.shop_address_post_code)
        etDetailedAddress?.hint = getResString(R.string.shop_detailed_address)
    }

    override fun getLayoutId(): Int  = R.layout.activity_shop_address

    private fun showGiftInfo() {
        // The picture is loaded at 70dp by 70dp.
        ivGift.loadImageDirect(this,picUrl, 70.dpToPx(),70.dpToPx())
        tvGiftTitle.text = itemName
        tvGiftContent.text = remarks
    }

    private fun initClickListeners() {
        ivBack?.setOnSafeClick { finish() }
        // Only opens once the tree has loaded. A pick clears the province and city text and names,
        // so the user must choose them again.
        flCountry?.setOnSafeClick {
            if (allCountryList!=null){
                XPopup.Builder(this@ShopAddressActivity)
                    .asCustom(ShopAddressPopup(this@ShopAddressActivity
                        ,countryId
                        ,allCountryList
                        ,onCountrySelected = { selected ->
                            tvCountry?.text = selected?.name?:""
                            countryName = selected?.name?:""
                            tvProvince?.text = null
                            tvCity?.text = null
                            provinceName = null
                            cityName = null
                            updateConfirmButton()
                            countryId = selected?.id
                        }
                        )).show()
            }


        }
        flProvince?.setOnSafeClick {
            // The country is matched by name, so a country name restored from the saved address
            // works only if it equals a name in the tree.
            if (allCountryList.isNullOrEmpty() || countryName == null) return@setOnSafeClick
            val currentCountry = allCountryList?.firstOrNull { it?.name == countryName }
            currentCountry?.children?.let {
                // A new list is created only when there are children. With an empty children list,
                // a previous list is cleared and stays empty.
                if (it.isNotEmpty()) provinceList = mutableListOf()
                provinceList?.clear()
                provinceList?.addAll(it.filterNotNull())
            }
            provinceList?.let {
                XPopup.Builder(this@ShopAddressActivity)
                    .asCustom(ShopAddressPopup(this@ShopAddressActivity
                        ,provinceId
                        ,provinceList = it
                        ,onProvinceSelected = { selected ->
                            tvProvince?.text = selected?.name?:""
                            provinceName = selected?.name?:""
                            tvCity?.text = null
                            cityName = null
                            updateConfirmButton()
                            provinceId = selected?.id
                        })).show()
            }

        }
        flCity?.setOnSafeClick {
            // provinceList is filled only by the province tap, so after a restored address this
            // returns early until the province area has been opened.
            if (allCountryList.isNullOrEmpty() || provinceList.isNullOrEmpty() || provinceName == null) return@setOnSafeClick
            val currentCountry = provinceList?.firstOrNull { it?.name == provinceName }
            currentCountry?.children?.let {
                if (it.isNotEmpty()) cityList = mutableListOf()
                cityList?.clear()
                cityList?.addAll(it.filterNotNull())
            }
            cityList?.let {
                XPopup.Builder(this@ShopAddressActivity)
                    .asCustom(ShopAddressPopup(this@ShopAddressActivity
                        ,cityId
                        ,cityList = it
                        ,onCitySelected = { selected ->
                            tvCity?.text = selected?.name?:""
                            cityName = selected?.name?:""
                            updateConfirmButton()
                            cityId = selected?.id
                        })).show()
            }
        }
        // Request code 100 is the one onActivityResult handles.
        flCode?.setOnSafeClick { openActivityForResult(CountryActivity::class.java,100) }
        // Checks run in a fixed order: country, province, city, dialing code, phone, name, post
        // code, detail. The first failure shows a toast and stops. The extension field is neither
        // checked nor sent.
        stvConfirm?.setOnSafeClick {
            // 检查国家
            if (countryName.isNullOrEmpty()) {
                showNonEmptyToast(getResString(R.string.country_empty))
                return@setOnSafeClick
            }
            // 检查省份
            if (provinceName.isNullOrEmpty()) {
                showNonEmptyToast(getResString(R.string.province_empty))
                return@setOnSafeClick
            }
            // 检查城市
            if (cityName.isNullOrEmpty()) {
                showNonEmptyToast(getResString(R.string.city_empty))
                return@setOnSafeClick
            }
            // 检查区号
            if (areaName.isNullOrEmpty()) {
                showNonEmptyToast(getResString(R.string.area_empty))
                return@setOnSafeClick
            }
            // 检查电话号码
            val number = etNumber?.text?.toString()?.trim()
            if (number.isNullOrEmpty()) {
                showNonEmptyToast(getResString(R.string.number_empty))
                return@setOnSafeClick
            }
            phoneNumber = number
            // 检查收件人
            val name = etName?.text?.toString()?.trim()
            if (name.isNullOrEmpty()) {
                showNonEmptyToast(getResString(R.string.name_empty))
                return@setOnSafeClick
            }
            recipientName = name
            // 检查邮政编码
            val code = etPostCode?.text?.toString()?.trim()
            if (code.isNullOrEmpty()) {
                showNonEmptyToast(getResString(R.string.post_code_empty))
                return@setOnSafeClick
            }
            postCode = code
            // 检查详细地址
            val address = etDetailedAddress?.text?.toString()?.trim()
            if (address.isNullOrEmpty()) {
                showNonEmptyToast(getResString(R.string.detail_empty))
                return@setOnSafeClick
            }
            detailAddress = address

            val bean = ShopAddressRequestBean(
                area =  areaName,
                city =  cityName,
                country =  countryName,
                detail =  detailAddress,
                id =  latestAddressBean?.address?.id,
                mobile =  phoneNumber,
                name = recipientName,
                postCode =  postCode,
                province =  provinceName
            )
            // Nothing is submitted until the user accepts the confirmation popup, which receives
            // the same bean.
            XPopup.Builder(this@ShopAddressActivity).asCustom(ShopAddressConfirmPopup(this@ShopAddressActivity,bean) {
                presenter?.getShopAddress(bean,itemId)
            }).show()
        }
        // All five fields, the extension included, call onTextChanged, which refreshes the button.
        etNumber?.addTextChangedListener(this)
        etExt?.addTextChangedListener(this)
        etName?.addTextChangedListener(this)
        etPostCode?.addTextChangedListener(this)
        etDetailedAddress?.addTextChangedListener(this)
    }

    // Returns true if any of the four input fields is blank after trimming, or if any of the four
    // selected names is null or empty. For example, a name of "  " counts as empty. The extension
    // field is ignored.
    private fun hasEmptyInput(): Boolean {
        // 定义所有需要检查的文本控件
        val views = arrayOf(
            etNumber,       // 电话号码输入框
            etName,         // 姓名输入框
            etPostCode,     // 邮政编码
            etDetailedAddress,      // 详细地址
        )
        // 检查所有输入框是否有空值
        var hasEmpty = false
        views.forEachElement {
            val isEmpty = it?.text?.toString()?.trim().isNullOrEmpty()
            hasEmpty = hasEmpty || isEmpty
        }
        // 定义所有需要检查的字符串变量
        val strings = arrayOf(
            countryName,
            provinceName,
            cityName,
            areaName
        )
        // 检查所有字符串变量是否有空值
        strings.forEachElement {
            val isEmpty = it.isNullOrEmpty()
            hasEmpty = hasEmpty || isEmpty
        }
        return hasEmpty
    }


    override fun afterTextChanged(p0: Editable?) { }
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }
    // Only onTextChanged does work; the other two TextWatcher callbacks are required but empty.
    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { updateConfirmButton() }

    private fun updateConfirmButton() {
        // When disabled, the same disabled color is used for both the normal and pressed
        // backgrounds.
        val canConfirm = !hasEmptyInput()
        stvConfirm?.isEnabled = canConfirm
        stvConfirm?.solid = getActivityColor(if (canConfirm) R.color.colorPointMallPhysical else R.color.colorPointMallPhysicalDisable)
        stvConfirm?.pressBgColor =  getActivityColor(if (canConfirm) R.color.colorPointMallPhysicalPress else R.color.colorPointMallPhysicalDisable)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK reply to request 100 with a "country" parcelable changes the code.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                data?.getParcelableExtra<Country>("country")?.let { setCountryCode(it) }
            }
        }
    }

    private fun setCountryCode(it: Country) {
        // A Country with code 62 gives "+62", which is both shown and stored as areaName.
        val code = "+${it.code}"
        tvCode?.text = code
        areaName = code
        updateConfirmButton()
    }

    override fun getShopAddressAllCountry(bean: SimpleListEntity<ShopAddressAllCountryBean>) {
        // A null list leaves the current tree as it is. Otherwise the contents are replaced,
        // keeping the same list object.
        bean.list?.let {
            if (allCountryList == null) {
                allCountryList = mutableListOf()
            }
            allCountryList?.clear()
            allCountryList?.addAll(it)
        }
    }

    override fun getShopAddressLatest(bean: ShopAddressLatestBean?) {
        // The bean is stored even when null. Restoring fills names but not ids, so the popups open
        // with no preset selection.
        this.latestAddressBean = bean
        bean?.let {
            it.address?.apply {
                tvCountry?.text = this?.country
                countryName = this?.country
                tvCity?.text = this?.city
                cityName = this?.city
                tvProvince?.text = this?.province
                provinceName = this?.province
                // A missing area clears the shown code and sets areaName to null, replacing the
                // default "+62". Confirm then stays disabled until a code is picked.
                tvCode?.text = this?.area?:""
                areaName = this?.area
                // setText fires onTextChanged, so the button is refreshed once per field before
                // the explicit call below.
                etNumber?.setText(this?.mobile)
                etPostCode?.setText(this?.postCode)
                etName?.setText(this?.name)
                etDetailedAddress?.setText(this?.detail)
                updateConfirmButton()
            }
        }
    }

    override fun getShopAddress() {
        // On success a dialog is shown, and its callback closes the screen.
        showDialog(getResString(R.string.shop_address_success), false)
        {
            finish()
        }
    }

    companion object

}
