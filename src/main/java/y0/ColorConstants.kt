/*
 * Compose Color constants that decompiled Java composables read as static fields of the shrunk Color class (y0.q_2.c,
 * y0.q_2.e), which javac can't reach through the Kotlin typealias y0.q_2: packed values, as Java passes a Color.
 * The shrunk fields follow Color.Companion's order with unused ones dropped (b Black, e White, j Unspecified as
 * icon tints and fills elsewhere), so c is a grey: the muted tint of secondary icons such as show-more/hide-more.
 */
package y0

import androidx.compose.ui.graphics.Color

object ColorConstants {
    /** Color.Gray. */
    @JvmField
    val c: Long = Color.Gray.value.toLong()

    /** Color.White. */
    @JvmField
    val e: Long = Color.White.value.toLong()
}
