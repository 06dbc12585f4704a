/*
 * Refreshes a text field icon's tint for the icon's current drawable state, as material's
 * package-private IconHelper.refreshIconDrawableState does (reached by reflection).
 */
package app.icons

import android.content.res.ColorStateList
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout

object IconTinting {
    private val refresh by lazy {
        Class.forName("com.google.android.material.textfield.IconHelper").getDeclaredMethod(
            "refreshIconDrawableState",
            TextInputLayout::class.java,
            CheckableImageButton::class.java,
            ColorStateList::class.java
        ).also { it.isAccessible = true }
    }

    @JvmStatic
    fun refreshIconState(layout: TextInputLayout, icon: CheckableImageButton, tint: ColorStateList?) {
        refresh.invoke(null, layout, icon, tint)
    }
}
