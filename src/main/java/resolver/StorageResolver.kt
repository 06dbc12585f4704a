// kotlin-reflect's SAM conversion resolver over a storage manager, with no extra SAM candidates.
package resolver

import kotlin.reflect.jvm.internal.impl.resolve.sam.SamConversionResolverImpl
import kotlin.reflect.jvm.internal.impl.storage.StorageManager

fun StorageResolver(storageManager: StorageManager): SamConversionResolverImpl =
    SamConversionResolverImpl(storageManager, emptyList<Any>())
