/*
 * Retained fragment that passes each activity result to the ResultCallback stored under its
 * request code, at most once per entry.
 */
package app.result;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

public class ResultFragment extends Fragment {

    /**
     * A callback must be put here under its request code before the result arrives; a result whose
     * code has no entry is dropped.
     */
    public SparseArray<ResultCallback> callbacks = new SparseArray<>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ResultCallback callback = callbacks.get(requestCode);
        // The entry is removed before the callback runs, so a second result with the same code
        // finds nothing.
        callbacks.remove(requestCode);
        if (callback != null) {
            callback.onResult(resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance, and with it any pending callbacks, across activity recreation.
        setRetainInstance(true);
    }
}
