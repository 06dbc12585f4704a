/*
 * AppCompat's ContextThemeWrapper as glide's drawable decoder builds it (shrunk to o.c_2): the wrapped context with
 * the theme [b] in place of its own, and an override configuration applied by a(configuration).
 */
package o

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import androidx.appcompat.view.ContextThemeWrapper

class c_2(base: Context) : ContextThemeWrapper(base, 0) {
    @JvmField
    var b: Resources.Theme? = null

    override fun getTheme(): Resources.Theme = b ?: super.getTheme()

    fun a(configuration: Configuration) {
        applyOverrideConfiguration(configuration)
    }
}
