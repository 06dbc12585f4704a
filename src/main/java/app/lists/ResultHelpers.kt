package app.lists

/** Kotlin's Result checks under the name a suspend lambda's resume calls them by (app.actions.ImageLoaderInitializer). */
object ResultHelpers {
    /** Rethrows the failure [result] holds; a success passes. */
    @JvmStatic
    fun throwOnFailure(result: Result<Any?>) {
        result.getOrThrow()
    }
}
