/*
 * Static helpers that wrap a value in the matching ParamValue subtype and store it under a key in
 * a speech-core parameter map.
 */
package common.util;

import java.util.Map;

import speech.params.ParamValue;

/**
 * 往语音内核消息的参数表里放入参数；字符串参数为空时不放
 */
public final class MessageParams {
    private MessageParams() {
    }

    /**
     * A null or empty string adds nothing, so any earlier value under the key stays. Booleans and
     * ints are always put, replacing any earlier value.
     */
    public static void putString(String value, Map<String, ParamValue> params, String key) {
        if (value != null && !value.isEmpty()) {
            params.put(key, new ParamValue.ObjectValue(value));
        }
    }

    public static void putBoolean(boolean value, Map<String, ParamValue> params, String key) {
        params.put(key, new ParamValue.BoolValue(value));
    }

    public static void putInt(int value, Map<String, ParamValue> params, String key) {
        params.put(key, new ParamValue.IntValue(value));
    }
}
