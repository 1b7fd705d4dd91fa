package app.login.listener;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;

public final class StringSaveListener extends SaveListener<String> {

    @Override
    public void done(String str, BmobException bmobException) {
        // The result of saving the copied lines is ignored.
    }
}
