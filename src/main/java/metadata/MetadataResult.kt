// What loading a user's metadata gives: the metadata, or a failure.
package metadata

data class MetadataSuccess(val data: Any?)

data class MetadataFailure(val error: Any)

/** The metadata call failed, was refused, or brought no body. */
data object MetadataError
