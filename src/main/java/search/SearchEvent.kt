package search

import app.chat4.AdapterFactory
import buffers.Buffer

/** A stream of media samples a renderer reads from. */
interface SearchEvent {
    /** Whether samples can be read now. */
    fun isSupported(): Boolean

    /** Throws the error that keeps the stream from being read, if there is one. */
    fun unsupported()

    /** Reads the next sample into [buffer] and returns what was read. */
    fun readData(adapterFactory: AdapterFactory, buffer: Buffer, position: Int): Int

    /** Skips the samples before [value] and returns how many were skipped. */
    fun getReadPosition(value: Long): Int
}
