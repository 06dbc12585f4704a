/*
 * Entry point of the fragment component (app.di2.FullComponent), which implements it. It declares
 * no methods, so it only tags the component's type; the athletics screen's Hilt base casts to it.
 */
package eb;

public interface ListHost extends athleticsdi.AthleticsFragmentComponent {
}
