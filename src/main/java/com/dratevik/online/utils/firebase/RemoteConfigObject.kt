/*
 * Holds four ABTestInterface entries, each built from ABTestInfo with its key once, when the
 * object is first accessed.
 */
package com.dratevik.online.utils.firebase

object RemoteConfigObject {
    val bonusEventTest: ABTestInterface = ABTestInfo("bonus_event")
    val registerBonusEventTest: ABTestInterface = ABTestInfo("register_bonus_event_v1")
    val registerFinancialTest: ABTestInterface = ABTestInfo("register_financial_v1")
    val registerSuccessTest: ABTestInterface = ABTestInfo("register_success_v1")
}
