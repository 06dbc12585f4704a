/*
 * Compose's empty Modifier under the name the merged Java lambdas read it by (app.actions.BannerContentLambda:
 * ModifierCompanion.instance, typed ModifierCompanion): every call hands on to Modifier.Companion, so it chains as the
 * empty modifier does.
 */
package modifiers

import androidx.compose.ui.Modifier

class ModifierCompanion private constructor() : Modifier by Modifier {
    companion object {
        @JvmField
        val instance = ModifierCompanion()
    }
}
