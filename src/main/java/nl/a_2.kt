package nl

/** The crash reporter's settings, under the name the settings loader uses. */
typealias a_2 = RemoteConfig
