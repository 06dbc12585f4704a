// Which of a lazy list's four optional entries show (a to d, in list order), under its shrunk name (Xp.z_2).
package Xp

data class z_2(
    @JvmField val a: Boolean,
    @JvmField val b: Boolean,
    @JvmField val c: Boolean,
    @JvmField val d: Boolean,
)
