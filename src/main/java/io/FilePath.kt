package io

/** A path in a file system. */
typealias FilePath = okio.Path
