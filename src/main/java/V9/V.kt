/*
 * One-argument lambdas the shrinker merged into one class (V9.V); [kind] picks the body. Kinds 24 to 26 are the
 * message list's default callbacks, which ignore their argument: a giphy action (24), a tap on a quoted message
 * (25) and the result of the media gallery (26). Kind 12 makes the player view of a media attachment from a context.
 */
package V9

import android.content.Context
import androidx.media3.ui.PlayerView

class V(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? = when (kind) {
        12 -> PlayerView(argument as Context)
        24, 25, 26 -> Unit
        else -> throw IllegalStateException("V9.V has no body of kind $kind")
    }
}
