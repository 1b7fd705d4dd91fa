package app.ui.callback;

/**
 *
 * 行键操作监听器
 * */
public interface LineSelectListener {
  /** 行键按下 . */
  void onLineSelected(int index);
}
