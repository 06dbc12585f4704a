/*
 * What the More tab hands on between its screen and the destinations it opens: the form picked on
 * it and the link that goes with it. The tab host keeps one instance, so the More screen reads the
 * same value again when it comes back; a click that leaves the screen writes the empty pair
 * (null, "") first, so nothing is reopened on return.
 */
package morestate

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class JumpToTopState {

    /**
     * Written by the More screen's click handlers; starts empty.
     */
    val mutableFormState: MutableStateFlow<Pair<Any?, String>> = MutableStateFlow(Pair(null, ""))

    /**
     * The read-only view the screen collects.
     */
    val formState: StateFlow<Pair<Any?, String>> = mutableFormState.asStateFlow()
}
