// The settings a Play services API client is made with.
package settings

import com.google.android.gms.common.api.GoogleApi

object ClientSettings {
    @JvmField
    val DEFAULT: GoogleApi.Settings = GoogleApi.Settings.DEFAULT_SETTINGS
}
