/*
 * A result under its shrunk names (Wr): g_2 is either f_2 or e_2, each holding a value (a); ChatComposeUtils.toFailure
 * keeps an f_2 and turns an e_2 into an f_2 of its mapped value.
 */
package Wr

sealed class g_2

class f_2(@JvmField val a: Any?) : g_2()

class e_2(@JvmField val a: Any?) : g_2()
