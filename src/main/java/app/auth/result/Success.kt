/*
 * Carries a success value of type D as a ChatUtils result.
 */
package app.auth.result

import app.chat.util2.ChatUtils

data class Success<out D>(val result: D) : ChatUtils()
