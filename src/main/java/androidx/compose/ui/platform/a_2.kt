// UI modifiers that the shrinker gathered under this borrowed name: a = test tag.
package androidx.compose.ui.platform

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    fun a(modifier: Modifier?, tag: String): Modifier = (modifier ?: Modifier).testTag(tag)
}
