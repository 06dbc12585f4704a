/*
 * A loaded result as a state-setter callback (app.actions.BoolStateSetter) tells it apart: nothing yet, a value with
 * its status, or a single value.
 */
package app.result

sealed class ResultState

object NoValueState : ResultState()

class ValueState(@JvmField val value: Any?, @JvmField val status: Int) : ResultState()

class SingleValueState(@JvmField val value: Any?) : ResultState()
