@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

/*
 * okio's class-loader file system (ResourceFileSystem, internal to okio) as TaskRunner's kind 26
 * lists its roots: directories from "file" URLs, then the jars named by each manifest's URL opened
 * as zip file systems. Its class loader and system file system are private: read by reflection.
 */
package app.tasks

import okio.FileSystem
import okio.Path
import okio.Path.Companion.toOkioPath
import okio.Path.Companion.toPath
import okio.internal.ResourceFileSystem
import okio.internal.openZip
import java.io.File

private fun ResourceFileSystem.privateField(name: String): Any? =
    ResourceFileSystem::class.java.getDeclaredField(name).also { it.isAccessible = true }.get(this)

/** The class loader whose resources the file system shows. */
internal val ResourceFileSystem.loader: ClassLoader get() = privateField("classLoader") as ClassLoader

/** The file system the directory roots and jars are read from. */
internal val ResourceFileSystem.params: FileSystem get() = privateField("systemFileSystem") as FileSystem

/** The root every resource path is resolved against. */
@Suppress("EXPOSED_RECEIVER_TYPE")
internal val ResourceFileSystem.Companion.defaultPath: Path get() = "/".toPath()

object PathFactory {
    @JvmStatic
    fun fromFile(file: File): Path = file.toOkioPath()
}

object ArchiveLoader {
    /**
     * The jar at [archive] in [fileSystem] as a zip file system. [filter] is the merged lambda
     * that stands for okio's entry rule; the entries kept are okio's own (no .class files).
     */
    @JvmStatic
    fun open(archive: Path, fileSystem: FileSystem, @Suppress("UNUSED_PARAMETER") filter: Any?): FileSystem =
        openZip(archive, fileSystem) { entry -> !entry.canonicalPath.name.endsWith(".class", ignoreCase = true) }
}
