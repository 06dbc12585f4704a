package loader

/** A model that is loaded from a URL. */
class RemoteUrl(@JvmField val url: String)
