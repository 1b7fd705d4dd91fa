// Stand-in for the Bmob cloud SDK (cn.bmob.v3, not served here): a callback of a backend call.
package cn.bmob.v3.listener;

import cn.bmob.v3.exception.BmobException;

public abstract class QueryListListener<T> {
    public abstract void done(java.util.List<T> list, BmobException e);
}
