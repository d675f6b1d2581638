/*
 * Holds a pair of high and low values kept as strings.
 */
package com.dratevik.online.entity

data class MarketHighLowBean(var high: String, var low: String)
