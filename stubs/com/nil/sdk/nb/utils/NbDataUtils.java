// Stand-in for the maker's NbDataUtils: converts a value to another class through Gson.
package com.nil.sdk.nb.utils;

import com.google.gson.Gson;

public class NbDataUtils {
    /** value (a map, bean or JSON tree) as an object of cls; null for a null value. */
    public static <T> T getMyType(Object value, Class<T> cls) {
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(value), cls);
    }
}
