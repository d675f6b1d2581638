/*
 * Holds a user profile filled by Gson, keeping most values in private nullable raw fields under
 * their JSON key names and exposing views that turn null into a default. update merges another
 * instance into this one field by field. It copies a value only when the source's raw field is
 * non-null, so a partial profile leaves the other stored values in place. The class is
 * Serializable, so the whole profile can pass through Java serialization.
 */
package com.dratevik.online.entity

import com.google.gson.annotations.SerializedName
import com.lib.framework.extra.value.booleanOrFalse
import com.lib.framework.extra.value.orElse
import com.orhanobut.logger.Logger
import java.io.Serializable

class UserBean : Serializable {
    // The *Raw fields hold the values as received; the public properties fall back to defaults.
    @SerializedName("vipLevel")
    private var vipLevelRaw: String? = ""
    var vipLevel: String
        get() = vipLevelRaw ?: ""
        set(value) {
            vipLevelRaw = value
        }

    @SerializedName("myInviteCode")
    var myInviteCode: String? = null

    var isAgent: Int? = null

    @SerializedName("uid")
    private var uidRaw: String? = null
    var uid: String
        get() = uidRaw ?: ""
        set(value) {
            uidRaw = value
        }

    @SerializedName("avatar")
    private var avatarRaw: String? = null
    var avatar: String
        get() = avatarRaw ?: ""
        set(value) {
            avatarRaw = value
        }

    var regTime: String? = null

    var exchangeRate: String? = null
    /**
     * Passes 2 to orElse as the fallback, so a profile without digits reports 2.
     */
    var digits: Int
        get() = digitsRaw.orElse(2)
        set(value) {
            digitsRaw = value
        }
    @SerializedName("digits")
    private var digitsRaw: Int? = null

    @SerializedName("exchangeRateName")
    private var exchangeRateNameRaw: String? = null
    /**
     * Declared nullable, yet the getter never returns null. Assigning null stores null and reads
     * back as "", and mobile, unit, nickname and notOpenTips behave the same way.
     */
    var exchangeRateName: String?
        get() = exchangeRateNameRaw ?: ""
        set(value) {
            exchangeRateNameRaw = value
        }

    @SerializedName("areaCode")
    private var areaCodeRaw: String? = null
    var areaCode: String
        get() = areaCodeRaw ?: ""
        set(value) {
            areaCodeRaw = value
        }

    @SerializedName("mobile")
    private var mobileRaw: String? = null
    var mobile: String?
        get() = mobileRaw ?: ""
        set(value) {
            mobileRaw = value
        }

    @SerializedName("vipNum")
    private var vipNumRaw: String? = ""
    var vipNum: String
        get() = vipNumRaw ?: ""
        set(value) {
            vipNumRaw = value
        }

    @SerializedName("mood")
    private var moodRaw: String? = ""
    var mood: String
        get() = moodRaw ?: ""
        set(value) {
            moodRaw = value
        }

    @SerializedName("unit")
    private var unitRaw: String? = null
    var unit: String?
        get() = unitRaw ?: ""
        set(value) {
            unitRaw = value
        }

    @SerializedName("nickname")
    private var nicknameRaw: String? = null
    var nickname: String?
        get() = nicknameRaw ?: ""
        set(value) {
            nicknameRaw = value
        }

    @SerializedName("email")
    private var emailRaw: String? = null
    var email: String
        get() = emailRaw ?: ""
        set(value) {
            emailRaw = value
        }

    @SerializedName("vipScore")
    private var vipScoreRaw: String? = ""
    var vipScore: String
        get() = vipScoreRaw ?: ""
        set(value) {
            vipScoreRaw = value
        }

    @SerializedName("notOpenTips")
    private var notOpenTipsRaw: String? = null

    var notOpenTips: String?
        get() = notOpenTipsRaw ?: ""
        set(value) {
            notOpenTipsRaw = value
        }

    @SerializedName("token")
    private var tokenRaw: String? = null
    var token: String
        get() = tokenRaw ?: ""
        set(value) {
            tokenRaw = value
        }

    /**
     * Callers outside the class can only assign a non-null number through setRedEnvelopeNumber. A
     * null here comes only from deserialization or the initial value.
     */
    var redEnvelopeNumber: Int? = null
        private set

    fun setRedEnvelopeNumber(value: Int) {
        redEnvelopeNumber = value
    }

    @SerializedName("sid")
    private var sidRaw: String? = null
    var sid: String
        get() = sidRaw ?: ""
        set(value) {
            sidRaw = value
        }

    /**
     * Has no SerializedName, so it is read under its own field name. isSetPayPwd reports false
     * while this is null.
     */
    private var setPayPwd: Boolean? = false

    var isSetPayPwd: Boolean
        get() = setPayPwd.booleanOrFalse()
        set(value) {
            setPayPwd = value
        }

    var identifyInfo: IdentifyInfoBean? = null

    var bankCardInfo: BankCardInfoBean? = null

    var mt4Account: SocketAccountEntity? = null

    @SerializedName("openRulesList")
    private var openRulesListRaw: List<OpenRulesBean>? = null
    /**
     * Returns an empty list instead of null, so callers can iterate without a check.
     */
    var openRulesList: List<OpenRulesBean>
        get() = openRulesListRaw ?: listOf()
        set(value) {
            openRulesListRaw = value
        }

    var upgradeFreeze: Double? = null

    var upgradeEnabled: Int? = null
    var payPwdMode: Int? = null

    var accountStatus: AccountStatusBean? = null

    /**
     * Synchronized, so concurrent update calls on the same instance run one after another.
     * vipScore, identifyInfo, bankCardInfo and mt4Account are never copied, so they keep this
     * instance's values. Example: if info has areaCodeRaw null and mobileRaw "123", only the
     * mobile number changes.
     */
    @Synchronized
    fun update(info: UserBean) {
        // Uses the raw field, not the getter, because the getter turns null into "", which would
        // wipe stored values.
        info.areaCodeRaw?.let { areaCodeRaw = it }
        info.avatarRaw?.let { avatarRaw = it }
        info.vipLevelRaw?.let { vipLevelRaw = it }

        info.vipNumRaw?.let { vipNumRaw = it }
        info.moodRaw?.let { moodRaw = it }
        info.exchangeRate?.let { exchangeRate = it }
        info.unitRaw?.let { unitRaw = it }

        info.digitsRaw?.let { digitsRaw = it }
        info.redEnvelopeNumber?.let { redEnvelopeNumber = it }
        info.exchangeRateNameRaw?.let { exchangeRateNameRaw = it }

        info.setPayPwd?.let { setPayPwd = it }

        info.mobileRaw?.let { mobileRaw = it }

        info.nicknameRaw?.let { nicknameRaw = it }
        info.emailRaw?.let { emailRaw = it }
        info.notOpenTipsRaw?.let { notOpenTipsRaw = it }
        // Token values are masked in the log
        Logger.e("test Token update info.token == ${info.tokenRaw?.let { "***" }}")
        Logger.e("test Token update this.token == ${this.tokenRaw?.let { "***" }}")


        // The token is replaced only when the source carries one, so a response without a token
        // keeps the current session token.
        info.tokenRaw?.let { tokenRaw = it }
        Logger.e("test Token update form updated this.token == ${this.tokenRaw?.let { "***" }}")
        info.uidRaw?.let { uidRaw = it }
        info.sidRaw?.let { sidRaw = it }

        info.openRulesListRaw?.let { openRulesListRaw = it }
        info.upgradeFreeze?.let { upgradeFreeze = it }
        info.upgradeEnabled?.let { upgradeEnabled = it }
        info.payPwdMode?.let { payPwdMode = it }

        info.myInviteCode?.let { myInviteCode = it }
        info.isAgent?.let { isAgent = it }

        info.regTime?.let { regTime = it }

        info.accountStatus?.let { accountStatus = it }
    }
}
