// The chat SDK's Error under its shrunk name (Wr.d_2): DispatchLambda's kind 26 reads it as a parse error and SwitchLambda2's
// kind 4 logs its message (a()) when a giphy action fails; SwitchLambda's kind 17 is a no-op taking one.
package Wr

typealias d_2 = io.getstream.result.Error
