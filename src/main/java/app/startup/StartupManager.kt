/*
 * A part of the app set up once with a context, as app/auth2/ContextInitSuspend.java starts it: the one member it
 * calls. No first-commit file holds it or implements it.
 */
package app.startup

import android.content.Context

interface StartupManager {
    fun initialize(context: Context)
}
