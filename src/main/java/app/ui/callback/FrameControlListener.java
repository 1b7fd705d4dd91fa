package app.ui.callback;

/**
 * 浮动框操作监听器.
 * */
public interface FrameControlListener {
  /** 显示浮动框 */
  void onShow();
  /** 隐藏浮动框 */
  void onHide();
}
