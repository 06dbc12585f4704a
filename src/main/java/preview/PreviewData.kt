// A link's preview (kotlin.reflect.jvm.internal.impl.resolve.scopes.PreviewHost): its title and address.
package preview

data class PreviewData(val title: String, val url: String)
