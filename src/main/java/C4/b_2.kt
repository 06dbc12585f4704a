// kotlin-reflect's JavaClassFinder under its shrunk name (C4.b_2), as app.actions.AttachmentInvoker casts to it.
package C4

typealias b_2 = kotlin.reflect.jvm.internal.impl.load.java.JavaClassFinder
