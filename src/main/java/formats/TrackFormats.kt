// Hands a built track format to its output.
package formats

import androidx.media3.common.Format
import androidx.media3.extractor.TrackOutput

object TrackFormats {
    @JvmStatic
    fun emit(builder: Format.Builder, output: TrackOutput) {
        output.format(builder.build())
    }
}
