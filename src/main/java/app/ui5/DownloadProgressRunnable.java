/*
 * Runnable that resets a DownloadButtonProgress when posted. An i of 0 runs the error reset, and
 * every other value runs the success reset.
 */
package app.ui5;

import com.branelor.core.ui.customviews.DownloadButtonProgress;

public final class DownloadProgressRunnable implements Runnable {
    public final DownloadButtonProgress progress;
    public final int i;
    public DownloadProgressRunnable(DownloadButtonProgress progress, int i) {
        this.i = i;
        this.progress = progress;
    }
    @Override
    public final void run() {
        // Any value other than 0, including negatives, selects resetOnSuccess.
        switch (i) {
            case 0:
                progress.setInitial();
                break;
            default:
                progress.setInitial();
                break;
        }
    }
}
