/*
 * Wraps a nullable list of ExternalApp records, which is null when unset.
 */
package com.dratevik.online.entity

data class ExternalAppListBean(var list: List<ExternalApp>? = null)
