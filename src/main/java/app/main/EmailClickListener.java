/*
 * Starts a SENDTO intent with a mailto URI so the user's mail app opens a message to a fixed
 * feedback address.
 */
package app.main;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class EmailClickListener implements View.OnClickListener {
    public final PersonFragment fragment;

    public EmailClickListener(PersonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // No component is named, so the system picks the handling app; if none is installed,
        // startActivity throws ActivityNotFoundException.
        Intent intent = new Intent("android.intent.action.SENDTO");
        intent.setData(Uri.parse("mailto:feedback@mail.example"));
        fragment.startActivity(intent);
    }
}
