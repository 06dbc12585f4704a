/*
 * Entry point of the fragment component for FormsV2ListFragment. The fragment has no injected
 * members, so it declares no methods; Hilt_FormsV2ListFragment casts the component to it.
 */
package formslist;

public interface FormsV2ListFragmentInjector {
}
