// kotlin-reflect's ErrorReporter under its shrunk name (ut.d_2), as app.actions.AttachmentInvoker casts to it.
package ut

typealias d_2 = kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter
