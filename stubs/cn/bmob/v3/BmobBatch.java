// Stand-in for the Bmob cloud SDK (cn.bmob.v3, not served here): several deletions sent as one
// request to the on-device store.
package cn.bmob.v3;

import java.util.ArrayList;
import java.util.List;

import cn.bmob.v3.datatype.BatchResult;
import cn.bmob.v3.listener.QueryListListener;

public class BmobBatch {
    private final List<BmobObject> deletions = new ArrayList<>();

    public BmobBatch deleteBatch(List<BmobObject> objects) {
        deletions.addAll(objects);
        return this;
    }

    public void doBatch(final QueryListListener<BatchResult> listener) {
        final List<BatchResult> results = new ArrayList<>();
        for (BmobObject object : deletions) {
            boolean found = BmobStore.delete(BmobStore.tableOf(object.getClass()), object.getObjectId());
            results.add(new BatchResult(object.getObjectId(), found ? null : BmobStore.notFound(object.getObjectId())));
        }
        BmobStore.reply(() -> listener.done(results, null));
    }
}
