// The forms screens' merged binding callbacks (the form builder, the OTP result) under the name their fragments import.
package V9

typealias BindingFunction = app.messages.ui.DispatchLambda
