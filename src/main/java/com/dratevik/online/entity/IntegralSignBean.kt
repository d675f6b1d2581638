/*
 * Carries a nullable Sign value next to ErrorBean's inherited members.
 */
package com.dratevik.online.entity

import com.dratevik.online.base.bean.ErrorBean

data class IntegralSignBean(
    val sign: Sign?
) : ErrorBean()
