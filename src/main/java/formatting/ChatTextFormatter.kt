package formatting

import android.content.Context

/** Reads the versions of a module: the one bundled with the app and the one the device offers. */
interface ChatTextFormatter {
    fun localVersion(context: Context, key: String): Int

    fun remoteVersion(key: String, allowUpdate: Boolean, context: Context): Int
}
