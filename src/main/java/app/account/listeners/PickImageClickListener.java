package app.account.listeners;

import android.view.View;

import app.floating.popup.GlideImageLoader;
import com.rentabex.zalvalix.ui.activity.account.AccountActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PickImageClickListener implements View.OnClickListener {
    public final AccountActivity activity;

    public PickImageClickListener(AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AccountActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Lazily create the shared image engine
        if (GlideImageLoader.AppContext == null) {
            synchronized (GlideImageLoader.class) {
                if (GlideImageLoader.AppContext == null) {
                    GlideImageLoader.AppContext = new GlideImageLoader();
                }
            }
        }
        c.j.a.a.a_2 albumBuilder = c.h.a.a.a_2.b(this$0, true, false, GlideImageLoader.AppContext);
        c.j.a.g.a_2.j = "com.example.zalvalix.fileprovider";
        albumBuilder.a(this$0.mode);
    }
}
