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
