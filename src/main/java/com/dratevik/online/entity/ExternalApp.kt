/*
 * A mutable record of four nullable strings: id, name, url and value.
 */
package com.dratevik.online.entity

data class ExternalApp(var id: String? = null, var name: String? = null, var url: String? = null, var value: String? = null)
