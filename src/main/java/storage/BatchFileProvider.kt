package storage

import java.io.File

/** Hands out the batch file to write events to and the next one to read; null when there is none. */
interface BatchFileProvider {
    fun writableFile(): File?

    fun readableFile(): File?
}
