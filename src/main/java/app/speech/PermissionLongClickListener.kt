package app.speech

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.rentabex.zalvalix.ui.activity.speech.SpeechRecognitionActivity

/**
 * Long-click handler that starts speech recognition once recording and storage permissions are all
 * granted.
 */
class PermissionLongClickListener(val activity: SpeechRecognitionActivity) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        val permissions = arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        val permissionsToRequest = ArrayList<String>()
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsToRequest.add(permission)
            }
        }
        // Only permissions still missing are requested. If any are missing, recognition does not
        // start on this click, and the result comes back to the activity under its
        // permissionRequestCode.
        if (permissionsToRequest.isNotEmpty()) {
            ActivityCompat.requestPermissions(activity, permissionsToRequest.toTypedArray(), activity.permissionRequestCode)
        } else {
            activity.startRecognition()
        }
        // Returning true consumes the long click, so a plain click does not also fire.
        return true
    }

}
