/*
 * Acts as a function taking a composer and changed flags: each call builds the title composable
 * and runs it with that composer. Every kind draws the ClassDetailState title on one line,
 * ellipsized, so state must be a ClassDetailState.
 */
package app.forms2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.style.TextOverflow
import app.classdetail.ClassDetailState

/** A bar title; kind 2 is the class detail screen's title. */
class TitleContent(private val state: Any?, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val title: @Composable () -> Unit = {
            when (kind) {
                else -> Text((state as ClassDetailState).title, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
        // The title is invoked directly with the caller's composer and zero changed flags.
        @Suppress("UNCHECKED_CAST")
        (title as (Composer, Int) -> Unit)(composer as Composer, 0)
        return Unit
    }
}
