/*
 * Empty abstract base for Transform implementations. Subclasses must still implement transform.
 */
package layout.pixel;

public abstract class BaseTransform implements coil3.size.SizeResolver {
}
