/*
 * Carries a nullable cash and type, both null by default.
 */
package com.dratevik.online.entity

import com.dratevik.online.base.bean.ErrorBean

data class DailyBenefitReceiveBean(var cash: Int?=null, var type: Int?=null):ErrorBean()
