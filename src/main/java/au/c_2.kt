// kotlin-reflect's BuiltInsPackageFragmentImpl under its shrunk name (au.c_2), with the constructor its loader calls.
package au

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.builtins.BuiltInsBinaryVersion
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.builtins.BuiltInsPackageFragmentImpl
import kotlin.reflect.jvm.internal.impl.storage.StorageManager

typealias c_2 = BuiltInsPackageFragmentImpl

/**
 * The fragment for [fqName] read from [proto] (not a fallback). The library keeps this constructor
 * private behind its stream-reading factory, so it is called by reflection.
 */
fun c_2(
    fqName: FqName,
    storageManager: StorageManager,
    module: ModuleDescriptor,
    proto: ProtoBuf.PackageFragment,
    version: BuiltInsBinaryVersion
): BuiltInsPackageFragmentImpl {
    val constructor = BuiltInsPackageFragmentImpl::class.java.getDeclaredConstructor(
        FqName::class.java,
        StorageManager::class.java,
        ModuleDescriptor::class.java,
        ProtoBuf.PackageFragment::class.java,
        BuiltInsBinaryVersion::class.java,
        Boolean::class.javaPrimitiveType
    )
    constructor.isAccessible = true
    return constructor.newInstance(fqName, storageManager, module, proto, version, false)
}
