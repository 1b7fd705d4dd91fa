package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.layout.XUILinearLayout;
import androidx.viewbinding.ViewBinding;

public final class TitleBarBinding implements ViewBinding {
   public final RadiusImageView avatar;
   public final LinearLayout bodyContainer;
   public final LinearLayout footerRow;
   public final LinearLayout itemRow;
   public final TextView nameText;
   public final LinearLayout root;
   public final TextView subtitleText;
   public final TitleBar titleBar;
   public final TextView timeText;

   /**
    * avatarLayout, headerRow and labelText are dropped. bodyContainer, itemRow and footerRow are
    * same-typed and come in that order, so swapping them compiles but binds the wrong rows.
    */
   public TitleBarBinding(LinearLayout root, RadiusImageView avatar, XUILinearLayout avatarLayout, LinearLayout headerRow, LinearLayout bodyContainer, LinearLayout itemRow, LinearLayout footerRow, TitleBar titleBar, TextView nameText, TextView labelText, TextView subtitleText, TextView timeText) {
      this.root = root;
      this.avatar = avatar;
      this.bodyContainer = bodyContainer;
      this.itemRow = itemRow;
      this.footerRow = footerRow;
      this.titleBar = titleBar;
      this.nameText = nameText;
      this.subtitleText = subtitleText;
      this.timeText = timeText;
   }

   @Override
   public LinearLayout getRoot() {
      return root;
   }
}
