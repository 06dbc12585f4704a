package bindings;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding whose root view depends on which layout it wraps; getRoot returns that root.
 */
public interface RootBinding extends ViewBinding {
}
