package mpeg

import androidx.media3.common.util.ParsableByteArray
import androidx.media3.extractor.ts.PsAccess

/** Reads the system clock reference of the pack header at the buffer's position. */
object ScrReader {
    @JvmStatic
    fun readScr(packetBuffer: ParsableByteArray): Long = PsAccess.readScrValueFromPack(packetBuffer)
}
