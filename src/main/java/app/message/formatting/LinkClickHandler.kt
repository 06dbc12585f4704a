/*
 * Handles a tap on a link in one of two modes picked by the constructor. Mention mode reports the
 * bound user's id. URL mode tries to open Drive, Docs, Sheets and Slides links in the matching
 * installed app, and otherwise falls back to the callback. The kind field selects the mode and
 * target holds either the User or the Context. Both are set once at construction and never change.
 */
package app.message.formatting

import Fk.ComposerLifecycle
import Fk.NavUtils
import a1.w_2
import a1.x_2
import android.content.Context
import io.getstream.chat.android.models.User
import a1.a

class LinkClickHandler {
    // Lambda expression that takes a String argument and returns Unit
    private val callback: (String) -> Unit

    /**
     * URL mode sets kind 1, and target is the Context used for the installed-app checks and
     * launches.
     */
    constructor(context: Context, callback: (String) -> Unit) {
        this.kind = 1
        this.target = context
        this.callback = callback
    }

    /**
     * Mention mode sets kind 0; handleLink then ignores its link argument and passes the user's id
     * to the callback.
     */
    constructor(callback: (String) -> Unit, user: User) {
        this.kind = 0
        this.callback = callback
        this.target = user
    }


    /**
     * A kind of 0 means mention mode and any other value means URL mode; it decides which type
     * target is cast to in handleLink.
     */
    private val kind: Int
    private val target: Any

    fun handleLink(link: x_2) {
        when (this.kind) {
            0 -> {
                // The 'target' is a User object
                val user = this.target as User
                this.callback(user.id) // Invoke the callback with the user's id
            }
            else -> {
                // The 'target' is a Context object
                if (link is w_2) {
                    // In URL mode only a w_2 link gets this far; any other link type returns
                    // without calling the callback.
                    val url = link.a
                    // mailto links are left unhandled
                    if (url.startsWith("mailto:")) {
                        return
                    }
                    val context = this.target as Context
                    // If the Drive app is missing, a Drive link keeps going through the prefix
                    // checks below and normally ends at the callback.
                    if (ComposerLifecycle.isDriveLink(url)) {
                        val docsAppPackage = "com.google.android.apps.docs"
                        if (NavUtils.isAppInstalled(
                                context,
                                docsAppPackage
                            )
                        ) {
                            NavUtils.openUrlInApp(context, url, docsAppPackage)
                            return
                        }
                    }
                    if (url.startsWith("https://docs.google.com/document")) {
                        val docsAppPackage2 = "com.google.android.apps.docs.editors.docs"
                        if (NavUtils.isAppInstalled(
                                context,
                                docsAppPackage2
                            )
                        ) {
                            NavUtils.openUrlInApp(context, url, docsAppPackage2)
                            return
                        }
                    }

                    if (url.startsWith("https://docs.google.com/spreadsheet")) {
                        val docsAppPackage3 = "com.google.android.apps.docs.editors.sheets"
                        if (NavUtils.isAppInstalled(
                                context,
                                docsAppPackage3
                            )
                        ) {
                            NavUtils.openUrlInApp(context, url, docsAppPackage3)
                            return
                        }
                    }

                    if (url.startsWith("https://docs.google.com/presentation")) {
                        val docsAppPackage4 = "com.google.android.apps.docs.editors.slides"
                        if (NavUtils.isAppInstalled(
                                context,
                                docsAppPackage4
                            )
                        ) {
                            NavUtils.openUrlInApp(context, url, docsAppPackage4)
                            return
                        }
                    }



                    // Reached when no branch opened the URL, including when the app for a matching
                    // prefix is not installed.
                    callback(url) // Invoke the callback with the url
                }
            }
        }
    }
}
