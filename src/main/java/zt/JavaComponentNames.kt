@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// kotlin-reflect's signature propagator (zt.h_2) and Java annotation descriptor (zt.b_2, a its name) under their shrunk
// names (app.actions.AttachmentInvoker).
package zt

import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.name.FqName

typealias h_2 = kotlin.reflect.jvm.internal.impl.load.java.components.SignaturePropagator

typealias b_2 = JavaAnnotationDescriptor

val JavaAnnotationDescriptor.a: FqName get() = fqName
