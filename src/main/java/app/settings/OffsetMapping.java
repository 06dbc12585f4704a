package app.settings;

// Maps cursor offsets between the raw digits and the masked text.
public final class OffsetMapping implements androidx.compose.ui.text.input.OffsetMapping {
    @Override // androidx.compose.ui.text.input.OffsetMapping
    public final int transformedToOriginal(int i) {
        // Inverse of the mapping below. Masked 1..5 lose one (at most raw 3), 6..10 lose three
        // (at most raw 6), 11 and up lose four. For example, 8 maps back to 5.
        if (i == 0) {
            return 0;
        }
        if (1 <= i && i < 6) {
            return Math.min(i - 1, 3);
        }
        if (6 > i || i >= 11) {
            return i - 4;
        }
        return Math.min(i - 3, 6);
    }

    @Override // androidx.compose.ui.text.input.OffsetMapping
    public final int originalToTransformed(int i) {
        // Raw 1..3 gain one char, 4..6 gain three, 7 and up gain four. For example, raw 5 becomes
        // 8.
        if (i == 0) {
            return 0;
        }
        if (1 <= i && i < 4) {
            return i + 1;
        }
        if (4 > i || i >= 7) {
            return i + 4;
        }
        return i + 3;
    }
}
