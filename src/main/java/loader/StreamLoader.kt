package loader

/**
 * Loads a model as an InputStream through [urlLoader], the loader of [RemoteUrl] models;
 * [kind] tells which model type is turned into a URL first.
 */
class StreamLoader(@JvmField val urlLoader: Loader, @JvmField val kind: Int) : Loader
