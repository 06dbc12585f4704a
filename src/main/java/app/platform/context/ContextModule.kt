/*
 * The context the platform's managers are built from (ScreensKt.managerInstance gives the
 * application context). The flag its caller passes is kept as given.
 */
package app.platform.context

import android.content.Context

class ContextModule(val context: Context, val flag: Boolean)
