/*
 * Builds the Compose content of ThreadInfoFragment in two layers chosen by variant. A non-zero
 * variant wraps a new variant-0 instance in AppTheme.Themed. Variant 0 reads the contacts_to_add
 * array from the fragment arguments: through BundleArrays on API 33 and above, and through a
 * manual type filter below that. It then passes that array and the fragment to ComposableContent
 * inside app.chat.navigation.M2_2.a, drawn on AnimationSpecs.backgroundColor.
 */
package app.messages.threadinfo;

import app.actions.ComposableContent;
import app.compat.BundleArrays;
import app.messages.ui.AnimationSpecs;
import app.theme.AppTheme;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import com.branelor.global.messages.ui.models.ContactsSectionItemUI;
import com.branelor.global.messages.ui.threadinfo.ThreadInfoFragment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThreadInfoContentLambda implements Function2 {
    public final int variant;
    public final ThreadInfoFragment fragment;

    public ThreadInfoContentLambda(ThreadInfoFragment threadInfoFragment, int i) {
        this.variant = i;
        this.fragment = threadInfoFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // Skip when nothing changed and the composer allows skipping
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.Composer current = composer;
                    if (current.getSkipping()) {
                        current.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                ThreadInfoFragment screenFragment = this.fragment;
                Bundle arguments = screenFragment.getArguments();
                // Stays null when the fragment has no arguments, or, below API 33, when the
                // contacts_to_add key is absent; that null reaches ComposableContent unchanged.
                Parcelable[] contacts = null;
                if (arguments != null) {
                    if (Build.VERSION.SDK_INT >= 33) {
                        contacts = BundleArrays.getContactsToAdd(arguments);
                    } else {
                        Parcelable[] parcelableArray = arguments.getParcelableArray("contacts_to_add");
                        if (parcelableArray != null) {
                            ArrayList filtered = new ArrayList<>();
                            // Entries of any other Parcelable type are dropped; for example, an
                            // array holding two contacts and one other parcelable yields a
                            // two-element result.
                            for (Parcelable element : parcelableArray) {
                                if (element instanceof ContactsSectionItemUI) {
                                    filtered.add(element);
                                }
                            }
                            // Passing a typed empty array makes the result a real
                            // ContactsSectionItemUI[], which the cast below requires; an Object[]
                            // would fail that cast.
                            contacts = (Parcelable[]) filtered.toArray(new ContactsSectionItemUI[0]);
                        }
                    }
                    // On API 33 and above, this cast depends on getContactsToAdd returning that
                    // same array type.
                    contacts = (ContactsSectionItemUI[]) contacts;
                }
                long color = AnimationSpecs.backgroundColor;
                app.chat.navigation.M2_2.a(androidx.compose.foundation.layout.c_2.c(androidx.compose.ui.Modifier.Companion, 1.0f), null, null, null, null, 0, color, 0L, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1561286304, true, new ComposableContent(27, screenFragment, contacts), composer, 54), composer, 806879238, 446);
                break;
            default:
                androidx.compose.runtime.Composer themeComposer = (androidx.compose.runtime.Composer) obj;
                androidx.compose.runtime.Composer themeComposerImpl;
                // Skips only when the low two bits of the flags equal 2 and the composer reports
                // skipping; otherwise the themed variant-0 content is composed.
                if ((((Number) obj2).intValue() & 3) == 2 && (themeComposerImpl = themeComposer).getSkipping()) {
                    themeComposerImpl.skipToGroupEnd();
                    break;
                } else {
                    AppTheme.Themed(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-95652719, true, new ThreadInfoContentLambda(this.fragment, 0), themeComposer, 54), themeComposer, 384);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
