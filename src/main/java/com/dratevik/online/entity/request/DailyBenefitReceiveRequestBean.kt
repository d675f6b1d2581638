/*
 * Request body with a single nullable id, null unless set.
 */
package com.dratevik.online.entity.request

data class DailyBenefitReceiveRequestBean(var id: Int? = null)
