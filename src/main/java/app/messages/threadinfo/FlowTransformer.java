/*
 * Adapts a StateFlow into a Flow whose emissions pass through one of three collector types, picked
 * by an integer variant fixed at construction. Each collect wraps the downstream collector in a
 * new wrapper built with an integer tag taken from the variant, then hands that wrapper to
 * source.collect with the caller's continuation. Variant 0 uses ForwardingCollector, 1 to 24 use
 * ThreadInfoCollector, and 25 to 28 and every other value use SettingsCollector. Collect calls
 * share nothing besides the two final fields.
 */
package app.messages.threadinfo;

import app.oblevel.SettingsCollector;

import collectors.ForwardingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Implements Flow directly, so collect is its only method, and the switch runs again on every
 * collection.
 */
public final class FlowTransformer implements Flow {
    /**
     * Chooses both the wrapper class and the tag passed to it; the tag usually differs from the
     * variant, for example variant 6 gives tag 8.
     */
    public final int variant;
    /**
     * Shared by every collect call; each call subscribes its own separate wrapper to it.
     */
    public final kotlinx.coroutines.flow.StateFlow source;

    /**
     * Any int is accepted; values outside 0 to 28 fall to the default branch.
     */
    public FlowTransformer(final kotlinx.coroutines.flow.StateFlow source, final int variant) {
        this.variant = variant;
        this.source = source;
    }

    // Collects the source through a collector chosen by the variant; the source never completes.
    @Override
    public final Object collect(final FlowCollector flowCollector, final Continuation continuation) {
        // The value returned by source.collect is ignored and the suspended marker is always returned.
        // The caller therefore resumes only through continuation, never through this return value.
        switch (this.variant) {
            // Default branch: negatives and anything above 28 end up here with SettingsCollector
            // tag 5, so an unexpected variant gets this behaviour instead of failing.
            default: {
                final SettingsCollector wrapper = new SettingsCollector(flowCollector, 5);
                // Each branch builds a new wrapper around flowCollector, so no wrapper is reused
                // across collect calls.
                this.source.collect(wrapper, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            // Variant 28 takes SettingsCollector tag 4, one below the default's 5.
            case 28: {
                final SettingsCollector wrapper = new SettingsCollector(flowCollector, 4);
                this.source.collect(wrapper, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            // Variant 27 takes tag 2 while 26 takes tag 3, so the tags do not follow variant order
            // here.
            case 27: {
                final SettingsCollector wrapper = new SettingsCollector(flowCollector, 2);
                this.source.collect(wrapper, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            case 26: {
                final SettingsCollector wrapper = new SettingsCollector(flowCollector, 3);
                this.source.collect(wrapper, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            // Variant 25 takes tag 0, the lowest SettingsCollector tag in this switch.
            case 25: {
                final SettingsCollector wrapper = new SettingsCollector(flowCollector, 0);
                this.source.collect(wrapper, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            // Variants 22, 23 and 24 take ThreadInfoCollector tags 27, 28 and 29, each the variant
            // plus five.
            case 24: {
                final ThreadInfoCollector wrapper = new ThreadInfoCollector(flowCollector, 29);
                this.source.collect(wrapper, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            case 23: {
                final ThreadInfoCollector wrapper = new ThreadInfoCollector(flowCollector, 28);
                this.source.collect(wrapper, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            case 22: {
                final ThreadInfoCollector wrapper = new ThreadInfoCollector(flowCollector, 27);
                this.source.collect(wrapper, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            // Variant 21 takes tag 24, below the 25 and 26 that variants 19 and 20 take, so this
            // group is permuted, not shifted.
            case 21: {
                final ThreadInfoCollector wrapper = new ThreadInfoCollector(flowCollector, 24);
                this.source.collect(wrapper, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            case 20: {
                final ThreadInfoCollector wrapper = new ThreadInfoCollector(flowCollector, 26);
                this.source.collect(wrapper, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            case 19: {
                final ThreadInfoCollector wrapper = new ThreadInfoCollector(flowCollector, 25);
                this.source.collect(wrapper, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            // Variants 12 to 18 take the variant plus one as tag, as 15 gives 16.
            case 18: {
                final ThreadInfoCollector wrapper = new ThreadInfoCollector(flowCollector, 19);
                this.source.collect(wrapper, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            case 17: {
                final ThreadInfoCollector wrapper = new ThreadInfoCollector(flowCollector, 18);
                this.source.collect(wrapper, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            case 16: {
                final ThreadInfoCollector wrapper = new ThreadInfoCollector(flowCollector, 17);
                this.source.collect(wrapper, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            case 15: {
                final ThreadInfoCollector wrapper = new ThreadInfoCollector(flowCollector, 16);
                this.source.collect(wrapper, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            case 14: {
                final ThreadInfoCollector wrapper = new ThreadInfoCollector(flowCollector, 15);
                this.source.collect(wrapper, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            case 13: {
                final ThreadInfoCollector wrapper = new ThreadInfoCollector(flowCollector, 14);
                this.source.collect(wrapper, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            case 12: {
                final ThreadInfoCollector wrapper = new ThreadInfoCollector(flowCollector, 13);
                this.source.collect(wrapper, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            // Variant 11 is the one break in the low range: it takes tag 7, while 6 to 10 take 8
            // to 12.
            case 11: {
                final ThreadInfoCollector wrapper = new ThreadInfoCollector(flowCollector, 7);
                this.source.collect(wrapper, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            case 10: {
                final ThreadInfoCollector wrapper = new ThreadInfoCollector(flowCollector, 12);
                this.source.collect(wrapper, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            case 9: {
                final ThreadInfoCollector wrapper = new ThreadInfoCollector(flowCollector, 11);
                this.source.collect(wrapper, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            case 8: {
                final ThreadInfoCollector wrapper = new ThreadInfoCollector(flowCollector, 10);
                this.source.collect(wrapper, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            case 7: {
                final ThreadInfoCollector wrapper = new ThreadInfoCollector(flowCollector, 9);
                this.source.collect(wrapper, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            case 6: {
                final ThreadInfoCollector wrapper = new ThreadInfoCollector(flowCollector, 8);
                this.source.collect(wrapper, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            // Variants 1 to 5 take the variant plus one as tag, so 3 gives 4.
            case 5: {
                final ThreadInfoCollector wrapper = new ThreadInfoCollector(flowCollector, 6);
                this.source.collect(wrapper, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            case 4: {
                final ThreadInfoCollector wrapper = new ThreadInfoCollector(flowCollector, 5);
                this.source.collect(wrapper, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            case 3: {
                final ThreadInfoCollector wrapper = new ThreadInfoCollector(flowCollector, 4);
                this.source.collect(wrapper, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            case 2: {
                final ThreadInfoCollector wrapper = new ThreadInfoCollector(flowCollector, 3);
                this.source.collect(wrapper, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            case 1: {
                final ThreadInfoCollector wrapper = new ThreadInfoCollector(flowCollector, 2);
                this.source.collect(wrapper, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            // Variant 0 alone uses ForwardingCollector, with tag 26; the Source continuation types
            // in this package re-enter ForwardingCollector.emit.
            case 0: {
                final ForwardingCollector wrapper = new ForwardingCollector(flowCollector, 26);
                this.source.collect(wrapper, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
    }
}
