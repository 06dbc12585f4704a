// A participant's name as the participant picker's search matches it (ThreadItemContent).
package app.chat.thread

fun UserProfileUI.displayName(): String = fullName.trim()
