/*
 * A repository whose data comes from one remote source, set by the view-model component after
 * construction.
 */
package remotes

class RemoteBackedRepository {
    @JvmField var remote: Any? = null
}
