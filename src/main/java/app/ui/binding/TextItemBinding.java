package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * item_line 的视图绑定：titleText 为开始提词，subtitleText 为删除，timeText 为日期与字数，
 * nextText 为正文，previousText 为标题，progressLayout 为正文区域
 */
public final class TextItemBinding implements ViewBinding {
   public final RelativeLayout root;
   public final TextView titleText;
   public final TextView subtitleText;
   public final TextView timeText;
   public final LinearLayout progressLayout;
   public final TextView nextText;
   public final TextView previousText;

   public TextItemBinding(RelativeLayout root, TextView startButton, TextView deleteText, TextView countText, LinearLayout contentLayout, TextView contentText, TextView titleText) {
      this.root = root;
      this.titleText = startButton;
      this.subtitleText = deleteText;
      this.timeText = countText;
      this.progressLayout = contentLayout;
      this.nextText = contentText;
      this.previousText = titleText;
   }

   @Override
   public RelativeLayout getRoot() {
      return root;
   }
}
