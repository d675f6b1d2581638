/*
 * Lets Room store CompleteUrlBean's Object-typed data as text by converting it to and from JSON
 * with JsonUtil.
 */
package com.dratevik.online.dao;

import androidx.room.TypeConverter;

import com.dratevik.online.utils.JsonUtil;

public class Converters {
    @TypeConverter
    public static Object fromJson(String data) {
        // Parses into a plain Object, so the result's concrete shape is whatever JsonUtil
        // produces.
        return JsonUtil.fromJson(data,Object.class);
    }


    @TypeConverter
    public static String toJson(Object data) {
        return JsonUtil.toJson(data);
    }
}
