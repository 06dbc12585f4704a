/*
 * Class selector state: the user, a guardian flag, class lists keyed by string, badge counts keyed
 * by class id, and the current selection.
 */
package app.classes.selector

import app.classes.model.ClassUiSnapshot
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.PersistentMap

internal data class ClassesSelectorState(
    val userId: String,
    val isGuardian: Boolean,
    val classesMap: PersistentMap<String, PersistentList<ClassUiSnapshot>>,
    val badges: PersistentMap<String, Int>,
    val selection: UserTag
)
