/*
 * Invokes the pointer block with a kind-8 scoped action bound to the scope and drag node.
 */
package app.gesture

import app.foundation.ScopedAction

class StateCollector(
    private val source: PointerBlock,
    private val handler: DragNode,
) {
    suspend fun run(scope: DragScopeHandle) {
        source.invoke(ScopedAction(8, scope, handler))
    }
}
