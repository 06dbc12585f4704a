// The remembered state's setter in the form decompiled lambdas call it (setValue, on e0.c0_2), as overview.CallbackLambda kind 3 closes its dialog.
package e0

fun <T> c0_2<T>.setValue(value: T) {
    this.value = value
}
