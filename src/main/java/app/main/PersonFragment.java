package app.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.ui.binding.PersonBinding;
import cn.bmob.v3.BmobUser;

import com.google.android.material.card.MaterialCardView;
import com.jiawei.zalvalix.R;
import com.rentabex.zalvalix.data.bmob.User;
import com.rentabex.zalvalix.ui.widget.XTextView;

import kotlin.jvm.internal.Intrinsics;

/**
 * 个人设置界面
 * */
public final class PersonFragment extends Fragment {
  /**
   * Avatar type drawn by case 0 of the switch below; types 0 to 4 each map to their own drawable.
   */
  public static final int DEFAULT_AVATAR_TYPE = 0;
  /** 打印日志的 TAG. */
  public final String logTag = "Zalvalix-PF";
  /**
   * Set in onCreateView and checked on every use in onViewCreated, where a null binding ends in
   * throw null, so onCreateView must have run first.
   */
  public PersonBinding binding;
  /**
   * Starts empty rather than null and is overwritten with the current user's name once the view is
   * set up.
   */
  public String username = "";

  @Override
  public View onCreateView(
          LayoutInflater inflater,
          ViewGroup group,
          Bundle bundle) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // Inflated with no parent and attachToRoot false, so the view is returned unattached.
    View view = getLayoutInflater().inflate(R.layout.fragment_person, null, false);
    // id always holds the ID being looked up, so the exception below names exactly the first view
    // that is missing.
    int id = R.id.cv_settings;
    // Every view is required; they are checked in this fixed order, and the first null one stops
    // the chain.
    MaterialCardView cvSettings = (MaterialCardView) view.findViewById(R.id.cv_settings);
    if (cvSettings != null) {
      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) view.findViewById(R.id.iv_avatar);
      if (ivAvatar != null) {
        id = R.id.iv_logout;
        ImageView ivLogout = (ImageView) view.findViewById(R.id.iv_logout);
        if (ivLogout != null) {
          id = R.id.ll_about;
          LinearLayout llAbout = (LinearLayout) view.findViewById(R.id.ll_about);
          if (llAbout != null) {
            id = R.id.ll_account_management;
            LinearLayout llAccountManagement = (LinearLayout) view.findViewById(R.id.ll_account_management);
            if (llAccountManagement != null) {
              id = R.id.ll_feedback;
              LinearLayout llFeedback = (LinearLayout) view.findViewById(R.id.ll_feedback);
              if (llFeedback != null) {
                id = R.id.ll_settings;
                LinearLayout llSettings = (LinearLayout) view.findViewById(R.id.ll_settings);
                if (llSettings != null) {
                  id = R.id.ll_settings_cue_board;
                  LinearLayout llSettingsZaldeRel = (LinearLayout) view.findViewById(R.id.ll_settings_cue_board);
                  if (llSettingsZaldeRel != null) {
                    id = R.id.ll_settings_floating_frame;
                    LinearLayout llSettingsFloatingFrame = (LinearLayout) view.findViewById(R.id.ll_settings_floating_frame);
                    if (llSettingsFloatingFrame != null) {
                      id = R.id.ll_settings_other;
                      LinearLayout llSettingsOther = (LinearLayout) view.findViewById(R.id.ll_settings_other);
                      if (llSettingsOther != null) {
                        id = R.id.ll_settings_zalvalix_mode;
                        LinearLayout llSettingsZalvalixMode = (LinearLayout) view.findViewById(R.id.ll_settings_zalvalix_mode);
                        if (llSettingsZalvalixMode != null) {
                          id = R.id.mcv_avatar;
                          RelativeLayout mcvAvatar = (RelativeLayout) view.findViewById(R.id.mcv_avatar);
                          if (mcvAvatar != null) {
                            id = R.id.tv_email;
                            TextView tvEmail = (TextView) view.findViewById(R.id.tv_email);
                            if (tvEmail != null) {
                              id = R.id.tv_username;
                              XTextView tvUsername = (XTextView) view.findViewById(R.id.tv_username);
                              if (tvUsername != null) {
                                // The layout's root must be a ScrollView, or this cast throws
                                // ClassCastException.
                                ScrollView root = (ScrollView) view;
                                PersonBinding temp = new PersonBinding(
                                         root,
                                         cvSettings,
                                         ivAvatar,
                                         ivLogout,
                                         llAbout,
                                         llAccountManagement,
                                         llFeedback,
                                         llSettings,
                                         llSettingsZaldeRel,
                                         llSettingsFloatingFrame,
                                         llSettingsOther,
                                         llSettingsZalvalixMode,
                                         mcvAvatar,
                                         tvEmail,
                                         tvUsername
                                );
                                Intrinsics.checkNotNullExpressionValue(temp, "this");
                                binding = temp;
                                return root;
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
        }
      }
    }
    // Reached only when a lookup fails; for example, if ll_feedback is absent, id is
    // R.id.ll_feedback and its resource name goes into the message.
    String missingId = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    // The user is dereferenced without a null check, so a current user must be set when this runs.
    User user = BmobUser.getCurrentUser(User.class);
    PersonBinding personBinding = binding;
    // throw null raises a NullPointerException, so every access below fails fast if binding was
    // never assigned.
    if (personBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    personBinding.tvUsername.setText(user.getUsername());
    String username = user.getUsername();
    Intrinsics.checkNotNullExpressionValue(username, "user.username");
    // Taken from the same user object that filled the name label above.
    this.username = username;
    PersonBinding personBinding1 = binding;
    if (personBinding1 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    personBinding1.tvUsername.setDrawableRightListener(new CueTextListener(this));
    PersonBinding personBinding2 = binding;
    if (personBinding2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    personBinding2.tvEmail.setText(user.getEmail());
    // Only types 0 to 4 are handled; any other value leaves whatever image the layout declares.
    switch (user.getAvatarType()) {
      case 0:
        PersonBinding binding1 = this.binding;
        if (binding1 != null) {
          binding1.ivAvatar.setImageResource(R.drawable.icon_avatar_0);
          break;
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
      case 1:
        PersonBinding binding2 = this.binding;
        if (binding2 != null) {
          binding2.ivAvatar.setImageResource(R.drawable.icon_avatar_1);
          break;
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
      case 2:
        PersonBinding binding3 = this.binding;
        if (binding3 != null) {
          binding3.ivAvatar.setImageResource(R.drawable.icon_avatar_2);
          break;
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
      case 3:
        PersonBinding binding4 = this.binding;
        if (binding4 != null) {
          binding4.ivAvatar.setImageResource(R.drawable.icon_avatar_3);
          break;
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
      case 4:
        PersonBinding binding5 = this.binding;
        if (binding5 != null) {
          binding5.ivAvatar.setImageResource(R.drawable.icon_avatar_4);
          break;
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
    }
    PersonBinding personBinding5 = binding;
    if (personBinding5 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    // Each listener is built with this fragment, and all of them are attached after the texts and
    // avatar are filled in.
    personBinding5.ivAvatar.setOnClickListener(new AvatarSettingClickListener(this));
    PersonBinding personBinding6 = binding;
    if (personBinding6 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    personBinding6.ivLogout.setOnClickListener(new LogoutClickListener(this));
    PersonBinding personBinding7 = binding;
    if (personBinding7 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    personBinding7.llSettingsZalvalixMode.setOnClickListener(new LinesModeSettingClickListener(this));
    PersonBinding personBinding8 = binding;
    if (personBinding8 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    personBinding8.llSettingsFloatingFrame.setOnClickListener(new FloatingFrameSettingsClickListener(this));
    PersonBinding personBinding9 = binding;
    if (personBinding9 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    personBinding9.llSettingsZaldeRel.setOnClickListener(new ZaldeRelSettingsClickListener(this));

    PersonBinding personBinding91 = binding;
    if (personBinding91 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    personBinding91.llAccountManagement.setOnClickListener(new AccountManagementClickListener(this));
    PersonBinding personBinding92 = binding;
    if (personBinding92 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    personBinding92.llFeedback.setOnClickListener(new EmailClickListener(this));
    PersonBinding personBinding93 = binding;
    if (personBinding93 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    personBinding93.llAbout.setOnClickListener(new AboutClickListener(this));
  }
}
