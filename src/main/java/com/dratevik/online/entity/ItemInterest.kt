/*
 * Mutable, Serializable holder for interest figures read from JSON, mostly camelCase keys. Money
 * and time values stay Strings, and every field is nullable with a null default.
 */
package com.dratevik.online.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ItemInterest(
    @SerializedName("amount") var amount: String? = null,
    @SerializedName("interest") var interest: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("type") var type: Int? = null,
    @SerializedName("totalInterest") var totalInterest: String? = null,
    @SerializedName("expirationTime") var expirationTime: String? = null,
    @SerializedName("settlement") var settlement: String? = null,
    @SerializedName("interestBalance") var interestBalance: String? = null
) : Serializable
