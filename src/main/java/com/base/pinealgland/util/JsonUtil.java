/*
 * Serializes and parses JSON through one Gson instance that is created once and reused by every
 * call.
 */
package com.base.pinealgland.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * One shared Gson.
 */
public class JsonUtil {
    private static final Gson GSON = new Gson();

    private JsonUtil() {
    }

    public static Gson getInstance() {
        return GSON;
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    /**
     * Takes a Type so that generic targets such as a typed list keep their element type.
     */
    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }
}
