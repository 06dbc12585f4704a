// Stand-in for the measurement SDK's flag pieces that the shrunk holders beside this file are made of: a flag, whose b()
// reads its value (here always its default), and a flag group's holder, whose supplier (B) holds the group (B.B).
package com.google.android.gms.internal.measurement

class DefaultFlag<T>(private val defaultValue: T) {
    fun b(): T = defaultValue
}

class FlagGroupHolder<T>(group: T) {
    @JvmField val B = InstanceSupplier(group)

    fun get(): T = B.B
}

class InstanceSupplier<T>(@JvmField val B: T)
