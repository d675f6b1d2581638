/*
 * Holds one bank card's details as private nullable fields that callers reach through explicit
 * getters and setters. Each String getter turns null into "" so callers never see null. Setters
 * overwrite a field, even with null, while update merges in only another instance's non-null
 * values.
 */
package com.dratevik.online.entity

import java.io.Serializable

class BankCardInfoBean() : Serializable {
    /**
     * 银行地址
     */
    private var bankAddress: String? = null
    /**
     * 银行id
     */
    var bankId: Int? = 0
    /**
     * 银行名称
     */
    private var bankName: String? = null
    /**
     * 银行卡号
     */
    private var number: String? = null
    /**
     * swift码
     */
    private var swiftCode: String? = null
    /**
     * 长logo
     */
    private var longPic: String? = null
    /**
     * 短logo
     */
    private var minPic: String? = null


    /**
     * Copies only non-null fields from bean, so a partial bean keeps the other values: a bean with
     * just number set changes number alone. A null bean changes nothing.
     */
    fun update(bean: BankCardInfoBean?) {
        if (bean == null) return
        bean.bankAddress?.let { bankAddress = it }
        bean.bankId?.let { bankId = it }
        bean.bankName?.let { bankName = it }
        bean.number?.let { number = it }
        bean.swiftCode?.let { swiftCode = it }
        bean.longPic?.let { longPic = it }
        bean.minPic?.let { minPic = it }
    }

    fun getBankAddress(): String {
        return bankAddress ?: ""
    }

    fun getBankName(): String {
        return bankName?:""
    }

    fun getLongPic(): String {
        return longPic?: ""
    }

    fun getMinPic(): String {
        return minPic?: ""
    }

    fun getNumber(): String {
        return number?:""
    }

    fun getSwiftCode(): String {
        return swiftCode?: ""
    }

    /**
     * Passing null here clears the field, unlike update, which never clears; getBankAddress then
     * returns "".
     */
    fun setBankAddress(tempBankAddress: String?) {
        bankAddress = tempBankAddress
    }

    fun setBankName(tempBankName: String?) {
        bankName = tempBankName
    }

    fun setLongPic(tempLongPic: String?) {
        longPic = tempLongPic
    }

    fun setMinPic(tempMinPic: String?) {
        minPic = tempMinPic
    }

    fun setNumber(tempNumber: String?) {
        number = tempNumber
    }

    fun setSwiftCode(tempSwiftCode: String?) {
        swiftCode = tempSwiftCode
    }
}
