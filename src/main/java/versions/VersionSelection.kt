package versions

/**
 * Which version of a module to load: [selection] is -1 for the local one, 1 for the remote one and
 * 0 when there is none.
 */
class VersionSelection {
    @JvmField var localVersion: Int = 0
    @JvmField var remoteVersion: Int = 0
    @JvmField var selection: Int = 0
}
