// Guava's ImmutableList and its builder under shrunk names: G_2.n() starts a builder, a adds, h builds.
package Bk

import com.google.common.collect.ImmutableList

typealias Z_2 = ImmutableList<Any>

class G_2 private constructor() {
    private val builder = ImmutableList.builder<Any>()

    fun a(element: Any): G_2 {
        builder.add(element)
        return this
    }

    fun h(): Z_2 = builder.build()

    companion object {
        @JvmStatic
        fun n(): G_2 = G_2()
    }
}
