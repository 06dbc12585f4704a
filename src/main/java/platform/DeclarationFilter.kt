// kotlin-reflect's filter of platform-dependent declarations.
package platform

typealias DeclarationFilter = kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilter
