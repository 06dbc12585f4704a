// The thread header's state (ta.s_2): [b] the owner id of the thread ("userId:userId" for the reader's own notes)
// and [c] the signed-in user; ComposeLambda kind 20 titles the header by whether the thread is the reader's own.
package ta

import com.branelor.notification.center.ui.models.AuthorUI

class s_2(@JvmField val b: String?, @JvmField val c: AuthorUI?)
