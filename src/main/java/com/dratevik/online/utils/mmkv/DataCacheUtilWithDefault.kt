/*
 * Declares a class that is generic over a Parcelable type T.
 */
package com.dratevik.online.utils.mmkv

import android.os.Parcelable

class DataCacheUtilWithDefault<T : Parcelable>
