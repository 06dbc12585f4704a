// Compose runtime's composable lambda under the name app/chat/composer/LambdaDispatcher.kt builds its list items with:
// ComposableLambda(block, tracked, key), the runtime's lambda for that key (lambdas.ComposableLambda).
package app.composable

typealias ComposableLambda = lambdas.ComposableLambda
