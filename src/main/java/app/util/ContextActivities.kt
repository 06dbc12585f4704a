/*
 * Finds the activity behind a context, unwrapping the ContextWrappers that views and dialogs
 * are given.
 */
package app.util

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity

fun findComponentActivity(context: Context): ComponentActivity? {
    var current: Context? = context
    while (current is ContextWrapper) {
        if (current is ComponentActivity) return current
        current = current.baseContext
    }
    return null
}
