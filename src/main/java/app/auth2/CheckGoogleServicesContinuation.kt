package app.auth2

import android.content.Context
import com.google.android.gms.internal.measurement.D1_2

class CheckGoogleServicesContinuation(
    private val context: Context,
    private val viewModel: MainViewModel,
) {
    suspend operator fun invoke() {
        // The setting is read again on every run and forwarded without caching.
        val areNotificationsEnabled = D1_2.d0(K1.z_2(context))
        viewModel.onAction(
            CheckNotificationsPermission(
            areNotificationsEnabled = areNotificationsEnabled
        ))
    }
}
