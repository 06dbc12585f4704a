/* A monitoring event's action, by its id, as com/bumptech/glide/ChatUiHelpers.parseAction builds it. */
package actionmodel

data class Action(val id: String)
