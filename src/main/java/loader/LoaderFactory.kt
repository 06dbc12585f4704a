package loader

/** Builds a loader from the registry; [onStop] releases what the factory holds. */
interface LoaderFactory {
    fun buildLoader(registry: LoaderRegistry): Loader
    fun onStop()
}
