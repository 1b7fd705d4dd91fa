// Stand-in for the Bmob cloud SDK (cn.bmob.v3, not served here): a row of a table named after the
// class, kept by the on-device store (BmobStore).
package cn.bmob.v3;

import java.io.Serializable;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;
import cn.bmob.v3.listener.UpdateListener;

public class BmobObject implements Serializable {
    private String objectId;
    String createdAt;
    String updatedAt;

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    /** Inserts this object as a new row; the listener gets its objectId. */
    public void save(final SaveListener<String> listener) {
        final String id = BmobStore.insert(this);
        BmobStore.reply(() -> listener.done(id, null));
    }

    /** Writes the non-null fields of this object over the row of its own objectId. */
    public void update(UpdateListener listener) {
        update(getObjectId(), listener);
    }

    /** Writes the non-null fields of this object over the row of that objectId. */
    public void update(final String objectId, final UpdateListener listener) {
        final boolean found = BmobStore.update(this, objectId);
        BmobStore.reply(() -> listener.done(found ? null : BmobStore.notFound(objectId)));
    }

    public void delete(UpdateListener listener) {
        delete(getObjectId(), listener);
    }

    public void delete(final String objectId, final UpdateListener listener) {
        final boolean found = BmobStore.delete(BmobStore.tableOf(getClass()), objectId);
        BmobStore.reply(() -> listener.done(found ? null : BmobStore.notFound(objectId)));
    }
}
