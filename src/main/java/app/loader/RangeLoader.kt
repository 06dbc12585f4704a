/*
 * Writes a range item's start and end into caller-owned int references, but only when its
 * type-specific check lets it through; otherwise both references keep their prior values.
 */
package app.loader

import items.CollapsedRange
import items.FixedRange
import items.HiddenRange
import items.IdleItem
import items.LabeledRange
import items.NamedRange
import items.RangeItem
import items.ReadyItem
import items.SpanRange
import app.chat.ui2.ComposableContentLambda
import kotlin.jvm.internal.Ref

internal suspend fun loadRange(
    item: RangeItem,
    source: ComposableContentLambda,
    startOut: Ref.IntRef,
    endOut: Ref.IntRef,
) {
    // Fixed, idle and ready items always qualify; hidden and collapsed ones need a nonzero flag;
    // labeled and named ones need getOrCompute to return true; a span qualifies when its flag is
    // nonzero or its lookup returns false.
    val loaded = when (item) {
        is FixedRange -> item
        is HiddenRange -> item.takeUnless { it.flag == 0 }
        is CollapsedRange -> item.takeUnless { it.flag == 0 }
        is LabeledRange -> item.takeIf { source.getOrCompute(item.label) }
        is SpanRange -> if (item.flag != 0 || !source.getOrCompute(item.key)) item else null
        is IdleItem -> item
        is NamedRange -> item.takeIf { source.getOrCompute(item.name) }
        is ReadyItem -> item
    }
    if (loaded != null) {
        startOut.element = loaded.start()
        endOut.element = loaded.end()
    }
}
