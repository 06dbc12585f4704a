package appinfo

import android.net.Uri
import java.net.HttpURLConnection

/** Opens the connections the app's requests go through. */
interface AppInfoProvider {
    fun openConnection(uri: Uri): HttpURLConnection
}
