package runtime

import androidx.compose.runtime.Composer

object Tokens {
    /** What rememberedValue returns for a slot that holds nothing yet. */
    @JvmField
    val EMPTY: Any = Composer.Empty
}
