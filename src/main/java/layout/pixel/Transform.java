/*
 * Converts through a Qs.c_2 continuation. IDENTITY is created once, when the interface
 * initializes.
 */
package layout.pixel;

public interface Transform {
  IdentityTransform IDENTITY = createIdentity();

  static IdentityTransform createIdentity() {
    Dimension defaultDimension = Dimension.DEFAULT;
    return new IdentityTransform();
  }

  Object transform(Qs.c_2 continuation);
}
