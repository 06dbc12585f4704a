/*
 * Holds four string resource ids for a confirmation flow (title, description, button,
 * confirmation), each defaulting to 0.
 */
package app.oblevel

import androidx.annotation.StringRes
import common.ResourceIds

data class ResourcePair(@StringRes val title: Int = 0,
    @StringRes val description: Int = 0,
    @StringRes val button: Int = 0,
    @StringRes val confirmation: Int = 0) {
    /**
     * A single id that ResourceIds.isSet rejects makes the whole pair invalid.
     */
    public fun isValid(): Boolean {
        return ResourceIds.isSet(this.title) && ResourceIds.isSet(this.description) && ResourceIds.isSet(this.button) && ResourceIds.isSet(this.confirmation);
    }
}
