package app.ui2;

public abstract class ColorHolder {
    /**
     * Created once, keyed by LocalDefaults.ColorsKey, and shared by all readers.
     */
    public static final androidx.compose.runtime.StaticProvidableCompositionLocal colors = new androidx.compose.runtime.StaticProvidableCompositionLocal(LocalDefaults.ColorsKey);
}
