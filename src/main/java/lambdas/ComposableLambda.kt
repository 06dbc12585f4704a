// Compose runtime's composable lambda as the first commit's Java singletons build it (app.chat.compose2.LambdaCache): new
// ComposableLambda(block, tracked, key), handing each call on to the runtime's composableLambdaInstance for that key.
package lambdas

class ComposableLambda(block: Any, tracked: Boolean, key: Int) :
    androidx.compose.runtime.internal.ComposableLambda by androidx.compose.runtime.internal.composableLambdaInstance(key, tracked, block)
