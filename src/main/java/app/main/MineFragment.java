/*
 * Shows the profile header and changes it according to login state. onCreateView inflates
 * fragment_mine and binds six child views into a ProfileBinding. onResume, which runs on each
 * return to the fragment, reads the CURRENT_USER JSON from PreferenceHolder's SharedPreferences
 * and fills in the status text, email, avatar and blurred top background. The info area's click
 * target is swapped between LoginClickListener and AccountClickListener, so the screen state is
 * rebuilt from preferences each time rather than kept in the fragment. onCreateView must run
 * before onResume, because onResume throws when binding is unset.
 */
package app.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.zalvalix.ui.ZalvalixUtils;
import app.ui.binding.ProfileBinding;
import zalvalix.model.NoteEntry;
import app.floating.popup.PreferenceHolder;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;

import com.jiawei.zalvalix.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.layout.XUILinearLayout;

import kotlin.jvm.internal.Intrinsics;

public final class MineFragment extends Fragment {
    public static final int FLAG = 0;
    public ProfileBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The passed inflater is only null-checked; the fragment's own inflater is used, and the
        // layout is inflated without a parent and without being attached.
        View view = getLayoutInflater().inflate(R.layout.fragment_mine, null, false);

        // i always holds the ID currently being looked up, so when a find returns null the
        // exception below names that exact view; for example, a missing tv_email leaves i at
        // R.id.tv_email.
        int i = R.id.iv_avatar;
        RadiusImageView ivAvatar = view.findViewById(R.id.iv_avatar);
        if (ivAvatar != null) {
            i = R.id.iv_top_background;
            RadiusImageView ivTopBackground = view.findViewById(R.id.iv_top_background);
            if (ivTopBackground != null) {
                i = R.id.layout_for_test;
                XUILinearLayout tempLayout = view.findViewById(R.id.layout_for_test);
                if (tempLayout != null) {
                    i = R.id.rl_mine_info;
                    RelativeLayout mineInfo = view.findViewById(R.id.rl_mine_info);
                    if (mineInfo != null) {
                        i = R.id.tv_email;
                        TextView tvEmail = view.findViewById(R.id.tv_email);
                        if (tvEmail != null) {
                            i = R.id.tv_user_status;
                            TextView tvUserStatus = view.findViewById(R.id.tv_user_status);
                            if (tvUserStatus != null) {
                                // The root is cast to RelativeLayout, so the top-level element of
                                // fragment_mine must be one.
                                ProfileBinding bind = new ProfileBinding((RelativeLayout) view, ivAvatar, ivTopBackground, tempLayout, mineInfo, tvEmail, tvUserStatus);
                                Intrinsics.checkNotNullExpressionValue(bind, "this");
                                this.binding = bind;
                                return (RelativeLayout) view;
                            }
                        }
                    }
                }
            }
        }
        String missingId = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        throw new NullPointerException(missingId);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Nothing is set up here; onResume fills in the views every time it runs.
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public void onResume() {
        // Starts true and is cleared only for a non-null, non-empty string; when no user is saved,
        // getString returns the empty default and the logged-out branch runs.
        boolean isNull = true;

        super.onResume();
        Intrinsics.checkNotNullParameter("CURRENT_USER", "key");
        Intrinsics.checkNotNullParameter("", "default");
        SharedPreferences sharedPreferences = PreferenceHolder.preferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        // The logged-in user is kept as JSON; empty means nobody is logged in
        String jsonUser = sharedPreferences.getString("CURRENT_USER", "");

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Hidden first and shown again only in the logged-in branch, so an email from an earlier
        // session never stays visible after logout.
        binding.emailText.setVisibility(View.GONE);
        Bitmap blurBitmap;

        if (jsonUser != null && jsonUser.length() != 0) {
            isNull = false;
        }
        if (!isNull) {
            // The stored user is read through NoteEntry fields: subtitle becomes the display name,
            // title the email and note the avatar file path.
            NoteEntry user = JSON.parseObject(jsonUser, NoteEntry.class);
            binding.userStatusText.setText(user.subtitle != null ? user.subtitle : getString(R.string.Unnamed_user));
            binding.mineInfo.setOnClickListener(new AccountClickListener(this));
            binding.emailText.setVisibility(View.VISIBLE);
            binding.emailText.setText(String.valueOf(user.title));
            // Without an avatar path, this returns before the avatar and top background are set, so
            // both keep their current images.
            if (user.note == null) {
                return;
            }
            // The avatar is decoded from a local file path on the main thread; nothing is
            // downloaded here.
            Bitmap decodedAvatar = BitmapFactory.decodeFile(user.note);
            binding.avatar.setImageBitmap(decodedAvatar);

            Context context = getContext();
            // The top background shows a blurred copy of the same bitmap as the avatar.
            blurBitmap = ZalvalixUtils.blurBitmap(context, decodedAvatar, 5.0f, 0.25f);
            binding.topBackground.setImageBitmap(blurBitmap);
        } else {
            binding.userStatusText.setText(getString(R.string.Click_login_or_register));
            binding.mineInfo.setOnClickListener(new LoginClickListener(this));

            // Logged out, both the avatar and the blurred top background come from a bundled
            // drawable.
            Bitmap decodedNotLogin = BitmapFactory.decodeResource(getResources(),
                    R.drawable.img_beautiful_scenery);
            binding.avatar.setImageBitmap(decodedNotLogin);

            Context context = getContext();
            // Uses the same blur arguments as the logged-in branch, so both states render the
            // header the same way.
            blurBitmap = ZalvalixUtils.blurBitmap(context, decodedNotLogin, 5.0f, 0.25f);
            binding.topBackground.setImageBitmap(blurBitmap);
        }
    }
}
