package app.runtime

import androidx.compose.runtime.Composer

object Slots {
    /** What rememberedValue returns for a slot that holds nothing yet. */
    @JvmField
    val empty: Any = Composer.Empty
}
