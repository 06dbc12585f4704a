/*
 * Packs many small lambda bodies into one class, and invoke casts receiver and source to whatever
 * types the chosen case expects, so a caseIndex paired with the wrong arguments fails with a
 * ClassCastException. Most cases resolve a ViewModel provider factory: they force the Lazy held in
 * source to get a ViewModelStoreOwner, use that owner's default factory, and fall back to the
 * receiver's own default factory. The remaining cases build log message strings, publish a context
 * update into the receiver scope, or forward source to a function held by receiver.
 */
package app.chat.thread

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import com.branelor.chat.ui.ReportMessageFragment
import com.branelor.chat.ui.attachments.MessagesThreadAttachmentsFragment
import com.branelor.chat.ui.messageinfo.MessagesThreadDetailsFragment
import com.branelor.classwork.ui.ClassworkListFragment
import com.branelor.forms.ui.RoomsCompleteFormsFragment
import com.branelor.forms.ui.RoomsFormsFragment
import com.branelor.forms.ui.RoomsPendingFormsFragment
import com.branelor.forms.ui.details.RoomsFormsDetailsFragment
import com.branelor.global.messages.ui.pinnedmessages.PinnedMessagesFragment
import com.branelor.global.messages.ui.threadinfo.AddMembersFragment
import com.branelor.global.messages.ui.threadinfo.ThreadInfoFragment
import com.branelor.global.messages.ui.oblevel.ObleVelFragment
import com.branelor.global.messages.ui.usermetadata.SharedRoomsFragment
import com.branelor.media.dining.ui.DiningFragment
import com.branelor.media.formsv2.ui.FormsV2ListFragment
import com.branelor.media.home.ui.HomeFragment
import com.branelor.media.organization.ui.ChangeOrganizationFavoritesFragment
import com.branelor.selectionbottomdialog.SelectionBottomSheetDialog
import java.net.URL
import java.util.Locale

// Shared lambda body; caseIndex selects which body runs on invoke.
class FragmentLookupLambda(
    val caseIndex: Int,
    val receiver: Any,
    val source: Any,
) : () -> Any? {

    /**
     * The return type is Any? because the branches differ: factory cases return a provider
     * factory, message cases return a String, and the forwarding cases return Unit or the value of
     * their last call.
     */
    override fun invoke(): Any? = when (caseIndex) {
        0 -> {
            // Reading value forces the Lazy, so the owner is produced on the first factory
            // request. If that owner does not implement HasDefaultViewModelProviderFactory, the
            // receiver fragment's default factory is used instead.
            val owner = (source as Lazy<*>).value as ViewModelStoreOwner
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (receiver as ReportMessageFragment).defaultViewModelProviderFactory
        }
        // This is the same owner-first, receiver-fallback lookup as case 0, and so is every later
        // branch that casts source to Lazy; only the receiver's expected type changes.
        1 -> {
            val owner = (source as Lazy<*>).value as ViewModelStoreOwner
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (receiver as FormsV2ListFragment).defaultViewModelProviderFactory
        }
        2 -> {
            // Only a string is built and returned here. receiver is the leading text, and the e.a
            // value reached from source, cast to iv.e_2, fills the url slot.
            val url = (source as iv.e_2).e.a
            "${receiver as String} " +
                "for OkHttp instrumentation is not found" +
                ", skipping tracking of request with url=$url"
        }
        3 -> {
            val owner = (source as Lazy<*>).value as ViewModelStoreOwner
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (receiver as MessagesThreadAttachmentsFragment).defaultViewModelProviderFactory
        }
        4 -> {
            val owner = (source as Lazy<*>).value as ViewModelStoreOwner
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (receiver as PinnedMessagesFragment).defaultViewModelProviderFactory
        }
        5 -> {
            val owner = (source as Lazy<*>).value as ViewModelStoreOwner
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (receiver as MessagesThreadDetailsFragment).defaultViewModelProviderFactory
        }
        6 -> {
            val owner = (source as Lazy<*>).value as ViewModelStoreOwner
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (receiver as AddMembersFragment).defaultViewModelProviderFactory
        }
        7 -> {
            val owner = (source as Lazy<*>).value as ViewModelStoreOwner
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (receiver as ThreadInfoFragment).defaultViewModelProviderFactory
        }
        8 -> {
            val owner = (source as Lazy<*>).value as ViewModelStoreOwner
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (receiver as ChangeOrganizationFavoritesFragment).defaultViewModelProviderFactory
        }
        9 -> {
            val owner = (source as Lazy<*>).value as ViewModelStoreOwner
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (receiver as ObleVelFragment).defaultViewModelProviderFactory
        }
        10 -> {
            val throwable = source as Throwable
            // Locale.US keeps the formatting independent of the device locale. receiver fills the
            // instance-name slot, and the second %s comes from the throwable passed through the
            // Av.h_2, qu.q_2 and Ls.z_2 helpers.
            String.format(
                Locale.US,
                "SDK instance with name %s is not found" +
                    ", returning no-op implementation. " +
                    "Please make sure to call Datadog.initialize([instanceName]) " +
                    "before getting the instance. " +
                    "SDK instance was requested from:\n%s",
                receiver as String,
                Ls.z_2.f2(Ls.z_2.R1(1, qu.q_2.F(Av.h_2.V(throwable))), "\n", null, null, null, null, 62),
            )
        }
        // The receiver here is the chat ThreadInfoFragment, a different class from the one cast in
        // case 7, which is why the name is fully qualified.
        11 -> {
            val owner = (source as Lazy<*>).value as ViewModelStoreOwner
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (receiver as com.branelor.chat.ui.threadinfo.ThreadInfoFragment).defaultViewModelProviderFactory
        }
        12 -> {
            val owner = (source as Lazy<*>).value as ViewModelStoreOwner
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (receiver as RoomsCompleteFormsFragment).defaultViewModelProviderFactory
        }
        13 -> {
            val owner = (source as Lazy<*>).value as ViewModelStoreOwner
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (receiver as RoomsFormsFragment).defaultViewModelProviderFactory
        }
        14 -> {
            val owner = (source as Lazy<*>).value as ViewModelStoreOwner
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (receiver as RoomsPendingFormsFragment).defaultViewModelProviderFactory
        }
        15 -> {
            val owner = (source as Lazy<*>).value as ViewModelStoreOwner
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (receiver as SharedRoomsFragment).defaultViewModelProviderFactory
        }
        16 -> {
            // receiver must be a uh.g0_2 and source a uh.E_2. A state is built from scope.c() with
            // uh.h0_2.NONE and otherwise null, false or zero inputs, wrapped in uh.d0_2, and
            // handed to scope.b.t under the "rum" key before source's c entries are copied into
            // scope.r.
            val scope = receiver as uh.g0_2
            val context = scope.c()
            val sessionState =
                sh.b_2.a(
                    context,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    uh.h0_2.NONE,
                    null,
                    null,
                    0L,
                    0L,
                    32135,
                )
            val contextUpdate =
                uh.d0_2(scope, sessionState, 0)
            scope.b.t("rum", contextUpdate)
            // putAll overwrites any existing keys in scope.r that also appear in source's c map.
            scope.r.putAll((source as uh.E_2).c)
        }
        17 -> {
            (receiver as v0.c_2).S.invoke(source as v0.d_2)
            Unit
        }
        18 -> {
            val owner = (source as Lazy<*>).value as ViewModelStoreOwner
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (receiver as HomeFragment).defaultViewModelProviderFactory
        }
        19 -> {
            val owner = (source as Lazy<*>).value as ViewModelStoreOwner
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (receiver as RoomsFormsDetailsFragment).defaultViewModelProviderFactory
        }
        20 -> {
            "Failed to track null error, session ${source as String} has ended"
        }
        21 -> {
            val owner = (source as Lazy<*>).value as ViewModelStoreOwner
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (receiver as SelectionBottomSheetDialog).defaultViewModelProviderFactory
        }
        22 -> {
            (receiver as Cu.l_2).l(source)
            Unit
        }
        23 -> {
            val owner = (source as Lazy<*>).value as ViewModelStoreOwner
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (receiver as ClassworkListFragment).defaultViewModelProviderFactory
        }
        24 -> {
            val owner = (source as Lazy<*>).value as ViewModelStoreOwner
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (receiver as DiningFragment).defaultViewModelProviderFactory
        }
        else -> {
            // Every unmatched index lands here, including negative values and values above 24, and
            // this branch requires source to be a URL. receiver is the url text the caller
            // supplied, and the message suggests the URL's host in its place, so a URL whose host
            // is a.b yields a message ending with "a.b".
            val host = (source as URL).host
            String.format(
                Locale.US,
                "You are using a url \"%s\" instead of a host to setup %s tracking" +
                    ". You should use instead a valid host name: \"%s\"",
                receiver as String,
                "Network Requests",
                host,
            )
        }
    }
}
