/*
 * Ktor's engine header rules (io.ktor.client.engine UtilsKt) under their shrunk holder (fs.j_2): [a]
 * the date headers, which an engine sends once per value instead of joined into one. The set is
 * private to Ktor and read by reflection.
 */
package fs

object j_2 {
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val a: Set<String> = Class.forName("io.ktor.client.engine.UtilsKt").getDeclaredField("DATE_HEADERS")
        .also { it.isAccessible = true }.get(null) as Set<String>
}
