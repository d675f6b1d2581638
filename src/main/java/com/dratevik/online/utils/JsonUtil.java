/*
 * Converts between objects and JSON text through one shared Gson instance. The two fromJson
 * overloads and parseList do the parsing. The other methods forward to toJson, fromJson(String,
 * Class) or parseList under other names. listType builds the List<T> Type that the Type overload
 * of fromJson takes.
 */
package com.dratevik.online.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Gson conversions. A null or unparsable input gives null (or an empty list), never an exception.
 */
public class JsonUtil {

    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        if (json == null) return null;
        try {
            return GSON.fromJson(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Takes a full Type for generic targets. listType(Foo.class) gives List<Foo>, which a Class
     * argument cannot express.
     */
    public static <T> T fromJson(String json, Type type) {
        if (json == null) return null;
        try {
            return GSON.fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> List<T> parseList(String json, Class<T> clazz) {
        List<T> list = new ArrayList<>();
        if (json == null) return list;
        try {
            // Each element is converted on its own, so a failing element ends the loop with the
            // earlier ones kept. For example, "[1,\"x\"]" read as Integer gives [1]. Top-level
            // JSON null or an object makes getAsJsonArray throw before any element is added.
            for (com.google.gson.JsonElement element : JsonParser.parseString(json).getAsJsonArray()) {
                list.add(GSON.fromJson(element, clazz));
            }
        } catch (Exception e) {
            // not a JSON array: empty list
        }
        return list;
    }

    public static <T> List<T> fromJsonList(String json, Class<T> clazz) {
        return parseList(json, clazz);
    }

    public static String objectToString(Object object) {
        return toJson(object);
    }

    public static <T> T stringToObject(String json, Class<T> clazz) {
        return fromJson(json, clazz);
    }

    public static String string(Object object) {
        return toJson(object);
    }

    public static <T> T obj(String json, Class<T> clazz) {
        return fromJson(json, clazz);
    }

    /**
     * For example, listType(String.class) is List<String>, ready for fromJson(json, type).
     */
    public static <T> Type listType(Class<T> clazz) {
        return TypeToken.getParameterized(List.class, clazz).getType();
    }
}
