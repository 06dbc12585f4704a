/*
 * Holds one shared StaticProvidableCompositionLocal, built from SharedDefaults.DEFAULT_FACTORY when the class initializes.
 */
package app.model2;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class SharedConstants {
  public static final StaticProvidableCompositionLocal sharedValue = new StaticProvidableCompositionLocal(SharedDefaults.DEFAULT_FACTORY);
}
