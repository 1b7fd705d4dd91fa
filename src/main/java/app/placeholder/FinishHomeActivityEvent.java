package app.placeholder;

/**
 * EventBus 事件：关闭首页
 */
public final class FinishHomeActivityEvent {
}
