/*
 * A stateless module object of the app component, told apart by [kind] (and [flag] where the
 * binding passes one) as the component builder creates it.
 */
package app.support

class ProviderFactory(@JvmField val kind: Int, @JvmField val flag: Boolean) {

    constructor(kind: Int) : this(kind, false)
}
