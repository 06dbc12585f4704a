// How an item of a reorderable list is dragged: whether a long press starts the drag.
package app.ui.draggable

class DragConfig(@JvmField val startOnLongPress: Boolean = true)
