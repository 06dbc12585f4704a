/*
 * Holds one shared h1_2, built from SharedDefaults.DEFAULT_FACTORY when the class initializes.
 */
package app.model2;

import e0.h1_2;

public abstract class SharedConstants {
  public static final h1_2 sharedValue = new h1_2(SharedDefaults.DEFAULT_FACTORY);
}
