package app.placeholder;

/**
 * EventBus 事件：悬浮窗已关闭，首页解绑服务
 */
public final class UnbindServiceEvent {
}
