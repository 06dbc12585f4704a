/*
 * y0.r_2 whose a() picks a color source by variant. Variants 0 and 2 resolve a DraggableNode's
 * rippleColor with fallbacks, variant 1 reads ColorValueProvider.value, and any other value reads
 * DefaultColorProvider.color. source must be the type its variant expects, or the cast fails.
 */
package app.ui2;

import app.chat.navigation.DefaultColorKey;
import app.chat.navigation.DefaultColorProvider;
import app.chat.navigation.OverrideColor;
import app.chat.navigation.OverrideKey;

public final class ValueProvider implements y0.r_2 {
    public final int variant;
    public final Object source;

    public ValueProvider(Object source, int variant) {
        this.variant = variant;
        this.source = source;
    }

    @Override
    public final long a() {
        int i = this.variant;
        if (i != 0) {
            if (i == 1) {
                return ((ColorValueProvider) this.source).value;
            }
            if (i != 2) {
                return ((DefaultColorProvider) this.source).color;
            }
            // Variant 2: when the override is missing or also 16, the DefaultColorKey color is
            // returned as is, with no light-scheme check.
            DraggableNode node = (DraggableNode) this.source;
            long color = node.rippleColor.a();
            // 16 marks an unspecified color: fall back to the override, then the default
            if (color == 16L) {
                OverrideColor overrideColor = (OverrideColor) P0.q_2.e(node, OverrideKey.INSTANCE);
                if (overrideColor != null) {
                    color = overrideColor.color;
                    if (color != 16L) {
                        return color;
                    }
                }
                color = ((y0.q_2) P0.q_2.e(node, DefaultColorKey.INSTANCE)).a;
            }
            return color;
        }
        DraggableNode node = (DraggableNode) this.source;
        long color = node.rippleColor.a();
        // Variant 0 example: rippleColor gives 16 and no MessageThreadSnapshot is found. If the
        // TabRowItemContent color has a y0.m_2.y of 0.3 in a non-light scheme, y0.q_2.e is
        // returned; in a light scheme that color is kept.
        if (color == 16L) {
            MessageThreadSnapshot messageThreadSnapshot = (MessageThreadSnapshot) P0.q_2.e(node, FunctionReference2.instance);
            if (messageThreadSnapshot != null) {
                color = messageThreadSnapshot.color;
                if (color != 16L) {
                    return color;
                }
            }
            color = ((y0.q_2) P0.q_2.e(node, TabRowItemContent.instance)).a;
            boolean isLight = ((ColorSchemeValues) P0.q_2.e(node, LocalColorScheme.instance)).isLight();
            float luminance = y0.m_2.y(color);
            if (!isLight && luminance < 0.5) {
                color = y0.q_2.e;
            }
        }
        return color;
    }
}
