/* jsoup's argument checks under the name com/bumptech/glide/ChatUiHelpers.kt uses. */
package validation

import org.jsoup.helper.Validate

object Validation {
    @JvmStatic
    fun notNull(value: Any?) = Validate.notNull(value)
}
