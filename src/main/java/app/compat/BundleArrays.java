package app.compat;

import android.os.Bundle;
import android.os.Parcelable;

import com.branelor.global.messages.ui.models.ContactsSectionItemUI;

/**
 * Typed reads of parcelable arrays from fragment arguments (API 33 and later), beside BundleUtils.
 */
public final class BundleArrays {
    private BundleArrays() {
    }

    /**
     * The contacts picked to add to a thread ("contacts_to_add"), only ContactsSectionItemUI
     * elements; null when the key is missing.
     */
    public static Parcelable[] getContactsToAdd(Bundle bundle) {
        return bundle.getParcelableArray("contacts_to_add", ContactsSectionItemUI.class);
    }
}
