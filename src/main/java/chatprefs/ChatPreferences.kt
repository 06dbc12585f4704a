/*
 * The chat user's preferences, kept in the app's private shared preferences file "chat_preferences".
 */
package chatprefs

import android.content.Context
import android.content.SharedPreferences

class ChatPreferences(
    @JvmField val context: Context,
) {
    @JvmField val preferences: SharedPreferences = context.getSharedPreferences("chat_preferences", Context.MODE_PRIVATE)
}
