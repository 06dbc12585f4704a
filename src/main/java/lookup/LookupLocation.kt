package lookup

typealias LookupLocation = kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
