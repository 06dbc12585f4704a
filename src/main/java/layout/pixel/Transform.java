/*
 * Converts through a Continuation continuation. IDENTITY is created once, when the interface
 * initializes.
 */
package layout.pixel;

import kotlin.coroutines.Continuation;

public interface Transform {
  IdentityTransform IDENTITY = createIdentity();

  static IdentityTransform createIdentity() {
    Dimension defaultDimension = Dimension.DEFAULT;
    return new IdentityTransform();
  }

  Object transform(Continuation continuation);
}
