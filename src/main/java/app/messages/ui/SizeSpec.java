package app.messages.ui;

public final class SizeSpec {
    public final float horizontalPadding;
    public final float verticalPadding;
    public final float cornerRadius;

    // Bits of defaults select the default value for the horizontal (1) and vertical (2) padding
    public SizeSpec(float horizontal, float vertical, int defaults) {
        float cornerValue;
        float horizontalValue;
        float verticalValue;

        // For example, defaults 3 ignores both arguments and gives 40 and 32, while defaults 0
        // keeps both.
        horizontalValue = (defaults & 1) != 0 ? 40 : horizontal;
        verticalValue = (defaults & 2) != 0 ? 32 : vertical;
        // The corner radius is always 24.
        cornerValue = 24.0f;

        this.horizontalPadding = horizontalValue;
        this.verticalPadding = verticalValue;
        this.cornerRadius = cornerValue;
    }

    /** The same with the vertical size in whole dp, as the member avatars' call passes it. */
    public SizeSpec(float horizontal, int vertical, int defaults) {
        this(horizontal, (float) vertical, defaults);
    }
}
