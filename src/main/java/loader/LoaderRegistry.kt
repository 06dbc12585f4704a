package loader

/** Finds the loader registered for a model class and a data class. */
interface LoaderRegistry {
    fun <M, D> build(modelClass: Class<M>, dataClass: Class<D>): Loader
}
