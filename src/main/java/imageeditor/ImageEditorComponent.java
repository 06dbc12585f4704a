/*
 * Injector of ImageEditorActivity, implemented by the activity component (AppComponent3).
 * ActivityInjector sets the activity's image loader itself, so it declares no methods.
 */
package imageeditor;

public interface ImageEditorComponent {
}
