package app.ui.callback;

/**
 * 提词板控制按键事件接口
 * */
public interface BoardControlListener {
  /** 下一行事件. */
  void onNext();
  /** 上一行事件. */
  void onPrevious();
  /** 设置事件. */
  void onSettingsClick();
}
