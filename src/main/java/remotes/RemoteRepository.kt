/*
 * A repository over one remote source: an API service, or a holder of the API with the mapper of
 * its responses.
 */
package remotes

class RemoteRepository(@JvmField val remote: Any)
