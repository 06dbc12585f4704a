/*
 * The lock held while a database file is opened: a thread lock shared by every opener of the same
 * path, and, when asked for, a lock on "<path>.lck" that keeps other processes out.
 */
package filelock

import java.io.File
import java.io.FileOutputStream
import java.nio.channels.FileChannel
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantLock

class SqlLock(path: String, useFileLock: Boolean) {
    @JvmField
    val lock: ReentrantLock = threadLocks.getOrPut(path) { ReentrantLock() }

    @JvmField
    val fileLock: ProcessFileLock? = if (useFileLock) ProcessFileLock("$path.lck") else null

    class ProcessFileLock(private val lockPath: String) {
        @JvmField
        var channel: FileChannel? = null

        fun acquire() {
            val file = File(lockPath)
            file.parentFile?.mkdirs()
            val opened = FileOutputStream(file).channel
            channel = opened
            opened.lock()
        }
    }

    companion object {
        private val threadLocks = ConcurrentHashMap<String, ReentrantLock>()
    }
}
