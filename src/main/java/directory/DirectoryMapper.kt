/*
 * Maps the directory and group responses; [kind] picks which.
 */
package directory

class DirectoryMapper(
    @JvmField val kind: Int,
)
