// kotlin-reflect's mapping of Java platform classes to Kotlin's (java.util.List to List ...).
package platformmap

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMapper
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe

/**
 * Forwards both lookups to the single instance of kotlin-reflect's Java-to-Kotlin class mapper.
 */
object PlatformMapper {
    /**
     * Finds the Kotlin built-in class that stands for the Java class named by fqName, using
     * builtIns; returns null when the mapper knows no match.
     */
    @JvmStatic
    fun mapJavaToKotlin(fqName: FqName, builtIns: KotlinBuiltIns): ClassDescriptor? =
        JavaToKotlinClassMapper.INSTANCE.mapJavaToKotlin(fqName, builtIns, null)

    /**
     * Gives the mutable counterpart of a read-only collection class, such as MutableList for List.
     */
    @JvmStatic
    fun toMutable(descriptor: ClassDescriptor): ClassDescriptor = JavaToKotlinClassMapper.INSTANCE.convertReadOnlyToMutable(descriptor)
}

/**
 * Holds the fixed pairing of the eight read-only collection interfaces with their mutable forms.
 */
object CollectionMapping {
    /** The read-only collection classes and their mutable counterparts. */
    @JvmField
    val READ_ONLY_TO_MUTABLE: Map<FqNameUnsafe, FqName> = run {
        // Keys are turned into FqNameUnsafe with toUnsafe, so lookups must use that form, while
        // values stay FqName; for example, the unsafe name of List maps to MutableList's name.
        mapOf(
            StandardNames.FqNames.iterable to StandardNames.FqNames.mutableIterable,
            StandardNames.FqNames.iterator to StandardNames.FqNames.mutableIterator,
            StandardNames.FqNames.collection to StandardNames.FqNames.mutableCollection,
            StandardNames.FqNames.list to StandardNames.FqNames.mutableList,
            StandardNames.FqNames.set to StandardNames.FqNames.mutableSet,
            StandardNames.FqNames.listIterator to StandardNames.FqNames.mutableListIterator,
            StandardNames.FqNames.map to StandardNames.FqNames.mutableMap,
            StandardNames.FqNames.mapEntry to StandardNames.FqNames.mutableMapEntry,
        ).mapKeys { it.key.toUnsafe() }
    }
}
