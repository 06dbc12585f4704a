/*
 * A Flow whose collect wraps the caller's collector in an emitter picked by caseIndex, passes that
 * wrapper to downstream.collect, and returns whatever that call returns. Indexes 0 to 10 select
 * ChatFlowTransforms selectors, except index 6, which builds a ContentRefreshEvent instead. Index
 * 11 and above, and every other value, select SuspendSwitch selectors. The mapping is not a steady
 * offset, so read each case rather than computing one.
 */
package app.messages.contacts;

import app.chat.flow.ChatFlowTransforms;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** Flow that collects the downstream flow through a collector chosen by caseIndex. */
public final class FlowSwitchEmitter implements Flow {
  /**
   * Set once, so every collect on this flow uses the same kind of wrapper.
   */
  public final int caseIndex;
  public final Du.x0_2 downstream;

  /**
   * The parameters arrive as (downstream, caseIndex), the reverse of the field order.
   */
  public FlowSwitchEmitter(Du.x0_2 downstream, int caseIndex) {
    this.caseIndex = caseIndex;
    this.downstream = downstream;
  }

  @Override public final Object collect(FlowCollector collector, Continuation completion) {
    switch (caseIndex) {
      // Indexes 0 to 4 map to ChatFlowTransforms selectors 21 to 25, but index 5 maps to 20. For
      // example, caseIndex 3 wraps the collector with selector 24.
      case 0: { final ChatFlowTransforms gen = new ChatFlowTransforms(collector, 21); return this.downstream.collect(gen, completion); }
      case 1: { final ChatFlowTransforms gen = new ChatFlowTransforms(collector, 22); return this.downstream.collect(gen, completion); }
      case 2: { final ChatFlowTransforms gen = new ChatFlowTransforms(collector, 23); return this.downstream.collect(gen, completion); }
      case 3: { final ChatFlowTransforms gen = new ChatFlowTransforms(collector, 24); return this.downstream.collect(gen, completion); }
      case 4: { final ChatFlowTransforms gen = new ChatFlowTransforms(collector, 25); return this.downstream.collect(gen, completion); }
      case 5: { final ChatFlowTransforms gen = new ChatFlowTransforms(collector, 20); return this.downstream.collect(gen, completion); }
      // Unlike every other case, ContentRefreshEvent is constructed with no arguments.
      case 6: { final ContentRefreshEvent gen = new ContentRefreshEvent(); return this.downstream.collect(gen, completion); }
      // Indexes 7 to 10 map to ChatFlowTransforms selectors 26 to 29.
      case 7: { final ChatFlowTransforms gen = new ChatFlowTransforms(collector, 26); return this.downstream.collect(gen, completion); }
      case 8: { final ChatFlowTransforms gen = new ChatFlowTransforms(collector, 27); return this.downstream.collect(gen, completion); }
      case 9: { final ChatFlowTransforms gen = new ChatFlowTransforms(collector, 28); return this.downstream.collect(gen, completion); }
      case 10: { final ChatFlowTransforms gen = new ChatFlowTransforms(collector, 29); return this.downstream.collect(gen, completion); }
      // The SuspendSwitch cases map 11–15 to selectors 1–5, 16 to 0, 17–22 to 6–11, 23–27 to 13–17
      // and 28 to 12. For example, caseIndex 23 gives selector 13.
      case 11: { final SuspendSwitch gen = new SuspendSwitch(collector, 1); return this.downstream.collect(gen, completion); }
      case 12: { final SuspendSwitch gen = new SuspendSwitch(collector, 2); return this.downstream.collect(gen, completion); }
      case 13: { final SuspendSwitch gen = new SuspendSwitch(collector, 3); return this.downstream.collect(gen, completion); }
      case 14: { final SuspendSwitch gen = new SuspendSwitch(collector, 4); return this.downstream.collect(gen, completion); }
      case 15: { final SuspendSwitch gen = new SuspendSwitch(collector, 5); return this.downstream.collect(gen, completion); }
      case 16: { final SuspendSwitch gen = new SuspendSwitch(collector, 0); return this.downstream.collect(gen, completion); }
      case 17: { final SuspendSwitch gen = new SuspendSwitch(collector, 6); return this.downstream.collect(gen, completion); }
      case 18: { final SuspendSwitch gen = new SuspendSwitch(collector, 7); return this.downstream.collect(gen, completion); }
      case 19: { final SuspendSwitch gen = new SuspendSwitch(collector, 8); return this.downstream.collect(gen, completion); }
      case 20: { final SuspendSwitch gen = new SuspendSwitch(collector, 9); return this.downstream.collect(gen, completion); }
      case 21: { final SuspendSwitch gen = new SuspendSwitch(collector, 10); return this.downstream.collect(gen, completion); }
      case 22: { final SuspendSwitch gen = new SuspendSwitch(collector, 11); return this.downstream.collect(gen, completion); }
      case 23: { final SuspendSwitch gen = new SuspendSwitch(collector, 13); return this.downstream.collect(gen, completion); }
      case 24: { final SuspendSwitch gen = new SuspendSwitch(collector, 14); return this.downstream.collect(gen, completion); }
      case 25: { final SuspendSwitch gen = new SuspendSwitch(collector, 15); return this.downstream.collect(gen, completion); }
      case 26: { final SuspendSwitch gen = new SuspendSwitch(collector, 16); return this.downstream.collect(gen, completion); }
      case 27: { final SuspendSwitch gen = new SuspendSwitch(collector, 17); return this.downstream.collect(gen, completion); }
      case 28: { final SuspendSwitch gen = new SuspendSwitch(collector, 12); return this.downstream.collect(gen, completion); }
      // Index 29 and any unmatched value, including negatives, land here with selector 18, so an
      // out-of-range caseIndex is not rejected.
      default: { final SuspendSwitch gen = new SuspendSwitch(collector, 18); return this.downstream.collect(gen, completion); }
    }
  }
}
