package com.valmerix.retrofit2;

import java.util.HashMap;

/**
 * The form map of one request. Builder.add takes the value first and the key second; a null value
 * is sent as an empty string.
 */
public class CommonParams {

    public final HashMap<String, String> map;

    public CommonParams(Builder builder) {
        this.map = new HashMap<>(builder.map);
    }

    public HashMap<String, String> getMap() {
        return map;
    }

    public HashMap<String, String> toMap() {
        return map;
    }

    public HashMap<String, String> getParams() {
        return map;
    }

    public HashMap<String, String> asMap() {
        return map;
    }

    public HashMap<String, String> toRequestMap() {
        return map;
    }

    @Override
    public String toString() {
        return map.toString();
    }

    public static class Builder {
        private final HashMap<String, String> map = new HashMap<>();

        public Builder() {
        }

        public Builder add(Object value, String key) {
            map.put(key, value == null ? "" : String.valueOf(value));
            return this;
        }

        public CommonParams build() {
            return new CommonParams(this);
        }
    }
}
