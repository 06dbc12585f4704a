// kotlin-reflect's KotlinTypeMarker under its shrunk name (hu.d_2), as app.actions.AttachmentInvoker casts to it.
package hu

typealias d_2 = kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
