/*
 * Wraps one of several function types as a LiveData Observer, and forwards each value it receives
 * to that function. The private constructor stores a kind tag that the public constructors set.
 * Every method switches on that tag to cast the stored function back to the type it was built
 * from. Equality and hashing rest on the wrapped function alone. As a result, two wrappers around
 * one function stay interchangeable wherever observers are matched by equals, even when their tags
 * differ.
 */
package app.livefeed.ui

import app.actions.FilterSelectionListener
import app.actions.SwitchLambda2
import app.callbacks2.ActionDispatcher
import app.chat.composer.LambdaDispatcher
import app.classdetail.ClassDetailLambda
import app.forms.widgets.FormsResultHandler
import app.functions.FunctionConsumer
import app.messages.ui.DispatchLambda
import kotlin.jvm.internal.FunctionAdapter
import app.actions.a_2
import androidx.lifecycle.Observer

/**
 * Observer that forwards every value to the wrapped function; [kind] tells which function type is wrapped.
 */
class FunctionAdapterWrapper private constructor(val kind: Int, val function: Function1<*, *>) : Observer<Any?>, FunctionAdapter {
    /**
     * Each branch casts to the type its constructor took, so the cast always matches what was
     * stored. The value, null included, is handed on unchanged.
     */
    override fun onChanged(some: Any?) {
        when (kind) {
            0 -> (function as FunctionConsumer)(some)
            1 -> (function as SwitchLambda2)(some)
            // Tags 0 and 2 invoke the same type the same way, as do 8 and 10 and 9 and 11. Each
            // pair differs only in which constructor built the wrapper.
            2 -> (function as FunctionConsumer)(some)
            3 -> (function as FilterSelectionListener)(some)
            4 -> (function as FormsResultHandler)(some)
            5 -> (function as DispatchLambda)(some)
            6 -> (function as LambdaDispatcher)(some)
            7 -> (function as ActionDispatcher)(some)
            8 -> (function as ClassDetailLambda)(some)
            9 -> (function as a_2)(some)
            10 -> (function as ClassDetailLambda)(some)
            else -> (function as a_2)(some)
        }
    }

    /**
     * Ignores kind. Any Observer that is also a FunctionAdapter is equal when its delegate equals the
     * wrapped function, so wrappers of one function built through different constructors compare
     * equal.
     */
    override fun equals(some: Any?): Boolean {
        // Every branch runs the same test, so the result depends only on the wrapped function and
        // on the other object being both an Observer and a FunctionAdapter. A plain Observer or a
        // bare function is never equal.
        return when (kind) {
            0 -> some is Observer<*> && some is FunctionAdapter && function == some.getFunctionDelegate()
            1 -> some is Observer<*> && some is FunctionAdapter && function == some.getFunctionDelegate()
            2 -> some is Observer<*> && some is FunctionAdapter && function == some.getFunctionDelegate()
            3 -> some is Observer<*> && some is FunctionAdapter && function == some.getFunctionDelegate()
            4 -> some is Observer<*> && some is FunctionAdapter && function == some.getFunctionDelegate()
            5 -> some is Observer<*> && some is FunctionAdapter && function == some.getFunctionDelegate()
            6 -> some is Observer<*> && some is FunctionAdapter && function == some.getFunctionDelegate()
            7 -> some is Observer<*> && some is FunctionAdapter && function == some.getFunctionDelegate()
            8 -> some is Observer<*> && some is FunctionAdapter && function == some.getFunctionDelegate()
            9 -> some is Observer<*> && some is FunctionAdapter && function == some.getFunctionDelegate()
            10 -> some is Observer<*> && some is FunctionAdapter && function == some.getFunctionDelegate()
            else -> some is Observer<*> && some is FunctionAdapter && function == some.getFunctionDelegate()
        }
    }

    /**
     * Every branch returns the same reference as function; the cast only narrows its static type.
     * Another wrapper's equals compares against this result.
     */
    override fun getFunctionDelegate(): Function<*> {
        return when (kind) {
            0 -> function as FunctionConsumer
            1 -> function as SwitchLambda2
            2 -> function as FunctionConsumer
            3 -> function as FilterSelectionListener
            4 -> function as FormsResultHandler
            5 -> function as DispatchLambda
            6 -> function as LambdaDispatcher
            7 -> function as ActionDispatcher
            8 -> function as ClassDetailLambda
            9 -> function as a_2
            10 -> function as ClassDetailLambda
            else -> function as a_2
        }
    }

    /**
     * Hashes the wrapped function alone, matching equals, so wrappers of one function with
     * different tags hash alike.
     */
    override fun hashCode(): Int {
        return when (kind) {
            0 -> function.hashCode()
            1 -> function.hashCode()
            2 -> function.hashCode()
            3 -> function.hashCode()
            4 -> function.hashCode()
            5 -> function.hashCode()
            6 -> function.hashCode()
            7 -> function.hashCode()
            8 -> function.hashCode()
            9 -> function.hashCode()
            10 -> function.hashCode()
            else -> function.hashCode()
        }
    }

    /**
     * Each constructor fixes the tag the when branches dispatch on.
     */
    constructor(function: FunctionConsumer) : this(0, function)
    /**
     * The Byte's value is never read; passing one only selects tag 2 instead of 0. For example,
     * FunctionAdapterWrapper(f, 0) and FunctionAdapterWrapper(f) both forward to f and compare
     * equal.
     */
    constructor(function: FunctionConsumer, someByte: Byte) : this(2, function)
    constructor(function: SwitchLambda2) : this(1, function)
    constructor(function: FilterSelectionListener) : this(3, function)
    constructor(function: FormsResultHandler) : this(4, function)
    constructor(function: DispatchLambda) : this(5, function)
    constructor(function: LambdaDispatcher) : this(6, function)
    constructor(function: ActionDispatcher) : this(7, function)
    constructor(function: ClassDetailLambda) : this(8, function)
    constructor(function: ClassDetailLambda, someByte: Byte) : this(10, function)
    constructor(function: a_2) : this(9, function)
    constructor(function: a_2, someByte: Byte) : this(11, function)
}
