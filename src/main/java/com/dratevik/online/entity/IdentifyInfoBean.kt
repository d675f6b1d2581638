/*
 * Holds identity-certification details in a Java-serializable form. Four string fields stay
 * private behind explicit getters, while status, type and checkRemarks are public properties.
 * update merges another instance into this one, copying only non-null values, so a partial bean
 * can refresh fields without erasing existing data.
 */
package com.dratevik.online.entity

import java.io.Serializable

class IdentifyInfoBean : Serializable {

    private var areaCode:String? = null
    private var realName:String? = null
    private var idCard:String? = null
    var status:Int? = -1
    private var name:String? = null
    var type:Int? = 0
    /** The reviewer's remarks on a rejected certification. */
    var checkRemarks: String? = null

    // Getters never return null; setters accept null
    fun getAreaCode(): String = areaCode ?: ""

    fun setAreaCode(areaCode: String?) {
        this.areaCode = areaCode
    }

    fun getRealName(): String = realName ?: ""

    fun setRealName(realName: String?) {
        this.realName = realName
    }

    fun getIdCard(): String = idCard ?: ""

    fun setIdCard(idCard: String?) {
        this.idCard = idCard
    }

    fun getName(): String = name ?: ""

    fun setName(name: String?) {
        this.name = name
    }

    fun update(bean: IdentifyInfoBean?) {
        // A null source leaves this bean unchanged.
        bean?:return
        bean.areaCode?.let {
            this.areaCode = it
        }
        bean.realName?.let {
            this.realName = it
        }
        bean.idCard?.let {
            this.idCard = it
        }
        // A source built with defaults still overwrites status with -1 and type with 0, because
        // those defaults are non-null.
        bean.status?.let {
            this.status = it
        }
        bean.name?.let {
            this.name = it
        }
        bean.type?.let {
            this.type = it
        }
        bean.checkRemarks?.let {
            this.checkRemarks = it
        }
    }
}
