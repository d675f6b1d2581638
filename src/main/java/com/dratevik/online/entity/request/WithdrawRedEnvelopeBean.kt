package com.dratevik.online.entity.request

import com.dratevik.online.base.bean.ErrorBean

/** Answer of the withdrawal coupon lookup; the screens read no field of it. */
class WithdrawRedEnvelopeBean : ErrorBean()
