// The owner that app/chat/util3/ChatUtilsKt.kt tags on a view tree (tag 0x7f0a0818, after the lifecycle and back-press
// dispatcher owners' tags 0x7f0a0816 and 0x7f0a0817): the saved-state registry owner.
package viewtree

typealias ViewTreeOwner = androidx.savedstate.SavedStateRegistryOwner
