/*
 * Shows the signed-in account's page. It inflates the layout, checks and binds its views, then
 * reads the current user as JSON from the shared preferences under "CURRENT_USER". The entry's
 * title is shown as the account name, its subtitle as the nickname, and its note as the avatar
 * file path. Taps are handed to listener objects built with this activity. When a photo pick
 * returns, onActivityResult shows the first picked image, stores its path in note and writes the
 * user back under the same key, so the next onCreate shows the new avatar.
 */
package com.rentabex.zalvalix.ui.activity.account;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.account.listeners.DialogNoOpListener;
import app.account.listeners.FinishActivityClickListener;
import app.account.listeners.LogoutClickListener;
import app.account.listeners.ModifyPasswordClickListener;
import app.account.listeners.NicknameConfirmListener;
import app.account.listeners.NicknameEditClickListener;
import app.account.listeners.PickImageClickListener;
import app.floating.popup.PreferenceHolder;
import zalvalix.model.NoteEntry;
import app.ui.binding.TitleBarBinding;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import com.alibaba.fastjson.JSON;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.jiawei.zalvalix.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.layout.XUILinearLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class AccountActivity extends AppCompatActivity {
   public TitleBarBinding binding;
   /**
    * Stays null when no user JSON is stored, which is why each later use checks it first.
    */
   public NoteEntry user;
   public final int mode;
   public static final int REQUEST_CODE_PICK_PHOTO = 0;
   /**
    * Refilled on each successful pick and cleared first, so it only holds the latest result.
    */
   public List<Photo> selectedPhotos;

   /**
    * Builds a modal input dialog prefilled with text; the entered value is handled by
    * NicknameConfirmListener on the positive button.
    */
   public final void showNickNameDialog(String text) {
      MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
      builder.title(this.getText(R.string.Tips));
      builder.content(this.getText(R.string.Enter_nick_name));
      builder.inputType(8193);
      String string = this.getString(R.string.Enter_nick_name);
      builder.input(string, text, false, DialogNoOpListener.INSTANCE);
      builder.positiveText(this.getText(R.string.Confirm));
      builder.negativeText(this.getText(R.string.Cancel));
      builder.onPositive(new NicknameConfirmListener(this));
      // With both cancel paths off, back and outside taps do not close the dialog, so the user
      // must choose Confirm or Cancel.
      builder.cancelable(false);
      builder.canceledOnTouchOutside(false);
      builder.show();
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // -1 is Activity.RESULT_OK, so a cancelled pick changes nothing; the request code is not
      // checked, so any OK result is treated as a photo pick.
      if (resultCode == -1) {
         ArrayList<Photo> photos;
         if (data == null) {
            photos = null;
         } else {
            // photos picked through EasyPhotos
            photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
         }

         // An OK result with no intent or no result extra throws here; the code below also expects
         // at least one photo, since it reads index 0.
         Objects.requireNonNull(photos);
         this.selectedPhotos.clear();
         this.selectedPhotos.addAll(photos);
         // decodeFile returns null for an unreadable path, and passing null clears the avatar
         // view.
         Bitmap bitmap = BitmapFactory.decodeFile(photos.get(0).path);
         this.binding.avatar.setImageBitmap(bitmap);
         // The path goes into note, the same field onCreate decodes the avatar from.
         if (user != null) {
            user.note = photos.get(0).path;
         }

         if (user != null) {
            user.update(0);
         }

         // Saving under "CURRENT_USER" is what lets the next onCreate show this avatar; apply
         // writes in the background.
         String userJson = JSON.toJSONString(this.user);
         SharedPreferences preferences = PreferenceHolder.preferences;
         SharedPreferences.Editor editor = preferences.edit();
         editor.putString("CURRENT_USER", userJson);
         editor.apply();
      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      // The theme is set before super.onCreate so that it applies when the window and views are
      // created.
      com.xuexiang.xui.XUI.initTheme(this);
      super.onCreate(savedInstanceState);
      LayoutInflater layoutInflater = this.getLayoutInflater();
      View root = layoutInflater.inflate(R.layout.activity_account, null, false);
      // id of the view being looked up, reported when it is missing
      int missingId = R.id.iv_avatar;
      // If any lookup returns null, the nested ifs fall through to the throw at the end; for
      // example, if tv_email is absent, missingId already holds R.id.tv_email and the message
      // names that view.
      RadiusImageView avatarView = root.findViewById(R.id.iv_avatar);
      if (avatarView != null) {
         missingId = R.id.layout_for_test;
         XUILinearLayout testLayout = root.findViewById(R.id.layout_for_test);
         if (testLayout != null) {
            missingId = R.id.ll_account;
            LinearLayout accountLayout = root.findViewById(R.id.ll_account);
            if (accountLayout != null) {
               missingId = R.id.ll_logout;
               LinearLayout logoutLayout = root.findViewById(R.id.ll_logout);
               if (logoutLayout != null) {
                  missingId = R.id.ll_modify_password;
                  LinearLayout modifyPasswordLayout = root.findViewById(R.id.ll_modify_password);
                  if (modifyPasswordLayout != null) {
                     missingId = R.id.ll_nick_name;
                     LinearLayout nickNameLayout = root.findViewById(R.id.ll_nick_name);
                     if (nickNameLayout != null) {
                        missingId = R.id.title_bar;
                        TitleBar titleBar = root.findViewById(R.id.title_bar);
                        if (titleBar != null) {
                           missingId = R.id.tv_account;
                           TextView accountText = root.findViewById(R.id.tv_account);
                           if (accountText != null) {
                              missingId = R.id.tv_email;
                              TextView emailText = root.findViewById(R.id.tv_email);
                              if (emailText != null) {
                                 missingId = R.id.tv_nick_name;
                                 TextView nickNameText = root.findViewById(R.id.tv_nick_name);
                                 if (nickNameText != null) {
                                    missingId = R.id.tv_user_status;
                                    TextView userStatusText = root.findViewById(R.id.tv_user_status);
                                    if (userStatusText != null) {
                                       // The layout's root must be a LinearLayout, or this cast
                                       // throws ClassCastException.
                                       LinearLayout rootLayout = (LinearLayout) root;
                                       TitleBarBinding accountBinding = new TitleBarBinding(rootLayout, avatarView, testLayout,
                                             accountLayout, logoutLayout, modifyPasswordLayout, nickNameLayout, titleBar,
                                             accountText, emailText, nickNameText, userStatusText);
                                       this.setContentView(rootLayout);
                                       this.binding = accountBinding;
                                       titleBar.setLeftClickListener(new FinishActivityClickListener(this));
                                       SharedPreferences preferences = PreferenceHolder.preferences;
                                       String userJson = preferences.getString("CURRENT_USER", "");
                                       // The empty default makes a missing key and a stored empty
                                       // string both count as no user: the texts and avatar keep
                                       // their layout defaults, and the nickname row gets no click
                                       // listener.
                                       boolean empty = userJson == null || userJson.length() == 0;
                                       if (!empty) {
                                          this.user = JSON.parseObject(userJson, NoteEntry.class);
                                          String nickName;
                                          if (user == null) {
                                             nickName = null;
                                          } else {
                                             nickName = user.subtitle;
                                          }

                                          // A stored user with no subtitle shows the Unnamed_user
                                          // text, and that same text is passed to the edit
                                          // listener below as its starting value.
                                          if (nickName == null) {
                                             nickName = this.getString(R.string.Unnamed_user);
                                          }

                                          // The same nickname is shown in both userStatusText and
                                          // nickNameText.
                                          this.binding.userStatusText.setText(nickName);
                                          this.binding.accountText.setText(user == null ? null : user.title);
                                          this.binding.nickNameText.setText(nickName);
                                          this.binding.nickNameRow.setOnClickListener(new NicknameEditClickListener(this, nickName));
                                          // The avatar is decoded only when a path was saved
                                          // earlier by onActivityResult.
                                          if (user != null) {
                                             String avatarPath = user.note;
                                             if (avatarPath != null) {
                                                Bitmap bitmapFromPath = BitmapFactory.decodeFile(avatarPath);
                                                this.binding.avatar.setImageBitmap(bitmapFromPath);
                                             }
                                          }
                                       }

                                       // Unlike the nickname row, these three listeners are
                                       // attached whether or not a user was loaded.
                                       this.binding.logoutRow.setOnClickListener(new LogoutClickListener(this));
                                       this.binding.avatar.setOnClickListener(new PickImageClickListener(this));
                                       this.binding.modifyPasswordRow.setOnClickListener(new ModifyPasswordClickListener(this));
                                       return;
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // Reached only after a failed lookup; getResourceName turns the recorded id into its
      // resource name for the message.
      String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }

   /**
    * selectedPhotos starts as an empty list so onActivityResult can clear and refill it without a
    * null check.
    */
   public AccountActivity() {
      this.mode = 1;
      this.selectedPhotos = new ArrayList<>();
   }
}
