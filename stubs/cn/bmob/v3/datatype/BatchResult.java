// Stand-in for the Bmob cloud SDK (cn.bmob.v3, not served here): the outcome of one operation of
// a batch.
package cn.bmob.v3.datatype;

import cn.bmob.v3.exception.BmobException;

public class BatchResult {
    public final String objectId;
    public final BmobException error;

    public BatchResult(String objectId, BmobException error) {
        this.objectId = objectId;
        this.error = error;
    }
}
