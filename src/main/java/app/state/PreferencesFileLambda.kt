/*
 * Runs a supplied block and handles the result by kind: kinds 0 and 1 discard it and return Unit,
 * kind 2 expects a nullable list, and any other kind treats it as a preferences file.
 */
package app.state

import java.io.File
import javax.net.ssl.SSLPeerUnverifiedException

class PreferencesFileLambda(
    private val kind: Int,
    private val block: () -> Any?
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                block()
                Unit
            }
            1 -> {
                block()
                Unit
            }
            2 -> {
                // A peer that fails verification yields an empty list.
                try {
                    // Only SSLPeerUnverifiedException is caught; other exceptions from block, or a
                    // ClassCastException from a non-list result, propagate.
                    block() as List<*>?
                } catch (e: SSLPeerUnverifiedException) {
                    emptyList<Any?>()
                }
            }
            else -> {
                val file = block() as File
                // The extension is the text after the last dot, so settings.preferences_pb passes
                // while settings.pb throws IllegalStateException.
                check(file.extension == "preferences_pb") {
                    "File extension for file: $file does not match required extension for Preferences file: preferences_pb"
                }
                // Returns the validated file in absolute form.
                file.absoluteFile
            }
        }
    }
}
