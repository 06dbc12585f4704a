package app.glue

import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Dispatchers


import app.intents.AttachmentsBridge
import app.sync3.ClassesMapper
import app.intents.CompositeHelper
import app.intents.ContextActions
import Cj.DelayedRunnable
import app.intents.LiveFeedMapper

import com.google.android.gms.tasks.TaskCompletionSource as g_2


import app.support.AppProviders
import app.support.ProviderFactory

import mapping.ModelMapper

import app.support2.PlatformStubs

import U.b2_2

import app.ui4.ViewExtensions

import androidx.core.view.accessibility.AccessibilityViewCommand

import android.os.Handler
import android.os.Parcel
import android.os.ParcelFileDescriptor
import android.os.SystemClock
import android.util.Log
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.mFragments

import com.branelor.app.application.BlackHatApplication
import com.branelor.chat.ui.attachments.MessagesThreadAttachmentsFragment
import com.google.android.gms.common.internal.service.zai

import du.y_2

import app.data.RoomDataMapper as FileSystem

import app.misc.AppHelper

import branelor.mappers.ModelMappers

import app.util3.MediaHelpers

import java.io.File
import java.io.FileInputStream
import java.util.concurrent.CopyOnWriteArrayList

import com.google.android.gms.common.api.internal.RemoteCall


import app.messages.threads.DownloadListener
import app.messages.threads.DownloadTask

import nl.RemoteConfig
import nl.RemoteConfigParser
import oh.j_2

import org.json.JSONException
import org.json.JSONObject

import ot.q_2
import ot.f

import androidx.appcompat.view.menu.SubMenuBuilder as C_2
import androidx.appcompat.view.menu.MenuBuilder as k_2
import androidx.appcompat.view.menu.AppCompatMenuAccess
import androidx.appcompat.view.menu.MenuPresenter.Callback as v_2

import q.O_2
import androidx.appcompat.view.menu.BaseMenuPresenter
import androidx.appcompat.view.menu.MenuPresenter
import androidx.appcompat.widget.MenuItemHoverListener as u0_2

import app.di2.AppComponent
import kotlinx.coroutines.launch
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlinx.coroutines.CoroutineScope

open class DelegatingHandler(@JvmField var target: Any?) : AccessibilityViewCommand, ch.b_2, RemoteCall<Any, Any>, DownloadListener, nu.b_2, u0_2, v_2, k_2.Callback, O_2, j_2 {
    constructor() : this(null)

    constructor(type: Int) : this(if (type != 18) kotlinx.coroutines.CoroutineScope(SupervisorJob()) else null)

    constructor(idConverter: mh.a_2, sampleRateProvider: mh.d_2) : this(
        idConverter
    )

    /**
     * Runs when a download fails. It clears the in-progress mark for the fragment's selectedUrl,
     * not for anything derived from message. The error snackbar appears only while the fragment
     * still has a binding with a coordinator layout.
     */
    override fun onDownloadError(message: String) {
        val fragment = target as MessagesThreadAttachmentsFragment
        val adapter = fragment.adapter
        adapter.clearDownloading(fragment.selectedUrl)
        val binding = fragment.binding
        val coordinator: CoordinatorLayout? = binding?.coordinatorLayout
        if (coordinator != null) {
            ViewExtensions.showSnackbar(coordinator, 2132017432, true, 124)
        }
    }

    /**
     * Accessibility command bound to a DrawerLayout held in target. Returning true reports the
     * action as handled. Returning false lets the framework treat it as not performed.
     */
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        val layout = target as DrawerLayout
        // A view is closed only when its drawer is open and not locked open.
        if (layout.isDrawerOpen(view) && layout.getDrawerLockMode(view) != DrawerLayout.LOCK_MODE_LOCKED_OPEN) {
            // The true argument animates the close.
            layout.closeDrawer(view, true)
            return true
        }
        return false
    }

    override fun b(item: Any): Boolean {
        // v() on this class returns a value clamped to 0..100, so the !! cannot fail here.
        val sampleRateInPercent = v()!!
        // The two short-circuits keep the 100% and 0% cases exact. Floating-point rounding of the
        // threshold cannot let an id slip through or be dropped.
        if (sampleRateInPercent >= 100.0f) return true
        if (sampleRateInPercent <= 0.0f) return false
        // The scrambled id is compared, unsigned, against the sampled share of the whole 64-bit range
        val hashedId = (target as mh.a_2).invoke(item).toLong() * 1111111111111111111L
        // -1L is the all-ones bit pattern, the largest unsigned value. It stays in place when the
        // scaled share reaches or passes ULong.MAX_VALUE.
        var threshold = -1L
        val scaled = ULong.MAX_VALUE.toDouble() * sampleRateInPercent / 100.0f
        if (scaled.isNaN() || scaled <= ULong.MIN_VALUE.toDouble()) {
            threshold = 0L
        } else if (!(scaled >= ULong.MAX_VALUE.toDouble())) {
            // Long cannot hold unsigned values of 2^63 and above directly, so the excess over 2^63
            // is added to Long.MIN_VALUE to get the same bit pattern. With the rate of 20, scaled
            // is about 3.69e18, below 2^63, so it converts directly. With a rate of 75, scaled is
            // about 1.38e19, which takes the offset path.
            threshold = if (scaled < 9.223372036854776E18) scaled.toLong() else Long.MIN_VALUE + (scaled - 9.223372036854776E18).toLong()
        }
        // The multiplier is odd, so multiplying modulo 2^64 maps distinct ids to distinct hashes.
        // Roughly the sampled percentage of hashes falls below the threshold, and a given id
        // always gets the same answer.
        return java.lang.Long.compareUnsigned(hashedId, threshold) < 0
    }

    /**
     * Closing a submenu closes its root menu without closing all menus. The close is then
     * forwarded to the presenter's own callback, if one is set.
     */
    override fun onCloseMenu(menu: k_2, closeAll: Boolean) {
        if (menu is C_2) {
            menu.rootMenu.close(false)
        }
        val element: v_2? = (target as BaseMenuPresenter).callback
        element?.onCloseMenu(menu, closeAll)
    }

    /**
     * Cancels only the delayed hover action posted with this menu as its token in
     * onItemHoverEnter.
     */
    override fun onItemHoverExit(menu: k_2, item: MenuItem) {
        (target as MenuPresenter).mSubMenuHoverHandler.removeCallbacksAndMessages(menu)
    }

    /**
     * Maps each direct supertype to a class descriptor, following the order of the supertypes.
     * Duplicates are not removed. Supertypes without a class descriptor contribute nothing.
     */
    override fun getNeighbors(node: Any?): Iterable<*> {
        val supertypes = (node as ClassDescriptor).typeConstructor.supertypes
        val list = ArrayList<ClassDescriptor>()
        for (type in supertypes as Iterable<y_2>) {
            val descriptor = type.constructor.declarationDescriptor?.original
            val classDescriptor = descriptor as? ClassDescriptor
            var mapped: ClassDescriptor? = null
            // Descriptors that are not ClassDescriptor are skipped. When the mapper returns null, the
            // original descriptor is kept.
            if (classDescriptor != null) {
                mapped = (target as q_2).f(classDescriptor) ?: classDescriptor
            }
            if (mapped != null) {
                list.add(mapped)
            }
        }
        return list
    }

    override fun onMenuItemSelected(menu: k_2, item: MenuItem): Boolean {
        // target must be an ActionMenuView. With no item-click listener installed, the selection
        // is reported as unhandled.
        val menuCallback = (target as ActionMenuView).mOnMenuItemClickListener
        if (menuCallback != null) {
            // The listener is the Toolbar's: its menu providers (MenuHostHelper) see the item
            // first, and its own click listener runs only when none of them handled it.
            return menuCallback.onMenuItemClick(item)
        }
        return false
    }

    override fun g(value: Int) {
    }

    /**
     * Passes mode changes on to the builder callback the ActionMenuView was given. Nothing happens
     * when none is set.
     */
    override fun onMenuModeChange(menu: k_2) {
        val callback: k_2.Callback? = (target as ActionMenuView).mMenuBuilderCallback
        callback?.onMenuModeChange(menu)
    }

    override fun i(value: Int) {
    }

    /**
     * target must be an array of at least two listeners. Only the first two are called, in index
     * order. A shorter array throws ArrayIndexOutOfBoundsException.
     */
    override fun j(sessionId: String, flag: Boolean) {
        val listeners = target as Array<j_2>
        for (index in 0 until 2) {
            listeners[index].j(sessionId, flag)
        }
    }

    /**
     * Unlike the error path, this clears the download mark for the url passed in. It then shows a
     * text snackbar built from a string resource.
     */
    override fun onDownloadSuccess(url: String) {
        val fragment = target as MessagesThreadAttachmentsFragment
        val adapter = fragment.adapter
        adapter.finishDownloading(url)
        val binding = fragment.binding
        val coordinator: CoordinatorLayout? = binding?.coordinatorLayout
        if (coordinator != null) {
            val string = fragment.requireContext().getString(2132017403)
            ViewExtensions.showSnackbarText(coordinator, string, false, 14)
        }
    }

    override fun l(value: Int, offset: Float) {
    }

    override fun accept(client: Any, completionSource: Any) {
        // Both arguments arrive untyped and are cast to the client and the task source. A
        // different type throws ClassCastException.
        val gmsClient = client as com.google.android.gms.common.internal.service.zap
        val taskSource = completionSource as g_2<Any?>
        val service = gmsClient.service as zai
        // One one-way transaction hands the telemetry data (or its absence) to the service. When
        // it throws, the task source below is never completed.
        service.zae(target as com.google.android.gms.common.internal.TelemetryData?)
        // The task completes with a null result, and only after the service call has returned.
        taskSource.setResult(null)
    }

    /**
     * The presenter's own root menu is never treated as a submenu. Any other menu must be a
     * submenu; its item id is recorded before the callback decides the return value.
     */
    override fun onOpenSubMenu(menu: k_2): Boolean {
        val presenter = target as BaseMenuPresenter
        if (menu === presenter.mMenu) return false
        presenter.mOpenSubMenuId = (menu as C_2).item.itemId
        val element: v_2? = presenter.callback
        return element?.onOpenSubMenu(menu) ?: false
    }

    override fun onItemHoverEnter(menu: k_2, item: MenuItem) {
        val e = target as MenuPresenter
        val handler: Handler = e.mSubMenuHoverHandler
        // Clearing every pending action, not just this menu's, keeps at most one delayed hover
        // action queued.
        handler.removeCallbacksAndMessages(null)
        val list = e.mShowingMenus
        val index = list.indexOfFirst { menu === AppCompatMenuAccess.menuOf(it) }
        // Hovering over a menu that is not currently showing schedules nothing.
        if (index == -1) {
            return
        }
        // The action gets the menu shown after this one, or null when this is the last one.
        val next = if (index + 1 < list.size) list[index + 1] else null
        val runnable = DelayedRunnable(11, this, next, item, menu, false)
        // Runs 200 ms after the hover. The menu is the token so onItemHoverExit can cancel it.
        e.mSubMenuHoverHandler.postAtTime(runnable, menu, SystemClock.uptimeMillis() + 200L)
    }

    fun downloadFile(url: String, descriptor: ParcelFileDescriptor?, listener: DownloadListener) {
        Dispatchers.Default
        val dispatcher = Dispatchers.IO
        // The download runs on the IO dispatcher in the scope held by target. That scope comes
        // from the Int constructor with a SupervisorJob, so one failed download does not cancel
        // the others.
        val task = DownloadTask(descriptor, listener, url, this, null)
        (target as CoroutineScope).launch(dispatcher, block = task as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    /**
     * Each call builds fresh instances; none are cached. target must be the application. The
     * AppComponent constructor takes its arguments by position, and actions goes second although
     * it is built first.
     */
    fun createAppComponent(): AppComponent {
        val actions = ContextActions(target as BlackHatApplication, 20, false)
        val modelMapper = ModelMapper(0)
        val modelMappers = ModelMappers(0)
        val fs = FileSystem()
        val lup = MediaHelpers(6)
        val classesMapper = ClassesMapper(10)
        val prov = AppProviders(7)
        val attachmentsBridge = AttachmentsBridge(8)
        val instr = MediaHelpers(18)
        val pipe = MediaHelpers(14)
        val liveFeedMapper = LiveFeedMapper(17)
        val scope = CompositeHelper(24)
        val user = AttachmentsBridge(25)
        val rep = AttachmentsBridge(23)
        val einspect = AttachmentsBridge(13)
        val plcpm = ModelMapper(0)
        val rrm = PlatformStubs(12)
        val sid = ModelMappers(0)
        val shardm = ProviderFactory(19)
        val tbd = LiveFeedMapper(10)
        val trm = ModelMappers(0)
        val dim = ModelMapper(0)
        val idbg = FileSystem()
        val tman = LiveFeedMapper(19)
        val tid = AppHelper(0)
        val upd = ModelMappers(0)
        val urdm = LiveFeedMapper(26)
        val uri = FileSystem()
        return AppComponent(modelMapper, actions, modelMappers, fs, lup, classesMapper, prov, attachmentsBridge, instr, pipe, liveFeedMapper, scope, user, rep, einspect, plcpm, rrm, sid, shardm, tbd, trm, dim, idbg, tman, tid, upd, urdm, uri)
    }

    /**
     * noteStateNotSaved clears the fragment manager's saved-state flag, so fragment transactions
     * can commit again.
     */
    fun triggerUpdate() {
        (target as androidx.fragment.app.FragmentActivity).mFragments.noteStateNotSaved()
    }

    @Throws(JSONException::class)
    fun parseSettings(obj: JSONObject): RemoteConfig {
        // getInt throws JSONException when settings_version is missing or not an int, and parsing
        // stops there.
        val settingsVersion = obj.getInt("settings_version")
        val transform: RemoteConfigParser = when (settingsVersion) {
            // Only version 3 gets a dedicated parser. Every other version is logged and parsed by
            // the default transform.
            3 -> { AppHelper(0) }
            else -> {
                Log.e(
                    "FirebaseCrashlytics",
                    "Could not determine SettingsJsonTransform for settings version $settingsVersion. Using default settings values.",
                    null
                )
                FileSystem()
            }
        }
        // Both parsers receive the PlatformStubs held in target together with the raw JSON.
        return transform.parseRemoteConfig(target as PlatformStubs, obj)
    }

    fun readCachedSettings(): JSONObject? {
        // 3 is Log.DEBUG and 2 is Log.VERBOSE, so these messages are written only at those log
        // levels.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
        }
        var fis: FileInputStream? = null
        try {
            val settingsFile = target as File
            if (!settingsFile.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
                }
                // A missing file yields null without an error log. The finally block still runs
                // with fis null.
                return null
            }
            fis = FileInputStream(settingsFile)
            val settings = JSONObject(fl.g_2.i(fis))
            return settings
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
        } finally {
            // fl.g_2.b runs on every path with whatever stream was opened, including null.
            fl.g_2.b(fis, "Error while closing settings cache file.")
        }
        return null
    }

    // Fixed sample rate, clamped to 0..100 with a warning when out of range
    override fun v(): Float? {
        // The rate is fixed at 20, so neither clamp branch runs and b() samples about 20% of ids.
        var sampleRate = 20.0f
        val logTarget = sg.c_2.USER
        val level = sg.b_2.WARN
        if (sampleRate < 0.0f) {
            sg.a_2.b.log(level, logTarget, b2_2(2, sampleRate), null, false)
            sampleRate = 0.0f
        } else if (sampleRate > 100.0f) {
            sg.a_2.b.log(level, logTarget, b2_2(3, sampleRate), null, false)
            sampleRate = 100.0f
        }
        return sampleRate
    }

}
