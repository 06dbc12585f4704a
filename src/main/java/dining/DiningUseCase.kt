/*
 * The dining menus of the current section, loaded through the dining remote chain.
 */
package dining

class DiningUseCase(@JvmField val section: Any, @JvmField val remote: Any)
