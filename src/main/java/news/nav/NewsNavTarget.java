/*
 * Entry point of the fragment component (app.di2.FullComponent), which implements it. It declares
 * no methods, so it only tags the component's type.
 */
package news.nav;

public interface NewsNavTarget {
}
