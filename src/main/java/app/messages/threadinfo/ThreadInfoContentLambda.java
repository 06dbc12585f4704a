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

/**
 * Compose content for the thread info screen. Variant 0 builds the screen body; any other variant
 * wraps a variant 0 instance for the same fragment in AppTheme.Themed.
 */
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
                e0.k_2 composer = (e0.k_2) obj;
                // Skip when nothing changed and the composer allows skipping
                if ((((Number) obj2).intValue() & 3) == 2) {
                    e0.o_2 current = (e0.o_2) composer;
                    if (current.A()) {
                        current.T();
                        return Unit.INSTANCE;
                    }
                }
                ThreadInfoFragment screenFragment = this.fragment;
                Bundle arguments = screenFragment.G;
                Parcelable[] contacts = null;
                if (arguments != null) {
                    // From API 33 the contacts array is read through BundleArrays. Below that,
                    // "contacts_to_add" is read and only ContactsSectionItemUI elements are kept.
                    // If arguments or the key are missing, contacts stays null.
                    if (Build.VERSION.SDK_INT >= 33) {
                        contacts = (Parcelable[]) BundleArrays.getContactsToAdd(arguments);
                    } else {
                        Parcelable[] parcelableArray = arguments.getParcelableArray("contacts_to_add");
                        if (parcelableArray != null) {
                            ArrayList filtered = new ArrayList<>();
                            for (Parcelable element : parcelableArray) {
                                if (element instanceof ContactsSectionItemUI) {
                                    filtered.add(element);
                                }
                            }
                            // Passing a ContactsSectionItemUI[0] makes toArray return that element
                            // type, so the cast below holds. If no element matches, the result is
                            // an empty array.
                            contacts = (Parcelable[]) filtered.toArray(new ContactsSectionItemUI[0]);
                        }
                    }
                    // A null array passes this cast unchanged.
                    contacts = (ContactsSectionItemUI[]) contacts;
                }
                long color = AnimationSpecs.backgroundColor;
                app.chat.navigation.M2_2.a(androidx.compose.foundation.layout.c_2.c(r0.p_2.b, 1.0f), null, null, null, null, 0, color, 0L, null, m0.c_2.d(1561286304, new ComposableContent(27, screenFragment, contacts), composer), composer, 806879238, 446);
                break;
            default:
                e0.k_2 themeComposer = (e0.k_2) obj;
                e0.o_2 themeComposerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (themeComposerImpl = (e0.o_2) themeComposer).A()) {
                    themeComposerImpl.T();
                    break;
                } else {
                    // Themed content recurses into variant 0, so the theme wraps the same body.
                    AppTheme.Themed(m0.c_2.d(-95652719, new ThreadInfoContentLambda(this.fragment, 0), themeComposer), themeComposer, 384);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
