package locals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.graphics.Color

object LocalProviders {
    /** Provides the packed colour [color] as [local]'s value. */
    @JvmStatic
    fun provideColor(color: Long, local: ProvidableCompositionLocal<Color>): ProvidedValue<Color> = local provides Color(color.toULong())
}
