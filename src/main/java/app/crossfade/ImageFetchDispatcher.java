/*
 * Holds one shared static StaticProvidableCompositionLocal that is built at class load from PolicyProvider(26).
 */
package app.crossfade;

import app.policy.PolicyProvider;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract  class ImageFetchDispatcher {
    public static final StaticProvidableCompositionLocal dispatcher;

    static {
        dispatcher = new StaticProvidableCompositionLocal(new PolicyProvider(26));
    }

}
