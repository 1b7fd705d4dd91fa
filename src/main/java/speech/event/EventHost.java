package speech.event;

/**
 * 分发事件的引擎（EventDispatchTask 的宿主）
 */
public class EventHost {
}
