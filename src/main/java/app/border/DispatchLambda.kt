/*
 * Packs many zero-argument callbacks into one lambda class: switchId picks the body, and target is
 * cast to whatever that body needs. Some bodies run an action and return true, and others return a
 * value read from target. Several call a nested DispatchLambda held as target and cast its result
 * to ViewModelOwner, so instances can be chained. A target of the wrong type fails with
 * ClassCastException.
 */
package app.border

import adapters.StoreAdapter
import agent.UserAgentProvider
import android.app.Activity
import android.os.Bundle
import androidx.compose.foundation.lazy.layout.b_2
import com.branelor.app.filters.FiltersBottomSheetDialog
import com.branelor.gallery.GalleryActivity
import com.branelor.media.settings.ui.ConsultTermsOfUseFragment
import com.branelor.submit.assignment.PreviewGoogleClassroomFragment
import com.branelor.submit.assignment.SubmissionHistoryFragment
import com.branelor.submit.assignment.SubmitAssignmentFragment
import com.branelor.submit.assignment.ViewAssignmentFragment
import deferred.ValueSource
import deferred.ValueUnwrapper
import features.FeatureScope
import focus.FocusChecks
import formatting.FormatOutline
import hostconfig.HostConfig
import hosts.HostRef
import input.RequestNode
import java.math.BigInteger
import java.util.Locale
import kotlin.jvm.internal.Lambda
import nodes.NodeOps
import numbers.PackedVersion
import outlines.BuilderOutlines
import producers.OwnerProducer
import properties.PropertyHolder
import properties.PropertyNode
import reflect.ClassChecks
import storage.Store
import textlayout.LayoutHolder
import textlayout.LayoutResult
import upload.SiteRef
import viewmodel.ViewModelOwner

/**
 * Zero-argument lambda; [switchId] selects the body that runs against [target].
 */
class DispatchLambda(@JvmField val target: Any?, @JvmField val switchId: Int) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? = when (switchId) {
        0 -> {
            (target as PrimaryActionHolder).onAction.invoke()
            // Returns true after the action runs. Case 1 does the same, but skips the call when
            // the optional action is null.
            true
        }
        1 -> {
            (target as SecondaryActionHolder).onSecondaryAction?.invoke()
            true
        }
        2 -> FocusChecks.hasFocus((target as ScreenStateHolder).focusState)
        3 -> {
            val localKey = EffectLocals.current
            val node = target as EffectNode
            // Stores the resolved config on the node, then builds a ConfiguredEffect from its
            // context, density, color and padding, or clears the effect when no config is
            // provided.
            val config = NodeOps.currentValueOf(node, localKey) as EffectConfig?
            node.config = config
            val effect: ConfiguredEffect?
            if (config != null) {
                val context = config.context
                val padding = config.padding
                val density = config.density
                val color = config.color
                effect = ConfiguredEffect(context, density, color, padding)
            } else {
                effect = null
            }
            node.effect = effect
            Unit
        }
        4 -> {
            // Returns the launching intent's extras and throws IllegalStateException when either
            // the intent or its extras is null.
            val activity: Activity = target as GalleryActivity
            val intent = activity.intent
            val extras: Bundle?
            if (intent != null) {
                extras = intent.extras
                if (extras == null) {
                    throw IllegalStateException("Activity $activity has null extras in $intent")
                }
            } else {
                extras = null
            }
            if (extras == null) {
                throw IllegalStateException("Activity $activity has a null Intent")
            }
            extras
        }
        5 -> target as PreviewGoogleClassroomFragment
        // Runs the nested lambda and casts its result; the even cases 6 through 12 and cases 19
        // and 28 follow the same pattern.
        6 -> (target as DispatchLambda).invoke() as ViewModelOwner
        7 -> target as SubmissionHistoryFragment
        8 -> (target as DispatchLambda).invoke() as ViewModelOwner
        9 -> target as SubmitAssignmentFragment
        10 -> (target as DispatchLambda).invoke() as ViewModelOwner
        11 -> target as ViewAssignmentFragment
        12 -> (target as DispatchLambda).invoke() as ViewModelOwner
        // Reads the source's current value, unwraps it, and casts the result to LayoutResult.
        13 -> ValueUnwrapper.unwrap((target as ValueSource).current()) as LayoutResult
        14 -> (target as LayoutHolder).layout
        15 -> {
            val locale = Locale.US
            // Builds a US-locale message naming the feature that has no event receiver.
            FormatOutline.format(
                arrayOf<Any?>((target as FeatureScope).feature.name), 1, locale,
                "Feature \"%s\" has no event receiver registered, ignoring event.", "format(...)",
            )
        }
        16 -> {
            val node = target as RequestNode
            val requestId = node.requestId
            val counter = node.counter
            // Advances the counter only when this node's request id is still the current value.
            // For example, id 5 with counter 5 moves it to 6, and a later call with id 5 does
            // nothing.
            if (requestId == counter.value()) {
                counter.update(counter.value() + 1)
            }
            Unit
        }
        17 -> {
            val version = target as PackedVersion
            // Combines the three parts as high shifted 64, middle shifted 32, plus low. For
            // example, 1, 2 and 3 give 2^64 + 2·2^32 + 3.
            BigInteger.valueOf(version.high.toLong()).shiftLeft(32).or(BigInteger.valueOf(version.middle.toLong())).shiftLeft(32)
                .or(BigInteger.valueOf(version.low.toLong()))
        }
        18 -> target as FiltersBottomSheetDialog
        19 -> (target as DispatchLambda).invoke() as ViewModelOwner
        20 -> (target as OwnerProducer).invoke() as ViewModelOwner
        21 -> "Unable to find host for site " + (target as SiteRef).site + "; we will retry later."
        22 -> {
            val property = System.getProperty("http.agent")
            val provider = target as UserAgentProvider
            var agent: String?
            if (property != null) {
                // Keep only tabs and printable ASCII characters of the system agent.
                val builder = StringBuilder()
                val length = property.length
                for (i in 0 until length) {
                    val charAt = property[i]
                    if (charAt == '\t' || ' ' <= charAt && charAt < '\u007f') {
                        builder.append(charAt)
                    }
                }
                agent = builder.toString()
            } else {
                agent = null
            }
            if (agent == null) {
                agent = ""
            }
            // A missing property or one left blank after filtering falls back to an agent built
            // from the SDK version, OS version, model and build id.
            if (agent.isBlank()) {
                val deviceInfo = provider.deviceInfo
                val osVersion = deviceInfo.osVersion()
                val model = deviceInfo.model()
                val buildId = deviceInfo.buildId()
                val builder = StringBuilder("Datadog/")
                StringOutlines.appendParts(builder, provider.sdkVersion, " (Linux; U; Android ", osVersion, "; ")
                agent = BuilderOutlines.appendAndBuild(builder, model, " Build/", buildId, ")")
            }
            agent
        }
        // Checks whether the fragment activity class can be found through the host config's class
        // loader.
        23 -> ClassChecks.isPresent("androidx.fragment.app.FragmentActivity", ((target as HostRef).host as HostConfig).loader)
        24 -> (target as PropertyHolder).value
        25 -> (target as PropertyNode).resolve()
        26 -> {
            val store = target as Store
            // Wraps the store in a new adapter on each call.
            StoreAdapter(store)
        }
        27 -> target as ConsultTermsOfUseFragment
        28 -> (target as DispatchLambda).invoke() as ViewModelOwner
        else -> {
            val item = (target as b_2).j
            // Requests an update only when the field is non-null, and returns Unit either way.
            if (item != null) {
                NodeOps.requestUpdate(item)
            }
            Unit
        }
    }
}
