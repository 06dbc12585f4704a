/*
 * A shared slot for the object a repository hands its work to (the forms cache of the forms
 * repository); set after construction.
 */
package app.sync3

class SharedDelegate {
    @JvmField var delegate: Any? = null
}
