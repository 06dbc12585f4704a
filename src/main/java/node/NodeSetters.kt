/*
 * The layout node's factory and setters (P0.k_2: measure policy, composition locals, key hash, modifier) under the
 * names app.ui.theme.ContentLambda emits its row node with; runtime.NodeUpdates and helpers.SharedHelpers apply them.
 */
package node

internal object NodeSetters {
    val nodeFactory: () -> Any get() = P0.k_2.b
    val setMeasurePolicy: Any get() = P0.k_2.f
    val setLocals: Any get() = P0.k_2.e
    val setKeyHash: Any get() = P0.k_2.g
    val setModifier: Any get() = P0.k_2.d
}
