/*
 * Looks up an i_2 by view id in g and resets a fixed group of fields on its e to cleared values.
 * Each branch of the when resets some fields to -1 or 0 and one field to Int.MIN_VALUE, except
 * branch 8, which uses -1.0f and -1.
 */
package constraint

import G1.i_2
import G1.n_2

/**
 * Clears the start constraints of the view with the given id.
 */
class ConstraintClearer : n_2() {
    fun clear(id: Int) {
        // If the lookup yields null, the method returns without changing anything; a non-null
        // value of another type makes the as cast throw ClassCastException.
        val constraint = g[id] as i_2? ?: return
        constraint.e.apply {
            // 6 selects the start anchor
            when (6) {
                1 -> {
                    j = -1
                    i = -1
                    G = -1
                    N = Int.MIN_VALUE
                }

                2 -> {
                    l = -1
                    k = -1
                    H = -1
                    P = Int.MIN_VALUE
                }

                3 -> {
                    n = -1
                    m = -1
                    I = 0
                    O = Int.MIN_VALUE
                }

                4 -> {
                    o = -1
                    p = -1
                    J = 0
                    Q = Int.MIN_VALUE
                }

                5 -> {
                    q = -1
                    r = -1
                    s = -1
                    M = 0
                    T = Int.MIN_VALUE
                }

                // The when subject is the constant 6, so this is the branch that runs: t and u
                // become -1, L becomes 0 and S becomes Int.MIN_VALUE.
                6 -> {
                    t = -1
                    u = -1
                    L = 0
                    S = Int.MIN_VALUE
                }

                7 -> {
                    v = -1
                    w = -1
                    K = 0
                    R = Int.MIN_VALUE
                }

                8 -> {
                    C = -1.0f
                    B = -1
                    A = -1
                }

                else -> {
                    throw IllegalArgumentException("unknown constraint")
                }
            }
        }
    }
}
