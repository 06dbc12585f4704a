// The content of a lazy list's four optional entries (composable-lambda objects, in list order), under its shrunk name (Xp.y_2).
package Xp

import androidx.compose.runtime.Composer

class y_2(@JvmField val entries: List<Function2<Composer, Int, Any?>>)
