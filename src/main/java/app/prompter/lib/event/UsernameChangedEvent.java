package app.prompter.lib.event;

/**
 * EventBus 事件：用户名已修改，首页刷新问候语（UpdateUserNameEvent）
 */
public final class UsernameChangedEvent {
}
