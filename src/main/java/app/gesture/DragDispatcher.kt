/*
 * Where a draggable node sends its deltas, chosen by kind (MultiActionLambda kind 8): 0 a
 * DragCallback, 1 an app.anchors.AnchoredState, any other an app.swipe.SwipeState.
 */
package app.gesture

class DragDispatcher(val kind: Int, val target: Any)
