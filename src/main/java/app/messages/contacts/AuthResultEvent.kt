// ContactsContentComposable's user-metadata handlers under the name it builds them by: the first commit's
// ContactsNavigation of the same fragment and kind (0: ready-made nav args, 1: a thread's id), which nothing else builds.
package app.messages.contacts

import com.branelor.global.messages.ui.contacts.QuickContactsFragment

class AuthResultEvent(fragment: QuickContactsFragment, kind: Int) : (Any?) -> Unit by ContactsNavigation(fragment, kind)
