// Ra.m_2 over a back action the caller may have left null (ChatComposeUtils.StaffScreenContent): none runs nothing.
package Ra

fun m_2(kind: Int, onBack: Function0<Any?>?): m_2 {
    val action: Function0<*> = onBack ?: {}
    return m_2(kind, action)
}
