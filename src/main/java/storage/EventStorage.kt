/*
 * Analytics events kept on disk until they are sent, with the analytics client's single values
 * (previous session id, last event time ...) in SharedPreferences under their PrefKey names. Events
 * are appended to the current file, one JSON object a line; rollover closes that file as the next
 * numbered file, which eventFiles then lists in order.
 */
package storage

import android.content.SharedPreferences
import events.AnalyticsEvent
import prefs.PrefKey
import java.io.File

class EventStorage(
    @JvmField val prefs: SharedPreferences,
    private val directory: File,
    private val name: String,
) {
    @JvmField
    val paths = StoragePaths(File(directory, "$name.tmp").path, File(directory, "$name.previous").path, FileDeleter)

    fun read(key: PrefKey): String? = prefs.getString(key.rawKey, null)

    fun write(key: PrefKey, value: String) {
        prefs.edit().putString(key.rawKey, value).apply()
    }

    @Synchronized
    fun writeEvent(event: AnalyticsEvent) {
        directory.mkdirs()
        File(paths.currentPath).appendText(event.toJson().toString() + "\n")
    }

    /** Closes the current file, when it holds events, as the next numbered file. */
    @Synchronized
    fun rollover() {
        val current = File(paths.currentPath)
        if (!current.exists() || current.length() == 0L) {
            return
        }
        var index = (directory.listFiles { file -> file.name.startsWith("$name-") }
            ?.mapNotNull { it.name.removePrefix("$name-").toIntOrNull() }?.maxOrNull() ?: -1) + 1
        while (File(directory, "$name-$index").exists()) {
            index++
        }
        current.renameTo(File(directory, "$name-$index"))
    }

    /** The closed event files, oldest first. */
    fun eventFiles(): ArrayList<String> {
        val files = directory.listFiles { file -> file.name.startsWith("$name-") } ?: return ArrayList()
        return files.sortedBy { it.name.removePrefix("$name-").toIntOrNull() ?: Int.MAX_VALUE }.mapTo(ArrayList()) { it.path }
    }

    /** The events of one file as a JSON array. */
    fun readEventsContent(file: String): String =
        File(file).readLines().filter { it.isNotBlank() }.joinToString(",", "[", "]")

    fun removeFile(file: String): Boolean = File(file).delete()
}

/** Where the storage keeps its current and previous event files, and how it deletes them. */
class StoragePaths(
    @JvmField val currentPath: String,
    @JvmField val previousPath: String,
    @JvmField val deleter: FileDeleter,
)

object FileDeleter {
    fun delete(path: String): Boolean = File(path).delete()
}
