package states

/** A thread row of the chat's thread list under the name the merged item renderers use (app.actions.ItemStateRenderer). */
typealias ThreadItemState = io.getstream.chat.android.models.Thread
