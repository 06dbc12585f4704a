package graphql

/** The adapters of a schema's custom scalars, by scalar name. */
class ScalarAdapterSet(val adapters: Map<String, ValueAdapter<*>> = emptyMap())
