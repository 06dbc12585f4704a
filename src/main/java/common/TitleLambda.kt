/*
 * Runs a bar title composable on the caller's composer. Every kind takes the record-title branch,
 * showing one line.
 */
package common

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import records.RecordState

/** A bar title; kind 11 shows a record's title. */
class TitleLambda(private val target: Any?, private val kind: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // The title is cast to (Composer, Int) so it runs on the passed composer with flags 0.
        val title: @Composable () -> Unit = {
            when (kind) {
                else -> Text((target as RecordState).title, maxLines = 1)
            }
        }
        (title as (Composer, Int) -> Unit)(composer as Composer, 0)
        return Unit
    }
}
