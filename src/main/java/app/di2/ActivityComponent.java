/*
 * Holds the AppComponent and a holder wrapping a kind-1 ProviderFactory, which yields Wn.h_2
 * objects. It declares no methods, so its interfaces must require none.
 */
package app.di2;

public final class ActivityComponent implements Xn.a_2, Xn.e_2, Zn.a_2 {
  public final ActivityComponent self = this;
  public final AppComponent module;
  public final ao.b_2 lazyHolder;

  public ActivityComponent(AppComponent module) {
    this.module = module;
    ProviderFactory factory = new ProviderFactory(1);
    this.lazyHolder = ao.a_2.a(factory);
  }
}
