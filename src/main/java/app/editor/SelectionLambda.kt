/*
 * A one-argument lambda whose fields have different meanings in each case. In case 0 it stores new
 * node coordinates on the editor snapshot and its layout proxy. When flag is set, it also updates
 * toolbar and handle visibility from the handle mode, syncs the snapshot with the current Mode and
 * OffsetMap, and pushes the new text layout to the active input session. In other cases it fills
 * an AccessibilityConfig with expand, collapse and dismiss actions for a sheet, each labelled and
 * bound to a coroutine scope.
 */
package app.editor

import app.chat4.ChatUtilsKt
import app.common.CoordinateMapper
import app.input.Mode
import app.input.OffsetMap
import app.layout.NodeCoordinates
import app.platform.WindowState
import app.semantics.AccessibilityActions
import app.semantics.AccessibilityConfig
import app.semantics.LabeledAction
import app.sheet.SheetModel
import app.sheet.SheetPosition
import app.sheet.SheetPositionAction
import app.text.TextRanges
import app.textfield.LayoutBounds
import app.textfield.Selectable
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Lambda

/**
 * Lambda whose body is selected by [toJson]:
 *   0 — layout-position update of the editor and its handles;
 *   else — accessibility actions of a sheet.
 */
class SelectionLambda(
    val state: Any?,
    val flag: Boolean,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val toJson: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * In case 0, state is a MessageThreadSnapshot, first a WindowState, second a Selectable, third
     * a Mode and fourth an OffsetMap. Otherwise, state is a SheetModel, first to third are action
     * labels and fourth is a CoroutineScope.
     */
    override fun invoke(p1: Any?): Any? {
        when (toJson) {
            0 -> {
                val stateRecord = p1 as NodeCoordinates
                val editorState = state as MessageThreadSnapshot
                // Coordinates are stored even when flag is false; only the handle and layout
                // updates below depend on flag.
                editorState.layoutCoordinates = stateRecord
                val observer = editorState.layoutProxy()
                if (observer != null) observer.innerCoordinates = stateRecord
                if (flag) {
                    val handleMode = editorState.handleMode()
                    val manager = second as Selectable
                    val cursorShown = editorState.cursorHandleShown
                    val value = third as Mode
                    // In selection mode the toolbar is shown only when the snapshot's toolbar flag
                    // and the window's focused state are both true.
                    if (handleMode == SizeMath.Selection) {
                        if (editorState.toolbarShown.value as Boolean &&
                            (first as WindowState).focusedState.value as Boolean
                        ) {
                            manager.showToolbar()
                        } else {
                            manager.hideToolbar()
                        }
                        editorState.startHandleShown.value = ChatUtilsKt.isHandleVisible(manager, true)
                        editorState.endHandleShown.value = ChatUtilsKt.isHandleVisible(manager, false)
                        // The cursor handle counts as shown only for a collapsed selection. For
                        // example, range 4..4 gives true and 2..6 gives false.
                        cursorShown.value = TextRanges.isCollapsed(value.selection)
                    } else if (editorState.handleMode() == SizeMath.Cursor) {
                        // In cursor mode only the cursor handle is updated, and the start and end
                        // handle values are left as they were.
                        cursorShown.value = ChatUtilsKt.isHandleVisible(manager, true)
                    }
                    // Syncing runs whatever the handle mode is, and before the layout push.
                    EditorFunctions.syncWithValue(editorState, value, fourth as OffsetMap)
                    val activeRef = editorState.layoutProxy()
                    if (activeRef != null) {
                        val session = editorState.inputSession
                        // The layout is pushed only when a session exists, the editor has focus,
                        // the inner coordinates are attached and decoration coordinates are known.
                        // If any of these is missing, the push is skipped with no other effect.
                        if (session != null && editorState.hasFocus()) {
                            val inner = activeRef.innerCoordinates
                            if (inner != null && inner.isAttached()) {
                                val decoration = activeRef.decorationCoordinates
                                if (decoration != null) {
                                    val mapper = CoordinateMapper(inner, 28)
                                    val innerBounds = LayoutBounds.boundsOf(inner)
                                    // Bounds of the inner text area in decoration coordinates;
                                    // they are passed together with the inner bounds and the
                                    // mapper.
                                    val decorationBounds = inner.boundsIn(decoration, false)
                                    // Only the session that is still active receives the new layout.
                                    if (session.service.currentSession.get() == session) {
                                        val layout = activeRef.layout
                                        session.platform.updateTextLayout(
                                            third as Mode, fourth as OffsetMap, layout,
                                            mapper, innerBounds, decorationBounds,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                return Unit
            }
            else -> {
                val observer = p1 as AccessibilityConfig
                val sheet = state as SheetModel
                // Actions are added only when the sheet has more than one anchor position and flag
                // is set; otherwise the config is left unchanged.
                if ((sheet.dragState.anchors().positions as Map<*, *>).size > 1 && flag) {
                    val prev = sheet.currentPosition()
                    val partiallyExpanded = SheetPosition.PartiallyExpanded
                    val scope = fourth as CoroutineScope
                    val dragState = sheet.dragState
                    // From partially expanded the sheet offers expand, and from any other position
                    // it offers collapse. Each is offered only if confirmChange accepts the target
                    // position.
                    if (prev == partiallyExpanded) {
                        if ((dragState.confirmChange as Function1<Any?, Any?>).invoke(SheetPosition.Expanded) as Boolean) {
                            // Actions are built with cases 0, 1 and 2 for expand, collapse and
                            // dismiss, each carrying the scope and the sheet.
                            val cb = SheetPositionAction(scope, sheet, 0)
                            val req = LabeledAction(first as String, cb)
                            observer.put(AccessibilityActions.expand, req)
                        }
                    } else if ((dragState.confirmChange as Function1<Any?, Any?>).invoke(partiallyExpanded) as Boolean) {
                        val cb = SheetPositionAction(scope, sheet, 1)
                        val req = LabeledAction(second as String, cb)
                        observer.put(AccessibilityActions.collapse, req)
                    }
                    // Dismiss is offered from any position unless dismissDisabled is set.
                    if (!sheet.dismissDisabled) {
                        val cb = SheetPositionAction(scope, sheet, 2)
                        val req = LabeledAction(third as String, cb)
                        observer.put(AccessibilityActions.dismiss, req)
                    }
                }
                return Unit
            }
        }
    }
}
