/* kotlin-reflect's lookup locations, under the name app.chat.util6.ChatUtils passes one of. */
package lookup

typealias LookupLocation = kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
