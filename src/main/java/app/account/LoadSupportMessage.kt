/*
 * Event that carries loaded mobile settings to the account settings handlers.
 */
package app.account

import model.MobileSettings

data class LoadSupportMessage(val settings: MobileSettings)
