/*
 * Static helpers that read typed Parcelable values from Bundle and Intent objects through the
 * overloads that take the expected class, and that build or configure text, package and input
 * method objects. Each reader hard-codes its key, so the writer must store the value under the
 * same key with a compatible type; a missing key or a mismatched class yields null. The two layout
 * helpers fix some BoringLayout arguments, so callers supply only the rest.
 */
package app.compat;

import app.attachments.LinkAttachment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Messenger;
import android.os.Parcelable;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextPaint;

import com.branelor.attachments.provider.domain.models.Attachment;
import com.branelor.global.messages.ui.models.BranelorAttachment;

import java.util.ArrayList;


import imageeditor.ImageItem;

public abstract class BundleUtils {
    public static Object getSavedInstanceState(Bundle bundle) {
        return bundle.getParcelable("saved_instance_state_parcelable", Parcelable.class);
    }

    public static ArrayList getLinksList(Bundle bundle) {
        return bundle.getParcelableArrayList("linksList", LinkAttachment.class);
    }

    public static Object getClientMessenger(Intent intent) {
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

    /**
     * Zero asks for no optional PackageInfo data.
     */
    public static android.content.pm.PackageManager.PackageInfoFlags createPackageInfoFlags() {
        return android.content.pm.PackageManager.PackageInfoFlags.of(0L);
    }

    public static android.graphics.text.LineBreakConfig.Builder createLineBreakConfigBuilder() {
        return new android.graphics.text.LineBreakConfig.Builder();
    }

    /**
     * Returns null when the text cannot use a boring layout, for example when it holds a line
     * break. Null metrics means a new Metrics object is allocated, and fallback line spacing is
     * turned on.
     */
    public static android.text.BoringLayout.Metrics measureBoring(CharSequence cs, android.text.TextPaint paint, android.text.TextDirectionHeuristic heuristic) {
        return android.text.BoringLayout.isBoring(cs, paint, heuristic, true, null);
    }

    /**
     * Arguments are passed by position: wordWrap becomes the metrics, boring becomes includePad,
     * textDir becomes the ellipsize mode and maxLines becomes the ellipsized width. Spacing is
     * fixed at multiplier 1.0 and extra 0, and fallback line spacing is fixed at true.
     */
    public static BoringLayout createBoringLayout(CharSequence source, TextPaint paint, int outerWidth, Layout.Alignment align, android.text.BoringLayout.Metrics wordWrap, boolean boring, android.text.TextUtils.TruncateAt textDir, int maxLines) {
        return new android.text.BoringLayout(source, paint, outerWidth, align, 1.0f, 0.0f, wordWrap, boring, textDir, maxLines, true);
    }

    public static android.view.accessibility.AccessibilityManager.AccessibilityServicesStateChangeListener asAccessibilityListener(Object listener) {
        // Unchecked cast: an object that does not implement the listener interface throws
        // ClassCastException here.
        return (android.view.accessibility.AccessibilityManager.AccessibilityServicesStateChangeListener) listener;
    }

    public static android.view.inputmethod.EditorBoundsInfo.Builder createEditorBoundsInfoBuilder() {
        return new android.view.inputmethod.EditorBoundsInfo.Builder();
    }

    public static Object getMediaPreviewState(Intent intent) {
        return intent.getParcelableExtra("mediaGalleryPreviewActivityState", Parcelable.class);
    }

    public static Object getAttachment(Bundle bundle) {
        return bundle.getParcelable("attachment", BranelorAttachment.class);
    }

    public static ArrayList<ImageItem> getImages(Intent intent) {
        return intent.getParcelableArrayListExtra("images", ImageItem.class);
    }

    public static ArrayList getAttachmentsList(Bundle bundle) {
        return bundle.getParcelableArrayList("attachmentsList", Attachment.class);
    }

    public static void setLineBreakConfig(android.text.StaticLayout.Builder builder, android.graphics.text.LineBreakConfig config) {
        builder.setLineBreakConfig(config);
    }

    public static Object[] getAttachments(Bundle bundle) {
        return bundle.getParcelableArray("attachments", BranelorAttachment.class);
    }

    public static Object getConfig(Intent intent) {
        return intent.getParcelableExtra("config", Parcelable.class);
    }
}
