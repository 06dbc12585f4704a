// The HTTP client's default transformers' trace log, under the package the first commit's SuspendStepLambda imports it from.
package app.clientplugins

import android.util.Log

/** Ktor's own logger needs SLF4J, which the app doesn't ship; the trace goes to the Android log. */
val transformersLogger: TransformersLogger = TransformersLogger("defaultTransformers")

class TransformersLogger(private val tag: String) {
    fun trace(message: String) {
        Log.v(tag, message)
    }
}
