package app.util;

import com.alibaba.fastjson.JSON;

/**
 * JSON through fastjson. Protobuf messages are not beans: they are written with their own
 * toString, so logging one never throws.
 */
public class JsonUtils {

    public static String toJson(Object object) {
        if (object == null || isProtobufMessage(object)) {
            return String.valueOf(object);
        }
        try {
            return JSON.toJSONString(object);
        } catch (Exception | StackOverflowError e) {
            return String.valueOf(object);
        }
    }

    /**
     * Returns null for null, empty or malformed JSON.
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        try {
            return JSON.parseObject(json, clazz);
        } catch (Exception e) {
            AppLog.logError("JSON解析失败:" + e.getMessage());
            return null;
        }
    }

    private static boolean isProtobufMessage(Object object) {
        for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
            if (c.getName().startsWith("com.google.protobuf.GeneratedMessage")) {
                return true;
            }
        }
        return false;
    }
}
