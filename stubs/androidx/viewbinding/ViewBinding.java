// Stand-in for androidx.viewbinding:viewbinding (not served here): the one interface that the
// app's binding classes implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
