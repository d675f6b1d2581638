/*
 * Carries an Info value, declared non-null, next to ErrorBean's inherited members.
 */
package com.dratevik.online.entity

import com.dratevik.online.base.bean.ErrorBean

data class IntegralSignInfoBean(
    val info: Info
) : ErrorBean()
