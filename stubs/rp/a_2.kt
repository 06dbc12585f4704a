// A chat socket listener registration under its shrunk name (rp.a_2): [a], the listener it calls.
package rp

class a_2(@JvmField val a: Lq.c_2)
