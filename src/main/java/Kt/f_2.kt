// kotlin-reflect's NameResolver under its shrunk name (Kt.f_2), as app.actions.AttachmentInvoker casts to it.
package Kt

typealias f_2 = kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
