/*
 * Java bridge to Compose's constraint packing: Constraints(...) as the packed long that Kotlin keeps behind the value
 * class's internal field.
 */
package app.chat.units;

import androidx.compose.ui.unit.ConstraintsKt;

final class PackedConstraints {
    private PackedConstraints() {}

    static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsKt.Constraints(minWidth, maxWidth, minHeight, maxHeight);
    }
}
