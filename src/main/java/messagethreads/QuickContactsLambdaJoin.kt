/*
 * QuickContactsFragment builds its content as QuickContactsContentLambda(this, 2): the first commit's
 * ContactsContentComposable of that fragment and kind (2: the screen in the app theme), run with the composer under the
 * shrunk names its bodies call (app.messages.contacts.ComposerImpl).
 */
package messagethreads

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.messages.contacts.ComposerImpl
import app.messages.contacts.ContactsContentComposable
import com.branelor.global.messages.ui.contacts.QuickContactsFragment

fun QuickContactsContentLambda(fragment: QuickContactsFragment, kind: Int): @Composable () -> Unit {
    val lambda = ContactsContentComposable(fragment, kind)
    return { lambda.invoke(ComposerImpl.of(currentComposer), 0) }
}
