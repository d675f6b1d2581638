package com.dratevik.online.entity

import com.dratevik.online.base.bean.ErrorBean

/** Answer of a rejected certification: the identity record with the reviewer's remarks. */
class CertificationErrorBean(var identifyInfo: IdentifyInfoBean? = null) : ErrorBean()
