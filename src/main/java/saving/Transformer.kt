package saving

import androidx.compose.foundation.gestures.TransformScope

/** Transforms a value inside a transform gesture scope. */
interface Transformer {
    fun transform(scope: TransformScope, value: Any?): Any?
}
