// Firebase's LibraryVersionComponent.VersionExtractor over a Context under its shrunk name (U2.b_2).
package U2

typealias b_2 = com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor<android.content.Context>
