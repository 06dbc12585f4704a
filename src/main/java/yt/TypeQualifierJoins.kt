/*
 * kotlin-reflect's Java type-qualifier classes under their shrunk names (app.actions.AttachmentInvoker): yt.v_2 the
 * default qualifiers by element type, yt.c_2 the annotation qualifier resolver (b merges annotations' default
 * qualifiers into the old ones), yt.m_2 the Java classes tracker, yt.u_2 the type enhancement state.
 */
package yt

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationTypeQualifierResolver
import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeQualifiersByElementType

typealias v_2 = JavaTypeQualifiersByElementType

typealias c_2 = AnnotationTypeQualifierResolver

typealias m_2 = kotlin.reflect.jvm.internal.impl.load.java.JavaClassesTracker

typealias u_2 = kotlin.reflect.jvm.internal.impl.load.java.JavaTypeEnhancementState

fun AnnotationTypeQualifierResolver.b(
    old: JavaTypeQualifiersByElementType?,
    annotations: Iterable<AnnotationDescriptor>,
): JavaTypeQualifiersByElementType? = extractAndMergeDefaultQualifiers(old, annotations)
