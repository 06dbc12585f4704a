// kotlin-reflect's JavaPackage under its shrunk name (vt.y_2), as app.actions.AttachmentInvoker casts to it.
package vt

typealias y_2 = kotlin.reflect.jvm.internal.impl.load.java.structure.JavaPackage
