/*
 * One-argument tests over a user, merged under one shrunk name (Tr.b_2); [kind] picks the body. Kind 1 is one of the
 * message list's filters (overview.CallbackLambda kind 2), whose body no caller shows; it has none here.
 */
package Tr

import io.getstream.chat.android.models.User

class b_2(@JvmField val user: User, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? = throw IllegalStateException("Tr.b_2 has no body of kind $kind")
}
