/*
 * Value type for a size in whole pixels, compared, hashed and printed by that single int.
 */
package layout.pixel;

public final class PixelSize implements DimensionValue {
  public final int pixels;

  public PixelSize(int pixels) {
    this.pixels = pixels;
  }

  @Override
  public final boolean equals(Object other) {
    // A null or non-PixelSize argument returns false. For example, PixelSize(4) equals only
    // another PixelSize(4).
    boolean isPixelSize = other instanceof PixelSize;
    if (isPixelSize) {
      int ownPixels = this.pixels;
      int otherPixels = ((PixelSize) other).pixels;
      boolean same;
      if (ownPixels == otherPixels) {
        same = true;
      } else {
        same = false;
      }

      return same;
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    // Hashes the same int that equals compares, so equal sizes share a hash.
    return Integer.hashCode(this.pixels);
  }

  @Override
  public final String toString() {
    // For example, 12 prints as Pixels(px=12).
    int px = this.pixels;
    return "Pixels(px=" + px + ")";
  }
}
