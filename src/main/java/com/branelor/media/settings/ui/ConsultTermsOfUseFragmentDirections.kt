/*
 * Navigation out of the consult-terms-of-use screen: to the in-app web screen (navigate_to_url).
 */
package com.branelor.media.settings.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class ConsultTermsOfUseFragmentDirections private constructor() {
    companion object {
        fun actionBrowseToWebView(): NavDirections = ActionOnlyNavDirections(2131363363)
    }
}
