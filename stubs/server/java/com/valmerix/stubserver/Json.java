// Stand-in for the app's backend: small helpers that build the JSON answers.
package com.valmerix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;

final class Json {

    private Json() {
    }

    /** An object from key/value pairs: o("status", 200, "message", "ok"). */
    static JsonObject o(Object... keysAndValues) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            object.add((String) keysAndValues[i], tree(keysAndValues[i + 1]));
        }
        return object;
    }

    /** A status body (FeedbackResponse): status and statusCode 200, the message, and the extra pairs. */
    static JsonObject ok(String message, Object... extra) {
        return with(o("status", 200, "statusCode", 200, "message", message), extra);
    }

    /** A copy of base with the pairs added or replaced. */
    static JsonObject with(JsonObject base, Object... keysAndValues) {
        JsonObject copy = base.deepCopy();
        JsonObject extra = o(keysAndValues);
        for (Map.Entry<String, JsonElement> e : extra.entrySet()) {
            copy.add(e.getKey(), e.getValue());
        }
        return copy;
    }

    static JsonElement tree(Object value) {
        if (value == null) {
            return JsonNull.INSTANCE;
        }
        if (value instanceof JsonElement) {
            return (JsonElement) value;
        }
        if (value instanceof String) {
            return new JsonPrimitive((String) value);
        }
        if (value instanceof Number) {
            return new JsonPrimitive((Number) value);
        }
        if (value instanceof Boolean) {
            return new JsonPrimitive((Boolean) value);
        }
        if (value instanceof Map) {
            JsonObject object = new JsonObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                object.add(String.valueOf(e.getKey()), tree(e.getValue()));
            }
            return object;
        }
        if (value instanceof Iterable) {
            JsonArray array = new JsonArray();
            for (Object item : (Iterable<?>) value) {
                array.add(tree(item));
            }
            return array;
        }
        return new JsonPrimitive(String.valueOf(value));
    }

    /** The string under key, or "" when it is absent or null. */
    static String s(JsonObject object, String key) {
        JsonElement e = object.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int i(JsonObject object, String key) {
        JsonElement e = object.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static boolean b(JsonObject object, String key) {
        JsonElement e = object.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static JsonArray arr(JsonObject object, String key) {
        JsonElement e = object.get(key);
        return e == null || e.isJsonNull() ? new JsonArray() : e.getAsJsonArray();
    }
}
