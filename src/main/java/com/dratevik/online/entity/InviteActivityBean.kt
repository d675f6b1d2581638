/*
 * Maps an invite activity JSON object onto properties through Gson's SerializedName keys. Every
 * property is nullable and defaults to null, so a key missing from the JSON leaves its property
 * null.
 */
package com.dratevik.online.entity

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys mix snake_case and camelCase, so each annotation pins the exact key instead of
 * relying on a naming policy.
 */
data class InviteActivityBean(@SerializedName("activity_id")
                              val activityId: Int? = null,

                              @SerializedName("android_url")
                              val androidUrl: String? = null,

                              @SerializedName("bannerId")
                              val bannerId: Int? =null,

                              @SerializedName("bundle")
                              val bundle: Any? = null,

                              @SerializedName("configure_id")
                              val configureId: Int? = null,

                              @SerializedName("create_at")
                              val createAt: String? = null,

                              @SerializedName("endTime")
                              val endTime: String? = null,

                              @SerializedName("id")
                              val id: Int? = null,

                              @SerializedName("ios_url")
                              val iosUrl: String? = null,

                              @SerializedName("name")
                              val name: String? =null,

                              @SerializedName("picPath")
                              val picPath: String? =null,

                              @SerializedName("sort_order")
                              val sortOrder: Int? = null,

                              @SerializedName("startTime")
                              val startTime: String? = null,

                              @SerializedName("status")
                              val status: Int? = null,

                              @SerializedName("type")
                              val type: Int? = null,

                              @SerializedName("url")
                              val url: String? = null)
