// kotlin-reflect's SignatureEnhancement under its shrunk name (Ft.p_2), as app.actions.AttachmentInvoker casts to it.
package Ft

typealias p_2 = kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancement
