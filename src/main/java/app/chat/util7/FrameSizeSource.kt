package app.chat.util7

import android.content.Context

/** Reads the versions of a module: the one bundled with the app and the one the device offers. */
interface FrameSizeSource {
    fun getLocalVersion(context: Context?, moduleId: String?): Int

    fun getRemoteVersion(moduleId: String?, allowUpdate: Boolean, context: Context?): Int
}
