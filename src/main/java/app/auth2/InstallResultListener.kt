/*
 * Turns the result code of an activity started for a result into a toast for the user, built from
 * the activity's application context. The three codes are checked by separate ifs, and any other
 * code shows nothing.
 */
package app.auth2

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.branelor.app.main.activity.MainActivity

class InstallResultListener(
    private val activity: MainActivity
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        result.run {
            // Inside result.run, `this` is the ActivityResult, so the labelled this is needed to
            // reach the listener's activity, here typed as a plain Context.
            val activity: Context = this@InstallResultListener.activity
            if (resultCode == Activity.RESULT_OK) {
                val success = 2132018557
                val res = success
                val ctx = activity
                // Passing 0 as the length is Toast.LENGTH_SHORT.
                Toast.makeText(
                    ctx.applicationContext,
                    res,
                    0x00000000//length
                ).show()
            }
            if (resultCode == Activity.RESULT_CANCELED) {
                val cancellation = 2132018556
                val res = cancellation
                val ctx = activity
                Toast.makeText(
                    ctx.applicationContext,
                    res,
                    0x00000000//length
                ).show()
            }
            // The cancelled and first-user codes use the same message id.
            if (resultCode == Activity.RESULT_FIRST_USER) {
                val error = 2132018556
                val res = error
                val ctx = activity
                Toast.makeText(
                    ctx.applicationContext,
                    res,
                    0x00000000//length
                ).show()
            }
        }
    }
}
