// A parent Job (kotlinx.coroutines) under the name the launch callback uses (LambdaDispatcher case 11).
package app.dispatch

typealias QueryCountScope = kotlinx.coroutines.Job
