package threads

/** Firebase's component container under the shrunk name util.doesHasInstance reads a component from (get(Class)). */
typealias ThreadTypeFilter = com.google.firebase.components.ComponentContainer
