/*
 * Event carrying the user-info load outcome wrapped in a Result.
 */
package app.chat.badges

import result.Result

internal data class OnUserInfoReceived(val userInfo: Result<UserInfo>) : MediaEvent
