/* The avatar a screen shows until it has the user's own. */
package app.messages.avatar

object DefaultAvatar
