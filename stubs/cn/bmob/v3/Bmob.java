// Stand-in for the Bmob cloud SDK (cn.bmob.v3, not served here): opens the on-device store that
// stands for the server.
package cn.bmob.v3;

import android.content.Context;

public final class Bmob {
    private Bmob() {
    }

    public static void initialize(Context context) {
        BmobStore.open(context.getApplicationContext());
    }
}
