/*
 * media3's extractor input and output under their shrunk names. n_2 is the input's members as a forwarding input (one
 * that reads from another from an offset on) implements them: a and readFully read fully, d and p peek fully, q reads,
 * l skips, g moves and k resets the peek position, e, s and i give the peek position, the position and the length.
 * o_2 is ExtractorOutput as such a class implements it: r gives a track, n ends the tracks, u takes the seek map. The
 * members below read a real ExtractorInput under the shrunk names; G is how far the peek position runs ahead (0 resets it).
 */
package a3

import androidx.media3.extractor.ExtractorInput
import androidx.media3.extractor.ExtractorOutput
import androidx.media3.extractor.SeekMap

interface n_2 {
    fun a(out: ByteArray, offset: Int, length: Int, allowEof: Boolean): Boolean

    fun d(out: ByteArray, offset: Int, length: Int, allowEof: Boolean): Boolean

    fun e(): Long

    fun g(length: Int)

    fun i(): Long

    fun k()

    fun l(length: Int)

    fun p(out: ByteArray, offset: Int, length: Int)

    fun q(out: ByteArray, offset: Int, length: Int): Int

    fun readFully(out: ByteArray, offset: Int, length: Int)

    fun s(): Long
}

interface o_2 : ExtractorOutput {
    fun n()

    fun r(id: Int, type: Int): E_2

    fun u(viewConfiguration: y_2)

    override fun endTracks() = n()

    override fun track(id: Int, type: Int): E_2 = r(id, type)

    override fun seekMap(seekMap: SeekMap) = u(seekMap)
}

typealias y_2 = SeekMap

fun ExtractorInput.a(out: ByteArray, offset: Int, length: Int, allowEof: Boolean): Boolean =
    readFully(out, offset, length, allowEof)

fun ExtractorInput.d(out: ByteArray, offset: Int, length: Int, allowEof: Boolean): Boolean =
    peekFully(out, offset, length, allowEof)

fun ExtractorInput.e(): Long = peekPosition

fun ExtractorInput.c(length: Int, allowEndOfInput: Boolean): Boolean = advancePeekPosition(length, allowEndOfInput)

fun ExtractorInput.l(length: Int) = skipFully(length)

fun ExtractorInput.q(out: ByteArray, offset: Int, length: Int): Int = read(out, offset, length)

val ExtractorInput.E: Long get() = position

val ExtractorInput.D: Long get() = length

var ExtractorInput.G: Int
    get() = (peekPosition - position).toInt()
    set(value) {
        resetPeekPosition()
        if (value > 0) advancePeekPosition(value)
    }
