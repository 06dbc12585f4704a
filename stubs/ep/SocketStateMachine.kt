/*
 * The chat SDK's socket state machine (beside O_2's states) under its shrunk names (ep), as the first commit's
 * DefaultPollAction moves between them: the states E_2 connecting (a the connection it opens), F_2 connected (a the
 * connected event, b the connection) and N_2 restarting (a why, D_2); the events t_2 connect (a the connection),
 * s_2 connection established (a, b as F_2's), A_2 a network error and v_2 an unrecoverable error (a the error each).
 */
package ep

import io.getstream.result.Error

class E_2(@JvmField val a: Any?) : O_2()

class F_2(@JvmField val a: Any?, @JvmField val b: Any?) : O_2()

class N_2(@JvmField val a: D_2) : O_2()

enum class D_2 { NETWORK_AVAILABLE, LIFECYCLE_RESUME }

class t_2(@JvmField val a: Any?)

class s_2(@JvmField val a: Any?, @JvmField val b: Any?)

class A_2(@JvmField val a: Error)

class v_2(@JvmField val a: Error)
