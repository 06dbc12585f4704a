// lifecycle's HasDefaultViewModelProviderFactory under its shrunk name (y2.s_2).
package y2

typealias s_2 = androidx.lifecycle.HasDefaultViewModelProviderFactory
