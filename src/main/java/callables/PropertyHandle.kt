package callables

typealias PropertyHandle = kotlin.reflect.KProperty0<Any?>
