package app.loader

import items.IdleItem
import items.LabeledItem
import items.LoadItem
import items.ReadyItem
import app.chat.ui2.ComposableContentLambda
import kotlin.jvm.internal.Ref

/**
 * Nothing is written when the item is filtered out or measure() returns null, so out keeps its
 * earlier value.
 */
internal suspend fun collectSize(
    item: LoadItem,
    source: ComposableContentLambda,
    out: Ref.IntRef,
) {
    // Select valid entries to load
    val toLoad = when (item) {
        is IdleItem -> item
        is ReadyItem -> item
        is LabeledItem -> item.takeIf { source.getOrCompute(item.label) }
    }

    // Store the measured size, if there is one
    if (toLoad != null) {
        toLoad.measure()?.let { out.element = it }
    }
}
