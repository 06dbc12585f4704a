/*
 * Navigation arguments of the favourite organizations editor: uiSource names the screen that
 * opened it. navArgs() builds this through fromBundle.
 */
package school2

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChangeOrganizationFavoritesArgs(val uiSource: String) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChangeOrganizationFavoritesArgs {
            bundle.classLoader = ChangeOrganizationFavoritesArgs::class.java.classLoader
            require(bundle.containsKey("uiSource")) {
                "Required argument \"uiSource\" is missing and does not have an android:defaultValue"
            }
            val uiSource = requireNotNull(bundle.getString("uiSource")) {
                "Argument \"uiSource\" is marked as non-null but was passed a null value."
            }
            return ChangeOrganizationFavoritesArgs(uiSource)
        }
    }
}
