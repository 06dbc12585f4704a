/*
 * Holds one shared h1_2, built from SharedDefaults.DEFAULT_FACTORY when the class initializes.
 */
package app.model2;

import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class SharedConstants {
  public static final ProvidableCompositionLocal sharedValue = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(SharedDefaults.DEFAULT_FACTORY);
}
