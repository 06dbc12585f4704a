/*
 * A component in the dependency graph of the component registrar's cycle check (firebase's CycleDetector
 * ComponentNode, package-private there; shrunk to Zk.e_2): [a] the component, [b] the nodes it depends on,
 * [c] the nodes that depend on it.
 */
package Zk

import com.google.firebase.components.Component

class e_2(@JvmField val a: Component<*>) {
    @JvmField
    val b: MutableSet<e_2> = HashSet()

    @JvmField
    val c: MutableSet<e_2> = HashSet()
}
