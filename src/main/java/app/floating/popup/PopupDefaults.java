/*
 * Shared static defaults for text size, background opacity percentage and scroll speed.
 */
package app.floating.popup;

/**
 * Defaults
 */
public class PopupDefaults {

    public static Float defaultTextSize = 25.0f; // 文字大小
    public static Integer defaultOpacity = 70;  // 背景不透明度
    public static Integer defaultScrollSpeed = 30; // 滚动速度
}
