package files

import okio.Path
import okio.Path.Companion.toPath

/** The file system of the resources on the class path; every path in it is under [ROOT]. */
object ClasspathFileSystem {
    @JvmField
    val ROOT: Path = "/".toPath()
}
