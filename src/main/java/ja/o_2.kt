// A search screen's state under its shrunk name (ja.o_2): [a] the text typed, [b] the query searched last, [c] what
// it found.
package ja

data class o_2(val a: String = "", val b: String = "", val c: List<Any?> = emptyList())
