package com.dratevik.online.entity

import com.dratevik.online.base.bean.ErrorBean

/** One page of invite records (users, rewards or activity records) of type T. */
class InviteOrderListBean<T>(var list: PageListBean<T>? = null) : ErrorBean()
