package requests

/** A request for a cached file. */
interface CacheRequest
