// kotlin-reflect's descriptor of one module.
package modules

typealias ModuleDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
