// kotlin-reflect's protobuf extension registry.
package registry

typealias Registry = kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite
