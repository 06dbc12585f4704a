package plugins

import android.content.Context

/** A part set up once with the application context. */
interface Plugin {
    fun initialize(context: Context)
}
