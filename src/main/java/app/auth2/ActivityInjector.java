/*
 * Runs per-activity setup when an activity's context becomes available, with the kind given at
 * construction choosing the work. Kinds 0, 1, 2 and any value other than 3 each cast the held
 * activity to one activity type, set its injected flag and take dependencies from its component.
 * Kind 3 prepares the AppCompat delegate instead. The injected flag lives on the activity, so a
 * second callback for the same instance does nothing.
 */
package app.auth2;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.savedstate.SavedStateRegistry;

import app.auth3.MelroZoHelper;
import app.di2.AppComponent3;
import app.di2.AppComponent;
import app.globalmessages.ui.ChatMarkerEvent;
import app.imageloader.EditorImageLoader;
import app.timezone.TimeZoneUseCase;
import app.video.player.VideoPlayerComponent;

import com.branelor.app.main.activity.Hilt_MainActivity;
import com.branelor.app.main.activity.MainActivity;
import com.branelor.core.ui.video.Hilt_VideoPlayerActivity;
import com.branelor.core.ui.video.VideoPlayerActivity;
import com.branelor.global.messages.ui.media.MediaPlayerActivity;
import com.branelor.imageeditor.Hilt_ImageEditorActivity;
import com.branelor.imageeditor.ImageEditorActivity;

import imageeditor.ImageEditorComponent;

public final class ActivityInjector implements androidx.activity.contextaware.OnContextAvailableListener {
    /**
     * Selects the branch in onContextAvailable and must match the activity's real type, or the
     * cast there throws ClassCastException.
     */
    public final int kind;
    public final AppCompatActivity activity;

    public ActivityInjector(AppCompatActivity appCompatActivity, int i) {
        this.kind = i;
        this.activity = appCompatActivity;
    }

    @Override
    public final void onContextAvailable(android.content.Context componentActivity) {
        switch (this.kind) {
            case 0:
                Hilt_MainActivity hilt_MainActivity = (Hilt_MainActivity) this.activity;
                // This guard makes injection happen once: the flag is set before any field is
                // filled, so a repeated callback returns without injecting again.
                if (!hilt_MainActivity.injected) {
                    hilt_MainActivity.injected = true;
                    MainActivityInjector injector = (MainActivityInjector) hilt_MainActivity.generatedComponent();
                    MainActivity mainActivity = (MainActivity) hilt_MainActivity;
                    // Both fields come from lazy holders on the app-level component reached
                    // through this activity's component, so their instances are built on the first
                    // get.
                    AppComponent appComponent = ((AppComponent3) injector).module;
                    mainActivity.timeZoneUseCase = (TimeZoneUseCase) appComponent.timeZoneLazy.get();
                    mainActivity.melroZoHelper = (MelroZoHelper) appComponent.localLazy.get();
                    return;
                }
                return;
            case 1:
                MediaPlayerActivity mediaPlayerActivity = (MediaPlayerActivity) this.activity;
                if (!mediaPlayerActivity.injected) {
                    mediaPlayerActivity.injected = true;
                    ((ChatMarkerEvent) mediaPlayerActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 2:
                Hilt_VideoPlayerActivity hilt_VideoPlayerActivity = (Hilt_VideoPlayerActivity) this.activity;
                if (!hilt_VideoPlayerActivity.injected) {
                    hilt_VideoPlayerActivity.injected = true;
                    VideoPlayerComponent videoPlayerComponent = (VideoPlayerComponent) hilt_VideoPlayerActivity.generatedComponent();
                    VideoPlayerActivity videoPlayerActivity = (VideoPlayerActivity) hilt_VideoPlayerActivity;
                    // As with kind 1, the component is only cast and null-checked, and no fields
                    // are assigned.
                    videoPlayerComponent.getClass();
                    return;
                }
                return;
            case 3:
                AppCompatActivity appCompatActivity = this.activity;
                AppCompatDelegate delegate = appCompatActivity.getDelegate();
                // The view factory is installed before onCreate so the delegate handles inflation
                // of layouts set afterwards.
                delegate.installViewFactory();
                // Consuming the entry removes it from the registry, so a later call for the same
                // key returns null; with no saved state, onCreate receives null.
                android.os.Bundle restored = appCompatActivity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
                delegate.onCreate(restored);
                return;
            default:
                // Every kind other than 0 to 3 ends up here, so any such value must be paired with
                // an image editor activity.
                Hilt_ImageEditorActivity hilt_ImageEditorActivity = (Hilt_ImageEditorActivity) this.activity;
                if (!hilt_ImageEditorActivity.injected) {
                    hilt_ImageEditorActivity.injected = true;
                    ImageEditorComponent imageEditorComponent = (ImageEditorComponent) hilt_ImageEditorActivity.generatedComponent();
                    ImageEditorActivity imageEditorActivity = (ImageEditorActivity) hilt_ImageEditorActivity;
                    ((AppComponent3) imageEditorComponent).getClass();
                    // A new loader is created on each first injection rather than taken from the
                    // component.
                    imageEditorActivity.imageLoader = new EditorImageLoader(0);
                    return;
                }
                return;
        }
    }
}
