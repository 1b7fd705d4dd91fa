/*
 * Receives the result code and returned Intent that ResultFragment routes by request code.
 */
package app.result;

import android.content.Intent;

public interface ResultCallback {
    void onResult(int resultCode, Intent data);
}
