/*
 * A library builder under a shrunk name (Qu.d_2) that no served library's builder matches: eight flags a-h and a
 * mode i, which ChatUiMapperFunction's kind 6 sets (all flags on, mode Xu.a_2.a). Written from that one use; nothing
 * reads it.
 */
package Qu

class d_2 {
    @JvmField var a: Boolean = false
    @JvmField var b: Boolean = false
    @JvmField var c: Boolean = false
    @JvmField var d: Boolean = false
    @JvmField var e: Boolean = false
    @JvmField var f: Boolean = false
    @JvmField var g: Boolean = false
    @JvmField var h: Boolean = false
    @JvmField var i: Xu.a_2? = null
}
