/*
 * Course selection of the current school and section, loaded from its remote repository.
 */
package courseselection

class SelectionUseCase(@JvmField val school: Any, @JvmField val section: Any, @JvmField val remote: Any)
