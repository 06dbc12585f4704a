// String helpers under their shrunk holder name (W9.o0_2): l appends a number and a suffix, t formats with String.format.
package W9

object o0_2 {
    /** [value] then [suffix], appended to [builder]. */
    @JvmStatic
    fun l(value: Long, suffix: String, builder: StringBuilder): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    /** String.format([format], first [count] of [args]); [message] names the call in errors. */
    @JvmStatic
    fun t(args: Array<Any?>, count: Int, format: String, message: String): String =
        String.format(format, *args.copyOf(count))
}
