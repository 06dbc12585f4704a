/*
 * Library members that SwitchLambda2 reads under their shrunk names (the LibraryMembers.kt
 * pattern): an annotation range's tag.
 */
package app.actions.switch2

import androidx.compose.ui.text.AnnotatedString

/** The tag of an annotation range. */
val AnnotatedString.Range<*>.d: String get() = tag

/** An IntSize as its packed value, and the equality of two packed sizes (IntSize.equals-impl0). */
val androidx.compose.ui.unit.IntSize.a: Long get() = packedValue
fun androidx.compose.ui.unit.IntSize.Companion.a(size: Long, other: Long): Boolean = size == other

/** Dp (given as its float value) rounded to whole pixels. */
fun androidx.compose.ui.unit.Density.j0(dp: Float): Int = androidx.compose.ui.unit.Dp(dp).roundToPx()

/** The top (b) and bottom (d) paddings, in dp. */
val androidx.compose.foundation.layout.PaddingValues.b: Float get() = calculateTopPadding().value
val androidx.compose.foundation.layout.PaddingValues.d: Float get() = calculateBottomPadding().value

/** Paged items: how many are loaded, their load states and the refresh state among them. */
fun androidx.paging.compose.LazyPagingItems<*>.c(): Int = itemCount
fun androidx.paging.compose.LazyPagingItems<*>.e(): androidx.paging.CombinedLoadStates = loadState
val androidx.paging.CombinedLoadStates.a: androidx.paging.LoadState get() = refresh

/** Whether the laid-out text is taller than its bounds (the auto-sized text steps its size down). */
fun androidx.compose.ui.text.TextLayoutResult.d(): Boolean = didOverflowHeight

/** The number of a text unit (its sp or em value). */
fun androidx.compose.ui.unit.TextUnit.Companion.c(unit: androidx.compose.ui.unit.TextUnit): Float = unit.value

/** LazyListScope.items(count, key, contentType, itemContent). */
fun androidx.compose.foundation.lazy.LazyListScope.r(
    count: Int,
    key: ((Int) -> Any?)?,
    contentType: (Int) -> Any?,
    itemContent: Function4<androidx.compose.foundation.lazy.LazyItemScope, Int, androidx.compose.runtime.Composer, Int, Any?>,
) = app.compose.LazyListBridges.items(this, count, key?.let { keyOf -> { index: Int -> keyOf(index)!! } }, contentType, itemContent)

/** A text field value's annotated string (a), and an annotated string's text (C). */
val androidx.compose.ui.text.input.TextFieldValue.a: androidx.compose.ui.text.AnnotatedString get() = annotatedString
val androidx.compose.ui.text.AnnotatedString.C: String get() = text

/** LazyGridScope.items(count, contentType, itemContent), no key or span. */
fun androidx.compose.foundation.lazy.grid.LazyGridScope.p(
    count: Int,
    contentType: (Int) -> Any?,
    itemContent: Function4<androidx.compose.foundation.lazy.grid.LazyGridItemScope, Int, androidx.compose.runtime.Composer, Int, Any?>,
) {
    @Suppress("UNCHECKED_CAST")
    val content = itemContent as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.grid.LazyGridItemScope.(Int) -> Unit
    items(count, contentType = contentType, itemContent = content)
}

/** A Room insert adapter's insert of all [entities] on [connection]. */
fun androidx.room.EntityInsertAdapter<Any>.e(connection: androidx.sqlite.SQLiteConnection, entities: List<*>) =
    insert(connection, entities.filterNotNull())

/** The chat client's sendMessage(channelType, channelId, message, isRetrying). */
fun io.getstream.chat.android.client.ChatClient.D(channelType: String, channelId: String, message: io.getstream.chat.android.models.Message, isRetrying: Boolean) =
    sendMessage(channelType, channelId, message, isRetrying)
