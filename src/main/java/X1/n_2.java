// media3's listener event (one call on a listener) under its shrunk name; the listener may be of any type.
package X1;

import androidx.annotation.Nullable;
import androidx.media3.common.util.ListenerSet;

public interface n_2 extends ListenerSet.Event<Object> {
    @Override
    void invoke(@Nullable Object listener);
}
