/*
 * The account sheet's dismiss request as ModalSheetContent (kind 1) builds it, `DeferredAction(19, scope, controller)`:
 * the built app.actions.DeferredAction has no (mode, scope, controller) constructor (its mode 19 is the reaction
 * selection), so the call resolves to this function of the package.
 */
package app.chat.composer

import app.account.AccountSheetController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Closes the account sheet of [controller] in [scope]. */
@Suppress("UNUSED_PARAMETER")
fun DeferredAction(mode: Int, scope: CoroutineScope, controller: AccountSheetController): () -> Unit =
    { scope.launch { controller.hide() } }
