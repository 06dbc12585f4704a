// kotlin-reflect's LookupTracker under its shrunk name (xt.b_2), as app.actions.AttachmentInvoker casts to it.
package xt

typealias b_2 = kotlin.reflect.jvm.internal.impl.incremental.components.LookupTracker
