/* The descriptor types app.chat.util6.ChatUtils walks, under the short package it names: kotlin-reflect's. */
package descriptors

typealias ClassDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
typealias DeclarationDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
typealias TypeAliasDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
