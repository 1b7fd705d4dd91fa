package app.ui.callback;

import zalvalix.model.NoteItem;

/**
 * 提词板台词编辑事件监听
 * */
public interface TextItemListener {
  /** 行键修改事件.*/
  void onItemUpdate(NoteItem item, int position);
  /** 查看行键事件. */
  void onItemQuery(NoteItem item, int position);
}
