/*
 * Static factory that wraps a starting string in a new StringBuilder, ready for further appends.
 */
package app.common.text.util;

/**
 * 拼接文本（日志、标签）的 StringBuilder 工厂
 */
public final class LogMessageBuilder {

    private LogMessageBuilder() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
