// Compose Color constants under their shrunk Companion names, as decompiled Kotlin composables read them off y0.q_2
// (the Color typealias): e White, packed (as y0.ColorConstants gives Java callers).
package y0

import androidx.compose.ui.graphics.Color

val Color.Companion.e: Long get() = White.value.toLong()
