package modules

typealias ModuleHolder = kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
