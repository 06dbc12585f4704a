/*
 * Joins the AppComponent with one ActivityComponent. At construction it wraps a kind-0
 * ProviderFactory through ao.a_2.a, so the holder's objects come from ActivityScopedObject
 * creation. featureFlags builds a fresh K2.j_2 from a fixed set of 88 string keys, each mapped to
 * Boolean.TRUE. It does this on every call, and nothing is cached. The only other state is the
 * three final references set in the constructor, plus self, which always points back to this
 * instance.
 */
package app.di2;

import Bk.e0_2;
import Bk.q_2;

import app.auth2.AuthListener;

import app.globalmessages.ui.ChatMarkerEvent;

import app.video.player.PlayerListener;

import imageeditor.ImageEditorListener;

public final class AppComponent3 implements AuthListener, PlayerListener, ChatMarkerEvent, ImageEditorListener, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
  public final AppComponent3 self = this;
  public final AppComponent module;
  /**
   * ActivityComponent passed in by the caller; its own holder uses kind 1, not the kind 0 used
   * here.
   */
  public final ActivityComponent settings;
  /**
   * Built once per instance from ProviderFactory(0). Changing the kind here changes what the
   * holder yields.
   */
  public final dagger.internal.Provider lazyHolder;

  public AppComponent3(AppComponent module, ActivityComponent activityComponent) {
    this.module = module;
    this.settings = activityComponent;
    ProviderFactory factory = new ProviderFactory(0);
    this.lazyHolder = dagger.internal.DoubleCheck.provider(factory);
  }

  // Keys are class names looked up at runtime
  public final K2.j_2 featureFlags() {
    // The expected size 88 equals the number of r calls below. Adding or removing a key means
    // updating both 88s.
    q_2.d(88, "expectedSize");
    Ak.l_2 builder = new Ak.l_2(88);
    // Every key maps to the same Boolean.TRUE; no key maps to false.
    Boolean enabled = Boolean.TRUE;
    builder.r("Id.j", enabled);
    builder.r("ke.j", enabled);
    builder.r("pf.a", enabled);
    builder.r("Id.C", enabled);
    builder.r("Id.H", enabled);
    builder.r("ha.n", enabled);
    builder.r("Y9.I0", enabled);
    builder.r("eb.s", enabled);
    builder.r("R6.b", enabled);
    builder.r("R6.V", enabled);
    builder.r("je.m", enabled);
    builder.r("qd.p", enabled);
    builder.r("ae.w", enabled);
    builder.r("w8.h", enabled);
    builder.r("Fe.t", enabled);
    builder.r("ye.t", enabled);
    builder.r("w8.F", enabled);
    builder.r("z8.s", enabled);
    builder.r("Id.c0", enabled);
    builder.r("Id.r0", enabled);
    builder.r("pf.k", enabled);
    builder.r("zb.z", enabled);
    builder.r("Ua.j", enabled);
    builder.r("Xa.u", enabled);
    builder.r("Ra.S", enabled);
    builder.r("Yb.i", enabled);
    builder.r("Kb.D", enabled);
    builder.r("qb.t", enabled);
    builder.r("w9.e", enabled);
    builder.r("Yb.U", enabled);
    builder.r("t9.t", enabled);
    builder.r("lc.p", enabled);
    builder.r("Vb.s", enabled);
    builder.r("Oe.j", enabled);
    builder.r("Id.D0", enabled);
    builder.r("ja.E", enabled);
    builder.r("vc.x", enabled);
    builder.r("va.w", enabled);
    builder.r("d7.k", enabled);
    builder.r("Id.O0", enabled);
    builder.r("d7.y", enabled);
    builder.r("Fc.x", enabled);
    builder.r("G6.a0", enabled);
    builder.r("J6.B", enabled);
    builder.r("X9.W0", enabled);
    builder.r("k8.B", enabled);
    builder.r("Id.y1", enabled);
    builder.r("n8.x", enabled);
    builder.r("p8.v", enabled);
    builder.r("k8.r0", enabled);
    builder.r("k8.K1", enabled);
    builder.r("H6.C", enabled);
    builder.r("Id.N1", enabled);
    builder.r("Qc.A", enabled);
    builder.r("le.w", enabled);
    builder.r("Id.m2", enabled);
    builder.r("fe.j", enabled);
    builder.r("qb.Q", enabled);
    builder.r("qd.P", enabled);
    builder.r("me.p", enabled);
    builder.r("yd.r", enabled);
    builder.r("k8.j2", enabled);
    builder.r("na.O", enabled);
    builder.r("w9.K", enabled);
    builder.r("t9.S", enabled);
    builder.r("Id.q2", enabled);
    builder.r("bd.t", enabled);
    builder.r("qd.e0", enabled);
    builder.r("W9.B1", enabled);
    builder.r("ea.B", enabled);
    builder.r("Id.R2", enabled);
    builder.r("W8.x", enabled);
    builder.r("ta.J", enabled);
    builder.r("d7.D", enabled);
    builder.r("Ud.w", enabled);
    builder.r("qf.b0", enabled);
    builder.r("Af.y", enabled);
    builder.r("Af.d0", enabled);
    builder.r("d7.V", enabled);
    builder.r("t8.s", enabled);
    builder.r("pa.D1", enabled);
    builder.r("ra.L", enabled);
    builder.r("Id.h3", enabled);
    builder.r("Id.j3", enabled);
    builder.r("d7.j0", enabled);
    builder.r("ta.J1", enabled);
    builder.r("Id.N3", enabled);
    builder.r("m9.n", enabled);
    // f() finishes the builder. The result is paired with the constant 1 in a new K2.j_2 on each
    // call.
    e0_2 keys = builder.f();
    return new K2.j_2(1, keys);
  }
}
