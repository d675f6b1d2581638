/*
 * Holds nullable check info; unlike DemoRenewalBean, it extends no ErrorBean base.
 */
package com.dratevik.online.entity.request

data class DemoRenewalCheckBean(
    var info: DemoRenewalCheckInfo? = null)
