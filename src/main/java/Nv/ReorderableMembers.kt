@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

/*
 * Members of the reorderable library (sh.calvin.reorderable) that the merged lambdas read under
 * their shrunk names. The item scope (its internal ReorderableCollectionItemScopeImpl) keeps its state,
 * key and position provider private; they are reached by reflection.
 */
package Nv

import androidx.compose.ui.geometry.Offset
import sh.calvin.reorderable.ReorderableCollectionItemScope
import sh.calvin.reorderable.ReorderableLazyCollectionState

private fun ReorderableCollectionItemScope.field(name: String): Any? =
    javaClass.getDeclaredField(name).also { it.isAccessible = true }.get(this)

/** The collection state the item belongs to. */
internal val ReorderableCollectionItemScope.a: ReorderableLazyCollectionState<*>
    get() = field("reorderableLazyCollectionState") as ReorderableLazyCollectionState<*>

/** The item key. */
internal val ReorderableCollectionItemScope.b: Any
    get() = field("key")!!

/** The item position in the list, as the item scope was given it. */
@Suppress("UNCHECKED_CAST")
internal val ReorderableCollectionItemScope.c: () -> Offset
    get() = field("itemPositionProvider") as () -> Offset

/** An item's data (the list's own item info), its offset and size (packed IntOffset and IntSize). */
internal val A_2.a: Any? get() = this.data
internal fun A_2.b(): Long = offset.let { (it.x.toLong() shl 32) or (it.y.toLong() and 0xffffffffL) }
internal fun A_2.c(): Long = size.let { (it.width.toLong() shl 32) or (it.height.toLong() and 0xffffffffL) }

/** Whether an item may move over another (the state's shouldItemMove), and the keys of the reorderable items. */
@Suppress("UNCHECKED_CAST")
internal val ReorderableLazyCollectionState<*>.h: (androidx.compose.ui.geometry.Rect, androidx.compose.ui.geometry.Rect) -> Boolean
    get() = ReorderableLazyCollectionState::class.java.getDeclaredField("shouldItemMove").also { it.isAccessible = true }
        .get(this) as (androidx.compose.ui.geometry.Rect, androidx.compose.ui.geometry.Rect) -> Boolean
@Suppress("UNCHECKED_CAST")
internal val ReorderableLazyCollectionState<*>.q: Set<Any>
    get() = ReorderableLazyCollectionState::class.java.getDeclaredField("reorderableKeys").also { it.isAccessible = true }
        .get(this) as Set<Any>

/** A list item's key. */
internal val androidx.compose.foundation.lazy.LazyListItemInfo.l: Any get() = key

// The collection state's internals as the inlined drag step reads them (fields by reflection,
// private methods through their accessors or by reflection).
private val collectionState = ReorderableLazyCollectionState::class.java

private fun ReorderableLazyCollectionState<*>.stateField(name: String): Any? =
    collectionState.getDeclaredField(name).also { it.isAccessible = true }.get(this)

private fun ReorderableLazyCollectionState<*>.reverse(name: String, offset: Long): Long =
    collectionState.getDeclaredMethod(name, Long::class.javaPrimitiveType).also { it.isAccessible = true }
        .invoke(this, offset) as Long

/** The dragged item's accumulated drag (an Offset state). */
@Suppress("UNCHECKED_CAST")
internal val ReorderableLazyCollectionState<*>.l: androidx.compose.runtime.MutableState<Any?>
    get() = stateField("draggingItemDraggedDelta\$delegate") as androidx.compose.runtime.MutableState<Any?>

/** The dragged item's layout info, null when no item is dragged. */
internal fun ReorderableLazyCollectionState<*>.d(): A_2? =
    collectionState.getDeclaredMethod("access\$getDraggingItemLayoutInfo", collectionState).invoke(null, this) as A_2?

/** The dragged item's offset from its place (packed Offset). */
internal fun ReorderableLazyCollectionState<*>.e(): Long = draggingItemOffset.packedValue

/** The offset with its axis reversed for a reversed layout, then for a right-to-left staggered grid. */
internal fun ReorderableLazyCollectionState<*>.h(offset: Long): Long = reverse("reverseAxisIfNecessary-MK-Hz9U", offset)
internal fun ReorderableLazyCollectionState<*>.i(offset: Long): Long =
    reverse("reverseAxisWithLayoutDirectionIfLazyVerticalStaggeredGridRtlFix-MK-Hz9U", offset)

/** The list state, scope, scroll threshold and its padding, scroller, layout direction, move lock, handle offset. */
@Suppress("UNCHECKED_CAST")
internal val ReorderableLazyCollectionState<*>.a: sh.calvin.reorderable.LazyCollectionState<*>
    get() = stateField("state") as sh.calvin.reorderable.LazyCollectionState<*>
internal val ReorderableLazyCollectionState<*>.b: kotlinx.coroutines.CoroutineScope get() = stateField("scope") as kotlinx.coroutines.CoroutineScope
internal val ReorderableLazyCollectionState<*>.d: Float get() = stateField("scrollThreshold") as Float
internal val ReorderableLazyCollectionState<*>.e: sh.calvin.reorderable.AbsolutePixelPadding
    get() = stateField("scrollThresholdPadding") as sh.calvin.reorderable.AbsolutePixelPadding
internal val ReorderableLazyCollectionState<*>.f: sh.calvin.reorderable.Scroller get() = stateField("scroller") as sh.calvin.reorderable.Scroller
internal fun ReorderableLazyCollectionState<*>.f(): androidx.compose.foundation.gestures.Orientation = orientation
internal val ReorderableLazyCollectionState<*>.g: androidx.compose.ui.unit.LayoutDirection
    get() = stateField("layoutDirection") as androidx.compose.ui.unit.LayoutDirection
internal val ReorderableLazyCollectionState<*>.i: kotlinx.coroutines.sync.Mutex get() = stateField("onMoveStateMutex") as kotlinx.coroutines.sync.Mutex
internal val ReorderableLazyCollectionState<*>.p: Long get() = stateField("draggingItemHandleOffset") as Long

/** Moves the dragged item to the first or last visible place (the private moveDraggingItemToEnd). */
internal suspend fun ReorderableLazyCollectionState<*>.moveDraggingItemToEnd(direction: sh.calvin.reorderable.Scroller.Direction) {
    val method = collectionState.getDeclaredMethod(
        "access\$moveDraggingItemToEnd", collectionState, sh.calvin.reorderable.Scroller.Direction::class.java,
        kotlin.coroutines.Continuation::class.java,
    )
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Unit> { method.invoke(null, this, direction, it) }
}

/** Swaps the dragged item with [to] through the list's onMove (the private moveItems). */
internal suspend fun ReorderableLazyCollectionState<*>.moveItems(
    from: sh.calvin.reorderable.LazyCollectionItemInfo<*>, to: sh.calvin.reorderable.LazyCollectionItemInfo<*>,
) {
    val method = collectionState.getDeclaredMethod(
        "access\$moveItems", collectionState, sh.calvin.reorderable.LazyCollectionItemInfo::class.java,
        sh.calvin.reorderable.LazyCollectionItemInfo::class.java, kotlin.coroutines.Continuation::class.java,
    )
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Unit> { method.invoke(null, this, from, to, it) }
}

/** The first visible item the dragged rectangle may move over (the private findTargetItem, towards the end). */
internal fun ReorderableLazyCollectionState.Companion.c(
    state: ReorderableLazyCollectionState<*>,
    rect: androidx.compose.ui.geometry.Rect,
    items: List<*>,
    @Suppress("UNUSED_PARAMETER") direction: sh.calvin.reorderable.Scroller.Direction?,
    predicate: (Any?) -> Any?,
    @Suppress("UNUSED_PARAMETER") mask: Int,
): A_2? =
    collectionState.getDeclaredMethod(
        "findTargetItem", androidx.compose.ui.geometry.Rect::class.java, List::class.java,
        sh.calvin.reorderable.Scroller.Direction::class.java, Function1::class.java,
    ).also { it.isAccessible = true }
        .invoke(state, rect, items, direction ?: sh.calvin.reorderable.Scroller.Direction.FORWARD, { item: Any? -> predicate(item) as Boolean })
        as A_2?

/** The list's layout info; its orientation, underlying list layout info, scroll area and visible items. */
internal fun sh.calvin.reorderable.LazyCollectionState<*>.a(): sh.calvin.reorderable.LazyCollectionLayoutInfo<*> = layoutInfo
internal fun sh.calvin.reorderable.LazyCollectionLayoutInfo<*>.i(): androidx.compose.foundation.gestures.Orientation = orientation
internal val sh.calvin.reorderable.LazyCollectionLayoutInfo<*>.C: Any
    get() = javaClass.getDeclaredField("\$this_toLazyCollectionLayoutInfo").also { it.isAccessible = true }.get(this)!!
internal fun sh.calvin.reorderable.LazyCollectionLayoutInfo<*>.k(padding: sh.calvin.reorderable.CollectionScrollPadding) = getScrollAreaOffsets(padding)
internal fun sh.calvin.reorderable.LazyCollectionLayoutInfo<*>.m(): List<*> = visibleItemsInfo

/** Paddings and scroll area ends. */
internal val sh.calvin.reorderable.AbsolutePixelPadding.a: Float get() = start
internal val sh.calvin.reorderable.AbsolutePixelPadding.b: Float get() = end
internal val sh.calvin.reorderable.AbsolutePixelPadding.c: Float get() = top
internal val sh.calvin.reorderable.AbsolutePixelPadding.d: Float get() = bottom
internal val sh.calvin.reorderable.CollectionScrollPadding.a: Float get() = start
internal val sh.calvin.reorderable.CollectionScrollPadding.b: Float get() = end
internal val sh.calvin.reorderable.ScrollAreaOffsets.a: Float get() = start
internal val sh.calvin.reorderable.ScrollAreaOffsets.b: Float get() = end

/** The scroller: starts an edge scroll; its scope and its running scroll job. */
internal fun sh.calvin.reorderable.Scroller.b(
    direction: sh.calvin.reorderable.Scroller.Direction, speedMultiplier: Float, maxScrollDistanceProvider: () -> Float,
    onScroll: suspend () -> Unit,
): Boolean = start(direction, speedMultiplier, maxScrollDistanceProvider, onScroll)
internal val sh.calvin.reorderable.Scroller.b: kotlinx.coroutines.CoroutineScope
    get() = sh.calvin.reorderable.Scroller::class.java.getDeclaredField("scope").also { it.isAccessible = true }.get(this) as kotlinx.coroutines.CoroutineScope
internal val sh.calvin.reorderable.Scroller.d: kotlinx.coroutines.Job?
    get() = sh.calvin.reorderable.Scroller::class.java.getDeclaredField("programmaticScrollJob").also { it.isAccessible = true }.get(this) as kotlinx.coroutines.Job?

/** A list layout's reverse flag and content padding before the first item. */
internal val androidx.compose.foundation.lazy.LazyListLayoutInfo.o: Boolean get() = reverseLayout
internal val androidx.compose.foundation.lazy.LazyListLayoutInfo.l: Int get() = beforeContentPadding
