/* kotlin-reflect's type alias descriptor base class, under the name app.chat.util6.ChatUtils casts to. */
package descriptorimpl

typealias TypeAliasDescriptorImpl = kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractTypeAliasDescriptor
