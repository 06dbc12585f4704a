// Firebase's platform-info LibraryVersion (a library's name and version) under its shrunk name (Il.a_2).
package Il

data class a_2(@JvmField val libraryName: String, @JvmField val version: String)
