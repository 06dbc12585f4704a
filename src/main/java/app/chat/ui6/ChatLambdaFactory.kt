/*
 * Bundles many small callbacks behind one Function1, and the kind fixed at construction picks
 * which body runs. Some bodies install hooks on a PluginBuilder from its pluginConfig, covering
 * response validation, timeouts and charset negotiation. Others set an options or capture builder,
 * emit a connection event, draw a circle, build a view model from saved scroll state, or answer a
 * predicate. The remaining bodies only cast their argument and return Unit. Each call must pass
 * the argument type its kind expects, otherwise the cast throws.
 */
package app.chat.ui6

import analytics.CaptureOptions
import androidx.compose.ui.graphics.drawscope.DrawScope
import charsetnames.CharsetNames
import charsets.DefaultCharsets
import clientsetup.ChatLambdaFactoryInit
import colors.ColorAlpha
import app.background.session.ContinuationDispatcher
import effects.AfterRenderHandler
import app.coroutines2.AnnouncementsEffects
import emitting.EventEmitter
import events.ConnectingEvent
import school.model.FilterType
import school.model.Section
import httpplugins.AfterReceiveHandler
import httpplugins.ButtonScope2
import httpplugins.CharsetOrder
import httpplugins.CharsetSettings
import httpplugins.ClientHookStep
import httpplugins.ErrorHandlerStep
import httpplugins.ExpectSuccessSetup
import httpplugins.ResponseValidator
import httpplugins.SubmitStep
import httpplugins.TimeoutSettings
import httpplugins.TransformResponseStep
import messages.GiphyAction
import options.OptionsBuilder
import options.ParsedOptions
import phases.RequestPhases
import plugins.CommonHooks
import plugins.PluginBuilder
import provider.ValueProvider
import render.RenderRequestStep
import scroll.ScrollPosition
import session.Session
import app.account.SuspendStepLambda
import values.ItemValue

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User

import java.util.Date
import kotlin.math.roundToInt

/**
 * kind stays fixed for the instance's lifetime, and any value without its own branch falls to the
 * else branch, which expects a String.
 */
public class ChatLambdaFactory(
    private val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Ignores init and always selects kind 16, so an instance built this way turns off
     * expectSuccess and appends one SubmitStep validator when invoked.
     */
    public constructor(init: ChatLambdaFactoryInit) : this(16)

    public override operator fun invoke(p1: Any?): Any? {
        when (kind) {
            27 -> {
                val d = p1 as ValueProvider
                return d.provide()
            }
            28 -> {
                val section = p1 as Section
                val filterType = section.type
                // True only for LIVE_FEED and NEWS sections; every other FilterType gives false,
                // returned boxed as Any?.
                return filterType == FilterType.LIVE_FEED || filterType == FilterType.NEWS
            }
            25 -> {
                // Branches like this one only cast the argument and return Unit, so their single
                // effect is the type check.
                val cid = p1 as io.getstream.chat.android.models.Channel
                return Unit
            }
            15 -> {
                val it = p1 as PluginBuilder
                it.install(ButtonScope2.afterRender, AfterRenderHandler(3, 7, null))
                it.install(ButtonScope2.afterReceive, AfterReceiveHandler(2, null))
                return Unit
            }
            21 -> {
                val it = p1 as PluginBuilder
                // Kinds 20 and 21 install the same ClientHookStep type on different hooks (send
                // versus setupRequestContext), and the step's last argument differs.
                it.install(ButtonScope2.setupRequestContext, ClientHookStep(it, null, 1))
                return Unit
            }
            3 -> {
                val channel = p1 as Message
                return Unit
            }
            20 -> {
                val it = p1 as PluginBuilder
                it.install(CommonHooks.send, ClientHookStep(it, null, 0))
                return Unit
            }
            1 -> {
                val message = p1 as User
                return Unit
            }
            8 -> {
                val channelId = p1 as DrawScope
                channelId.drawCircle(ColorAlpha.circleColor)
                return Unit
            }
            13 -> {
                val options = p1 as ParsedOptions
                return Unit
            }
            0 -> {
                val text = p1 as Message
                return Unit
            }
            12 -> {
                val concurrency = p1 as OptionsBuilder
                // Leaves the builder lenient with strict and verbose both off, whatever they held
                // before.
                concurrency.strict = false
                concurrency.verbose = false
                concurrency.lenient = true
                return Unit
            }
            11 -> {
                // Identity with a type check: the same object comes back, so a non-ItemValue
                // throws instead of passing through.
                return p1 as ItemValue
            }
            4 -> {
                val action = p1 as GiphyAction
                return Unit
            }
            16 -> {
                val filters = p1 as ResponseValidator
                // Turns off expectSuccess and appends one SubmitStep while keeping any validators
                // already in the list.
                filters.expectSuccess = false
                val cc = SubmitStep(2, null)
                filters.responseValidators.add(cc)
                return Unit
            }
            18 -> {
                val client = p1 as PluginBuilder
                // toList snapshots the validator and exception-handler lists, so the hooks
                // installed below keep the entries present now even if the config lists change
                // later.
                val validators = (client.pluginConfig as ResponseValidator).responseValidators.toList()
                val config = client.pluginConfig as ResponseValidator
                val handlers = config.exceptionHandlers.toList()
                val expectSuccess = config.expectSuccess
                // expectSuccess is read once here and passed by value into the setup-request step.
                client.install(CommonHooks.setupRequest, ExpectSuccessSetup(expectSuccess, null))
                client.install(CommonHooks.send, AnnouncementsEffects(validators, null, 29))
                // Both error hooks share the same handler snapshot and differ only in the step's
                // last argument.
                client.install(ButtonScope2.requestError, ErrorHandlerStep(handlers, null, 0))
                client.install(ButtonScope2.receiveError, ErrorHandlerStep(handlers, null, 1))
                return Unit
            }
            9 -> {
                val message = p1 as Message
                return Unit
            }
            6 -> {
                val error = p1 as Message
                return Unit
            }
            10 -> {
                val base = p1 as Session
                // A fresh Date stamps the event with the time of this call; the emitter comes from
                // the given session.
                EventEmitter.emit(base.emitter, ConnectingEvent("connection.connecting", null, Date()))
                return Unit
            }
            14 -> {
                val json = p1 as String
                return Unit
            }
            22 -> {
                val event = p1 as PluginBuilder
                // All three timeouts are read from the config at install time and handed to the
                // step on the send hook.
                val timeouts = event.pluginConfig as TimeoutSettings
                event.install(
                    CommonHooks.send,
                    SuspendStepLambda(timeouts.requestTimeout, timeouts.connectTimeout, timeouts.socketTimeout, null),
                )
                return Unit
            }
            26 -> {
                val channel = p1 as Channel
                return Unit
            }
            2 -> {
                val channel = p1 as Message
                return Unit
            }
            7 -> {
                val scrollState = p1 as Map<*, *>
                // A missing entry or a non-Int value defaults to 0; for example, a map holding
                // only firstVisibleItemIndex=5 yields ScrollPosition(5, 0).
                val index = scrollState["firstVisibleItemIndex"] as? Int ?: 0
                val offset = scrollState["firstVisibleItemScrollOffset"] as? Int ?: 0
                val position = ScrollPosition(index, offset)
                // A missing or wrongly typed handler falls back to
                // SurveyViewModel.defaultOffsetHandler, so the view model is always given one.
                val handler = scrollState["messageOffsetHandler"] as? AuthResultEvent
                    ?: SurveyViewModel.defaultOffsetHandler
                return SurveyViewModel(position, handler)
            }
            5 -> {
                val filters = p1 as User
                return Unit
            }
            17 -> {
                val cc = p1 as PluginBuilder
                // This kind does not go through install; it intercepts the client's request
                // pipeline directly at the before phase.
                cc.client.requestPipeline.intercept(RequestPhases.before, ContinuationDispatcher(3, 13, null))
                return Unit
            }
            19 -> {
                val finalizer = p1 as PluginBuilder
                // Charsets that have an explicit quality, as (charset, quality) pairs ordered by
                // CharsetOrder(1); they are written after the unweighted ones.
                val withQuality = (finalizer.pluginConfig as CharsetSettings).charsetQuality.toList()
                    .sortedWith(CharsetOrder(1))
                val settings = finalizer.pluginConfig as CharsetSettings
                // The response fallback charset becomes the header value when no charsets are
                // configured, and it is also handed to the response-body transform.
                val priority = settings.responseCharsetFallback
                // Charsets with no quality entry, ordered by CharsetOrder(0); they are written
                // first and carry no q parameter.
                val withoutQuality = settings.charsets
                    .filter { !settings.charsetQuality.containsKey(it) }
                    .sortedWith(CharsetOrder(0))
                val sb = StringBuilder()
                for (charset in withoutQuality) {
                    // A comma goes before every entry except the first one written, in both loops.
                    if (sb.length > 0) {
                        sb.append(",")
                    }
                    sb.append(CharsetNames.nameOf(charset))
                }
                for ((charset, quality) in withQuality) {
                    if (sb.length > 0) {
                        sb.append(",")
                    }
                    // A quality outside 0..1 makes check throw IllegalStateException while the
                    // plugin is installing.
                    check(quality.toDouble() in 0.0..1.0)
                    // Quality is written with at most two decimals.
                    val truncatedQuality = (100 * quality).roundToInt() / 100.0
                    // Example: quality 0.8765 gives 87.65, which rounds to 88 and then becomes
                    // 0.88, written as name;q=0.88.
                    sb.append(CharsetNames.nameOf(charset) + ";q=" + truncatedQuality)
                }
                // An empty header means both lists were empty, and the fallback charset name is
                // then the only entry.
                if (sb.length == 0) {
                    sb.append(CharsetNames.nameOf(priority))
                }
                val acceptCharset = sb.toString()
                // The first unweighted charset wins, then the first weighted one, then
                // DefaultCharsets.fallback; for example, charsets {A, B} with a quality only for B
                // gives A.
                val requestCharset = withoutQuality.firstOrNull()
                    ?: withQuality.firstOrNull()?.first
                    ?: DefaultCharsets.fallback
                // The built header text and the chosen request charset go to the render step; the
                // fallback goes to the response-body transform.
                finalizer.install(ButtonScope2.renderRequest, RenderRequestStep(acceptCharset, requestCharset, null, 3))
                finalizer.install(CommonHooks.transformResponseBody, TransformResponseStep(priority, null))
                return Unit
            }
            23 -> {
                val result = p1 as CaptureOptions
                val errorStream = result.sessions
                // Adds sessions, app lifecycles, deep links and screen views to enabled, in that
                // order, without removing anything already there.
                result.enabled.add(errorStream)
                result.enabled.add(result.appLifecycles)
                result.enabled.add(result.deepLinks)
                result.enabled.add(result.screenViews)
                return Unit
            }
            24 -> {
                val channel = p1 as io.getstream.chat.android.models.Channel
                return Unit
            }
            else -> {
                // Catches every kind not matched above, including numbers outside the listed ones,
                // and requires only that the argument is a String.
                val error = p1 as String
                return Unit
            }
        }
    }
}
