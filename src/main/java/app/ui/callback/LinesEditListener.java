package app.ui.callback;

import com.rentabex.zalvalix.data.bean.Lines;

/**
 * 台词编辑事件监听器
 * */
public interface LinesEditListener {
  /** 插入事件*/
  void onInsert(Lines item, int position);
  /** 更新事件*/
  void onUpdate(Lines item, int position);
  /** 清空事件 */
  void onClear();
  /** 删除事件 */
  void onDelete(Lines item, int position);
}
