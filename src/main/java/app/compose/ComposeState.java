/*
 * A Compose State under the name the first commit's Java value providers (StateValueProvider) read it by.
 */
package app.compose;

public interface ComposeState<T> extends androidx.compose.runtime.State<T> {
}
