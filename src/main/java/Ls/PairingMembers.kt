// The list helpers app.chat.organization's descriptor checks call on the shrunk holder Ls.z_2: N2 pairs two lists by position (zip), u2 the only element of a list (single).
package Ls

fun z_2.N2(first: Iterable<*>, second: Iterable<*>): List<Pair<Any?, Any?>> = first.zip(second)

fun z_2.u2(list: List<*>): Any? = list.single()
