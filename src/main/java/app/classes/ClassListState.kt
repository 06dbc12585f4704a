// The classes a user profile lists (app.actions.ChatComposeRenderer kind 10): the classes shared with the user (none
// loaded: null) and the user whose profile it is (null while not loaded).
package app.classes

import com.branelor.global.messages.ui.models.BranelorClassUI
import com.branelor.global.messages.ui.models.BranelorUserUI

data class ClassListState(val classes: List<BranelorClassUI>? = null, val branelorUser: BranelorUserUI? = null)
