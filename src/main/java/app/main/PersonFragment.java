/*
 * Builds the personal settings screen. onCreateView inflates fragment_person, looks up every
 * required child view and wraps them in a PersonBinding kept in the binding field. onViewCreated
 * then fills the username, email and avatar from the current Bmob user and attaches a click
 * listener to the avatar, the logout button and each settings row. onCreateView must run before
 * onViewCreated, since every use of binding in the latter throws when it is null.
 */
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
   * Avatar type 0, the value that onViewCreated maps to icon_avatar_0.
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
   * Starts as an empty string and is overwritten in onViewCreated with the current user's non-null
   * name.
   */
  public String username = "";

  @Override
  public View onCreateView(
          LayoutInflater inflater,
          ViewGroup group,
          Bundle bundle) {
    // The passed inflater is only checked for null; inflation below uses the fragment's own
    // getLayoutInflater() with no parent, so the view is not attached here.
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    View view = getLayoutInflater().inflate(R.layout.fragment_person, null, false);
    // id always holds the ID of the view being looked up, so when a lookup returns null the
    // nesting falls through to the throw with that ID: if ll_feedback is missing, id is
    // R.id.ll_feedback and the message names it.
    int id = R.id.cv_settings;
    // Lookups run in a fixed order and stop at the first missing view; views after it are not
    // searched.
    MaterialCardView cvSettings = view.findViewById(R.id.cv_settings);
    if (cvSettings != null) {
      id = R.id.iv_avatar;
      ImageView ivAvatar = view.findViewById(R.id.iv_avatar);
      if (ivAvatar != null) {
        id = R.id.iv_logout;
        ImageView ivLogout = view.findViewById(R.id.iv_logout);
        if (ivLogout != null) {
          id = R.id.ll_about;
          LinearLayout llAbout = view.findViewById(R.id.ll_about);
          if (llAbout != null) {
            id = R.id.ll_account_management;
            LinearLayout llAccountManagement = view.findViewById(R.id.ll_account_management);
            if (llAccountManagement != null) {
              id = R.id.ll_feedback;
              LinearLayout llFeedback = view.findViewById(R.id.ll_feedback);
              if (llFeedback != null) {
                id = R.id.ll_settings;
                LinearLayout llSettings = view.findViewById(R.id.ll_settings);
                if (llSettings != null) {
                  id = R.id.ll_settings_cue_board;
                  LinearLayout llSettingsZaldeRel = view.findViewById(R.id.ll_settings_cue_board);
                  if (llSettingsZaldeRel != null) {
                    id = R.id.ll_settings_floating_frame;
                    LinearLayout llSettingsFloatingFrame = view.findViewById(R.id.ll_settings_floating_frame);
                    if (llSettingsFloatingFrame != null) {
                      id = R.id.ll_settings_other;
                      LinearLayout llSettingsOther = view.findViewById(R.id.ll_settings_other);
                      if (llSettingsOther != null) {
                        id = R.id.ll_settings_zalvalix_mode;
                        LinearLayout llSettingsZalvalixMode = view.findViewById(R.id.ll_settings_zalvalix_mode);
                        if (llSettingsZalvalixMode != null) {
                          id = R.id.mcv_avatar;
                          RelativeLayout mcvAvatar = view.findViewById(R.id.mcv_avatar);
                          if (mcvAvatar != null) {
                            id = R.id.tv_email;
                            TextView tvEmail = view.findViewById(R.id.tv_email);
                            if (tvEmail != null) {
                              id = R.id.tv_username;
                              XTextView tvUsername = view.findViewById(R.id.tv_username);
                              if (tvUsername != null) {
                                // The layout's root must be a ScrollView; any other root type
                                // throws ClassCastException.
                                ScrollView root = (ScrollView) view;
                                // Constructor arguments follow the lookup order, with the root
                                // ScrollView first.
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
                                // This is the only path that returns, and binding is assigned just
                                // before it, so onViewCreated finds it set.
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
    // Reached only when some lookup failed; getResourceName turns the stored ID into its resource
    // name for the message.
    String missingId = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    // If this returns null, the first getUsername call below throws NullPointerException.
    User user = BmobUser.getCurrentUser(User.class);
    if (binding == null) {
      // throwUninitializedPropertyAccessException always throws, so the throw null after it is not
      // reached.
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    binding.tvUsername.setText(user.getUsername());
    String username = user.getUsername();
    // Throws if the name is null, so the username field never becomes null here; the text view has
    // already been set before this check runs.
    Intrinsics.checkNotNullExpressionValue(username, "user.username");
    this.username = username;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    binding.tvUsername.setDrawableRightListener(new CueTextListener(this));
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    binding.tvEmail.setText(user.getEmail());
    // Types 0 to 4 each pick the matching drawable, e.g. type 3 sets icon_avatar_3; any other
    // value matches no case, so the avatar keeps the image the layout gave it. Each case still
    // rechecks binding before use.
    switch (user.getAvatarType()) {
      case 0:
        if (binding != null) {
          binding.ivAvatar.setImageResource(R.drawable.icon_avatar_0);
          break;
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
      case 1:
        if (binding != null) {
          binding.ivAvatar.setImageResource(R.drawable.icon_avatar_1);
          break;
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
      case 2:
        if (binding != null) {
          binding.ivAvatar.setImageResource(R.drawable.icon_avatar_2);
          break;
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
      case 3:
        if (binding != null) {
          binding.ivAvatar.setImageResource(R.drawable.icon_avatar_3);
          break;
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
      case 4:
        if (binding != null) {
          binding.ivAvatar.setImageResource(R.drawable.icon_avatar_4);
          break;
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
    }
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    // Every listener below is a separate object built with this fragment, one per control: avatar,
    // logout, mode, floating frame, board, account, feedback and about rows.
    binding.ivAvatar.setOnClickListener(new AvatarSettingClickListener(this));
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    binding.ivLogout.setOnClickListener(new LogoutClickListener(this));
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    binding.llSettingsZalvalixMode.setOnClickListener(new LinesModeSettingClickListener(this));
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    binding.llSettingsFloatingFrame.setOnClickListener(new FloatingFrameSettingsClickListener(this));
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    binding.llSettingsZaldeRel.setOnClickListener(new ZaldeRelSettingsClickListener(this));

    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    binding.llAccountManagement.setOnClickListener(new AccountManagementClickListener(this));
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    binding.llFeedback.setOnClickListener(new EmailClickListener(this));
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    binding.llAbout.setOnClickListener(new AboutClickListener(this));
  }
}
