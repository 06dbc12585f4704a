// Compose runtime's ComposableLambda under the name of the content that app.ui.theme.ContentLambda runs (lambdas.ComposableBlock).
package lambdas

typealias ComposableBlock = androidx.compose.runtime.internal.ComposableLambda
