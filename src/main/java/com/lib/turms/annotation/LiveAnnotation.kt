/*
 * Runtime-retained marker annotation, so reflection can find it on classes.
 */
package com.lib.turms.annotation

@Retention(AnnotationRetention.RUNTIME)
/**
 * 标记 直播相关活动
 */
annotation class LiveAnnotation(

)
