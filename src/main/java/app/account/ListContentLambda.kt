/*
 * Single-argument callback with two behaviours, chosen by the private mode that each public
 * constructor fixes. Mode 0 is built from a selection and SmsPreferences. It writes the selection
 * into a copy of the preferences and reports that copy through onChange as a QuietHoursUpdate.
 * Mode 1 is built from a list and two composable lambdas and runs as a LazyGridScope builder that
 * emits an optional header and then one cell per list entry. Both modes return Unit.
 */
package app.account

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.border.MultiActionLambda
import app.grid.GridContentType
import app.grid.GridHeaderContent
import app.messages.contacts.ListItemRenderer
import app.messaging.ScheduleMode as QueryMapper

class ListContentLambda private constructor(
    private val mode: Int,
    private val showHeader: Boolean,
    private val items: Any?,
    private val header: Any?,
    private val content: Function<*>,
) : (Any?) -> Any {

    /**
     * Grid form (mode 1): header renders the optional first cell, and content renders each entry.
     */
    constructor(items: List<*>, header: ComposableLambda, content: ComposableLambda, showHeader: Boolean) :
        this(1, showHeader, items, header, content)

    /**
     * Selection form (mode 0): the preferences sit in the header slot and onChange sits in
     * content.
     */
    constructor(selected: QueryMapper, preferences: SmsPreferences, onChange: (Any?) -> Any?, showHeader: Boolean) :
        this(0, showHeader, selected, preferences, onChange)

    override fun invoke(p1: Any?): Any {
        when (mode) {
            0 -> {
                p1 as Boolean
                val preferences = header as SmsPreferences
                val selected = items as QueryMapper
                // This is an identity check, so picking the object already stored as the
                // preferences' first component sends no update.
                if (selected !== preferences.component1()) {
                    val updated = preferences.copy(selected)
                    val onChange = content as (Any?) -> Any?
                    onChange(QuietHoursUpdate(showHeader, updated))
                }
                return Unit
            }
            else -> {
                val self = p1 as LazyGridScope
                // Optional header spanning its own item before the list entries
                if (showHeader) {
                    val headerContent = GridHeaderContent(header as ComposableLambda, 0)
                    val headerItem = composableLambdaInstance(-799064795, true, headerContent)
                    self.item(content = headerItem as @Composable LazyGridItemScope.() -> Unit)
                }
                val coll = items as List<*>
                val size = coll.size
                val contentType = MultiActionLambda(19, GridContentType.INSTANCE, coll)
                val itemContent = composableLambdaInstance(
                    699646206,
                    true,
                    ListItemRenderer(coll, content as ComposableLambda, 1)
                )
                // With a null key and span the grid defaults apply, so cells are keyed by index
                // and each takes one span.
                self.items(
                    size,
                    null,
                    null,
                    contentType as (Int) -> Any?,
                    itemContent as @Composable LazyGridItemScope.(Int) -> Unit,
                )
                return Unit
            }
        }
    }
}
