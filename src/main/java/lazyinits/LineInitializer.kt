// The line of a selectable's text that an offset lies on, computed when first read (app/chat/util3/ChatUtilsKt.kt's
// updateSelectionBoundary).
package lazyinits

import selectionparts.SelectableEntry

class LineInitializer(private val entry: SelectableEntry, private val offset: Int) : () -> Int {
    override fun invoke(): Int = entry.layout.getLineForOffset(offset)
}
