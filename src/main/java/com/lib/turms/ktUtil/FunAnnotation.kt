package com.lib.turms.ktUtil

/**
 * Checks the receiver's runtime class for the annotation, and null gives false.
 */
fun Any?.hasAnnotation(cls: Class<out Annotation>): Boolean {
    if (this == null){
        return false
    }
    return javaClass.isAnnotationPresent(cls)
}
