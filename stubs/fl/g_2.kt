// Stand-in for Crashlytics' CommonUtils (shrunk to fl.g_2): stream helpers of the settings cache.
package fl

import android.util.Log
import java.io.Closeable
import java.io.IOException
import java.io.InputStream

object g_2 {
    /** The whole of [stream] as UTF-8 text. */
    @JvmStatic
    fun i(stream: InputStream): String = stream.bufferedReader(Charsets.UTF_8).readText()

    /** Closes [closeable], logging [message] when closing fails. */
    @JvmStatic
    fun b(closeable: Closeable?, message: String) {
        if (closeable == null) return
        try {
            closeable.close()
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", message, e)
        }
    }
}
