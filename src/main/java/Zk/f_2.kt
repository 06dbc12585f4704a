/*
 * The key the cycle check groups providers by (firebase's CycleDetector Dep, package-private there; shrunk to
 * Zk.f_2): the provided interface and whether it is provided as a member of a set.
 */
package Zk

import com.google.firebase.components.Qualified

data class f_2(@JvmField val anInterface: Qualified<*>, @JvmField val set: Boolean)
