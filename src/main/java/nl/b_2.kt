package nl

/** A settings JSON transform, under the name the settings loader uses. */
typealias b_2 = RemoteConfigParser
