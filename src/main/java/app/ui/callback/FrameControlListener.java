package app.ui.callback;

/**
 * 浮动框操作监听器.
 * */
public interface FrameControlListener {
  /** 下一条台本 */
  void onOptionSelected();
  /** 上一条台本 */
  void onOptionToggled();
}
