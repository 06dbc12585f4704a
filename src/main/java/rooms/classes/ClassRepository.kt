package rooms.classes

/** The classes repository under the name of its interface; the tree holds its implementation. */
typealias ClassRepository = ClassRepositoryImpl
