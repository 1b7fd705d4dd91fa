/*
 * Runnable that hands one stored EventMessage to a listener, logging its command and parameters
 * first, so delivery can run on whatever thread or executor runs it.
 */
package speech.event;

import app.common.text.util.LogMessageBuilder;
import com.baidu.speech.EventListener;
import speech.util.SpeechLogger;

public class EventDispatchTask implements Runnable {

    public final EventListener listener;
    public final EventMessage event;

    public EventDispatchTask(EventHost host, EventListener listener, EventMessage event) {
        this.listener = listener;
        this.event = event;
    }

    @Override
    public void run() {
        // A null listener makes the task do nothing, with no logging.
        if (listener != null) {
            SpeechLogger.d("EventManagerAsr", LogMessageBuilder.newBuilder("onEvent mCommand : ").append(event.command).append(" onEvent mParam : ").append(event.param).toString());
            listener.onEvent(event.command, event.param, event.data, event.offset, event.length);
        }
    }
}
