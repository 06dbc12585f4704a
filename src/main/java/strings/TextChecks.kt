// The text checks under the name the merged lambdas call them (app.actions.SwitchingInvoker: hasText).
package strings

typealias TextChecks = Texts
