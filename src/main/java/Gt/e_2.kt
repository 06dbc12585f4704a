// kotlin-reflect's DeserializedDescriptorResolver under its shrunk name (Gt.e_2), as app.actions.AttachmentInvoker casts to it.
package Gt

typealias e_2 = kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver
