/*
 * Wraps a LambdaBlock slot as a plain (Composer, Int) function. Invoking it pads the content by
 * contentPadding inside a Box and runs the block with that Box as its scope.
 */
package components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import lambdas.LambdaBlock

/** A surface's content (kind 3): [content] inside [contentPadding]. */
class SurfaceContent(private val kind: Int, private val contentPadding: PaddingValues, private val content: LambdaBlock) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The @Composable lambda is cast to its compiled (Composer, Int) form so it can run on the
        // composer passed in, with 0 as its changed flags.
        val body: @Composable () -> Unit = {
            Box(Modifier.padding(contentPadding)) { content(this, currentComposer, 0) }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
