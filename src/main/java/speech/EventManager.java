/*
 * Contract for a speech engine that takes named commands with parameters and data, and reports
 * events to added listeners.
 */
package speech;

import com.baidu.speech.EventListener;

/**
 * 语音引擎：按名称发送命令，事件交给注册的监听器
 */
public interface EventManager {
    void send(String name, String params, byte[] data, int offset, int length);

    void addListener(EventListener listener);

    void removeListener(EventListener listener);
}
