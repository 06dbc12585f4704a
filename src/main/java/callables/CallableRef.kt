package callables

typealias CallableRef = kotlin.jvm.internal.CallableReference
