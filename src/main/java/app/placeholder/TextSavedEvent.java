package app.placeholder;

/**
 * EventBus 事件：文本已保存，刷新文本列表
 */
public final class TextSavedEvent {
}
