// One-argument tests over a filter, merged under one shrunk name (m9.k_2); [kind] picks the body. Kind 4 is one of the message list's filters (overview.CallbackLambda kind 2), whose body no caller shows; it has none here.
package m9

class k_2(@JvmField val filter: mr.d_2, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? = throw IllegalStateException("m9.k_2 has no body of kind $kind")
}
