/*
 * Gson-mapped discovery item holding its text, day and night images, per-platform links, numeric
 * type codes and optional nested live, community and economic-calendar beans; isLive compares type
 * with the live code.
 */
package com.dratevik.online.entity

import com.google.gson.annotations.SerializedName
import com.dratevik.online.base.bean.ErrorBean

data class ItemDiscoveryBean(
        @SerializedName("summary")
        var summary: String? = null,
        @SerializedName("img_url_night")
        var imgUrlNight: String? = null,
        @SerializedName("ios_url")
        var iosUrl: String? = null,
        @SerializedName("discover_type")
        var discoverType: Int? = null,
        @SerializedName("img_url")
        var imgUrl: String? = null,
        @SerializedName("discovery")
        var discovery: String? = null,
        @SerializedName("data_type")
        var dataType:  Int? = null,
        @SerializedName("link_url")
        var linkUrl: String? = null,
        @SerializedName("android_url")
        var androidUrl: String? = null,
        @SerializedName("label_type")
        var labelType: Int? = null,
        @SerializedName("type")
        var type:Int? = null,
        @SerializedName("live_status")
        var liveStatus: HomeLiveStatusBean? = null,
        @SerializedName("community_info")
        var communityInfo: HomeCommunityInfoBean? = null,
        @SerializedName("economic_calendar")
        var economicCalendar: HomeEconomicCalendarBean? = null // 经济日历
) : ErrorBean() {

        /**
         * These codes are body properties, so every instance carries them, and the data class
         * equals, hashCode, toString and copy ignore them.
         */
        val TYPE_LIVE = 3;
        val TYPE_SHARE = 4;
        val TYPE_COMMUNITY = 5;
        val TYPE_FIND = 6;

        /**
         * 是否为直播
         */
        fun isLive():Boolean{
                // A null type stops at the null check and gives false; type 3 gives true, while 4,
                // 5 or 6 give false.
                return type != null && type == TYPE_LIVE
        }

}
