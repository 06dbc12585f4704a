// kotlin-reflect's SamConversionResolver under its shrunk name (Sf.q_2), as app.actions.AttachmentInvoker casts to it.
package Sf

typealias q_2 = kotlin.reflect.jvm.internal.impl.resolve.sam.SamConversionResolver
