// The three-argument lambdas over a captured value (app.dispatch.SwitchLambda) under the shrunk name ScreenContentLambda uses (Au.l_2).
package Au

typealias l_2 = app.dispatch.SwitchLambda
