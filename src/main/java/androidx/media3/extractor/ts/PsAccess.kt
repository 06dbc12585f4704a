// PsDurationReader is package-private in media3; the merged PS seeker (app.chat4.ChatCoordinator)
// reads pack SCR values through this file in media3's package.
package androidx.media3.extractor.ts

import androidx.media3.common.util.ParsableByteArray

object PsAccess {
    @JvmStatic
    fun readScrValueFromPack(packetBuffer: ParsableByteArray): Long = PsDurationReader.readScrValueFromPack(packetBuffer)
}
