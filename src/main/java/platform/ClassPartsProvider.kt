// kotlin-reflect's provider of platform class parts.
package platform

typealias ClassPartsProvider = kotlin.reflect.jvm.internal.impl.descriptors.deserialization.AdditionalClassPartsProvider
