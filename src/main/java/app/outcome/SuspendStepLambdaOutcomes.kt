// The value of a loaded outcome, null while it failed, under the package SuspendStepLambda kind 0 imports it from.
package app.outcome

import app.core.outcome.Outcome
import app.common.result.valueOrNull as outcomeValue

fun <T> Outcome<T>.valueOrNull(): T? = outcomeValue()
