/*
 * The layout node's factory and setters (P0.k_2) under the names app/oblevel/CardContent.kt emits its rows and columns
 * with: nodeConstructor, and the measure policy, composition locals, key hash and modifier setters.
 */
package node

internal object UiNodeSetters {
    val nodeConstructor get() = P0.k_2.b
    val setMeasurePolicy: Any get() = P0.k_2.f
    val setLocals: Any get() = P0.k_2.e
    val setKeyHash get() = P0.k_2.g
    val setModifier: Any get() = P0.k_2.d
}
