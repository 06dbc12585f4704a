package J2

/** Which version of a module to load: the local one (-1), the remote one (1) or none (0). */
typealias FrameSize = versions.VersionSelection
