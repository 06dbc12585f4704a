/*
 * Click handler whose mode picks the action. Any mode other than 0 calls completeUpdate, which
 * installs a downloaded flexible update and restarts the app, while mode 0 only writes an error
 * log.
 */
package app.auth2

import android.view.View
import com.branelor.app.main.activity.MainActivity

class UpdateClickListener(
    private val activity: MainActivity,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val fragmentManager = activity.supportFragmentManager
                timber.log.Timber.e("Manager it is not available on this")
            }
            else -> {
                activity.appUpdateManager.completeUpdate()
            }
        }
    }
}
