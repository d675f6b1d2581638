/*
 * Carries the discoveryList JSON array as a java.util.ArrayList of ItemDiscoveryBean, left null
 * when absent.
 */
package com.dratevik.online.entity

import com.google.gson.annotations.SerializedName
import com.dratevik.online.base.bean.ErrorBean

import java.util.ArrayList

data class HomeQuadrilleDataBean(
    @SerializedName("discoveryList")
    var discoveryList: ArrayList<ItemDiscoveryBean>? = null
):ErrorBean()
