/*
 * kotlin-reflect's FqName under its shrunk name (Nt.c_2), as util.stripPackagePrefix takes it: b is the dotted name,
 * d tells the root, c (on the class) is the root name.
 */
package Nt

import kotlin.reflect.jvm.internal.impl.name.FqName

class c_2(@JvmField val fqName: FqName) {
    constructor(name: String) : this(FqName(name))

    fun b(): String = fqName.asString()

    fun d(): Boolean = fqName.isRoot

    override fun equals(other: Any?): Boolean = other is c_2 && other.fqName == fqName

    override fun hashCode(): Int = fqName.hashCode()

    override fun toString(): String = fqName.toString()

    companion object {
        @JvmField
        val c: c_2 = c_2(FqName.ROOT)
    }
}
