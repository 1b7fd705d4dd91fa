package app.placeholder;

/**
 * EventBus 事件：关闭首页（FinishHomeActivityEvent）
 */
public final class EmptyMarkerOne {
}
