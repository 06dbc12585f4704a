// Kotlin's empty list under its shrunk name (Ls.C_2.B).
package Ls

object C_2 {
    @JvmField
    val B: List<Nothing> = emptyList()
}
