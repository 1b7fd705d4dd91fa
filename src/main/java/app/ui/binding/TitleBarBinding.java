/*
 * Holds an account page under a LinearLayout root: a TitleBar, a round avatar, account, nickname
 * and user status labels, and rows for nickname, password change and logout.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.layout.XUILinearLayout;
import androidx.viewbinding.ViewBinding;

public final class TitleBarBinding implements ViewBinding {
   public final RadiusImageView avatar;
   public final LinearLayout logoutRow;
   public final LinearLayout nickNameRow;
   public final LinearLayout modifyPasswordRow;
   /**
    * accountText, nickNameText and userStatusText are the first, third and fourth of four trailing
    * TextViews. emailText sits between them and is dropped, so an argument shifted by one in the
    * call binds the wrong label.
    */
   public final TextView accountText;
   public final LinearLayout root;
   public final TextView nickNameText;
   /**
    * TitleBar from the xui library, stored as passed.
    */
   public final TitleBar titleBar;
   public final TextView userStatusText;

   /**
    * testLayout, accountRow and emailText are dropped. logoutRow, modifyPasswordRow and nickNameRow
    * are same-typed and come in that order, so swapping them compiles but binds the wrong rows.
    */
   public TitleBarBinding(LinearLayout root, RadiusImageView avatar, XUILinearLayout testLayout, LinearLayout accountRow, LinearLayout logoutRow, LinearLayout modifyPasswordRow, LinearLayout nickNameRow, TitleBar titleBar, TextView accountText, TextView emailText, TextView nickNameText, TextView userStatusText) {
      this.root = root;
      this.avatar = avatar;
      this.logoutRow = logoutRow;
      this.modifyPasswordRow = modifyPasswordRow;
      this.nickNameRow = nickNameRow;
      this.titleBar = titleBar;
      this.accountText = accountText;
      this.nickNameText = nickNameText;
      this.userStatusText = userStatusText;
   }

   @Override
   public LinearLayout getRoot() {
      return root;
   }
}
