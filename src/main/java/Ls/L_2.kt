// A read-only copy of a map, keeping its order, under the shrunk holder name (Ls.L_2.o0).
package Ls

object L_2 {
    @JvmStatic
    fun <K, V> o0(map: Map<out K, V>): Map<K, V> = java.util.Collections.unmodifiableMap(LinkedHashMap(map))
}
