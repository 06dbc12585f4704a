package serializers

/** Writes a model as JSON text. */
interface ModelSerializer<T> {
    fun serialize(model: T): String
}
