/*
 * Runs one of many deferred actions on a single untyped argument, chosen by an integer kind, when
 * the runner is invoked as a no-argument function. The constructor only stores the argument and
 * kind. Invoke casts the argument to the type its branch expects. The branch then builds an object
 * (paging source, network client, database helper, channel handler, file list), navigates up from
 * a fragment, writes a preference, or tests a state for emptiness. The private aliases and
 * extension members at the end supply argument types and shortcuts for those branches.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.tasks

import android.database.sqlite.SQLiteOpenHelper
import app.chat.threadinfo.ThreadInfoState
import app.chat3.Ward
import app.chat4.SyncRepository
import app.classdetail.ClassroomsState
import app.combinedfeed.CombinedFeedPagingSource
import app.forms2.PendingFormsViewModel
import app.forms3.FormsStateBuilder
import app.glue.DelegatingHandler
import app.globalstreams.GlobalStreamsPagingSource
import app.messages.threads.PagedThreadsViewModel
import app.attachments.ui.FeedState
import app.attachments.ui.FeedViewModel
import app.chat.mapping.LoadChannelsSuspend
import app.chat.mapping.OptionClickListener
import app.prefs.db.QueryMapper
import app.remote2.RemoteSource
import com.branelor.core.z.migration.domain.DomainResult
import com.branelor.forms.ui.RoomsFormsFragment
import com.branelor.forms.ui.details.RoomsFormsDetailsFragment
import com.branelor.global.messages.ui.pinnedmessages.PinnedMessagesFragment
import com.branelor.global.messages.ui.threadinfo.AddMembersFragment
import com.branelor.global.messages.ui.threadinfo.ThreadInfoFragment
import com.branelor.global.messages.ui.oblevel.ObleVelFragment
import com.branelor.global.messages.ui.usermetadata.SharedRoomsFragment
import com.branelor.imageeditor.ImageEditorActivity
import com.branelor.media.organization.ui.ChangeOrganizationFavoritesFragment
import com.branelor.media.organization.ui.SchoolsMenuBottomSheetDialog
import androidx.navigation.fragment.NavHostFragment
import java.io.File
import java.net.URI
import java.net.URL
import java.util.ArrayList
import java.util.Collections
import forms.C0_2
import app.chat.threadinfo.ChatThreadViewModel
import app.paging.MultiFeedPagingSource
import network.CallFactoryNetworkClient
import app.databinding.EmailBinding
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper as RoomDatabaseConfig
import okio.internal.ResourceFileSystem as DefaultAction

/**
 * Runs one of several deferred actions on [arg], selected by [kind].
 */
class TaskRunner(house: Any, n: Int)
    : Function0<Any?> {
    @JvmField
    val arg: Any = house
    /**
     * Selects the branch. Values 0 through 28 have their own cases, and any other value, negative
     * ones included, falls to the else case.
     */
    @JvmField
    val kind: Int = n

    /**
     * Nothing is cached: each call repeats the action, so branches that build sources or helpers
     * return a fresh instance every time. Branches run only for their side effects return Unit.
     */
    override operator fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Calling the provider yields the call factory that the new network client wraps.
                val netConfig = (arg as CallFactoryProvider).invoke()
                return CallFactoryNetworkClient(netConfig)
            }
            1 -> {
                val holder = arg as EmailBinding
                // If the toggle was checked, setting it false also fires any checked-change
                // listener set on it.
                holder.toggle.isChecked = false
                return Unit
            }
            2 -> {
                val source = arg as PagedThreadsViewModel
                // The factory supplies the repository, mapper and argument for the new source.
                val copyState = source.datasourceFactory
                val pagingSource = MultiFeedPagingSource(copyState.repository, copyState.mapper, copyState.argument)
                // The new source is written back to the factory so it holds the one it last handed
                // out. Kind 21 does the same for the chat thread view model.
                copyState.pagingSource = pagingSource
                return pagingSource
            }
            3 -> {
                val target = arg as PinnedMessagesFragment
                // Goes up from the fragment through its nearest navigation controller. The Boolean
                // from navigateUp is dropped, so Unit is returned whether or not it could go up.
                // Kinds 7, 8, 17 and 25 do the same for other fragments.
                val nc = NavHostFragment.findNavController(target)
                nc.navigateUp()
                return Unit
            }
            4 -> {
                val value = arg as DomainResult.Success<*>
                // Unwraps a successful domain result; any other result subtype fails the cast.
                return value.result
            }
            5 -> {
                val holder = arg as QueryParams
                val client = holder.client
                val handler = holder.userEventHandler
                val filter = holder.filter
                val page = holder.page
                val sort = holder.sort
                val offset = holder.offset
                val limit = holder.limit
                // Fields are read in one order but passed in the constructor's order: sort and
                // filter before offset, limit and page, with the handler last.
                return MemberAddedState(client, sort, filter, offset, limit, page, handler)
            }
            6 -> {
                val holder = arg as RoomDatabaseConfig
                val openHelper: SQLiteOpenHelper
                val name = holder.name
                val backup = holder.useNoBackupDir
                // The no-backup directory is used only when a name exists and useNoBackupDir is
                // set. Otherwise the name, null included, is passed through unchanged.
                openHelper = if (name == null || !backup) {
                    ConfiguredOpenHelper(holder.context, holder.name, DelegatingHandler(18), holder.callback, holder.allowDataLoss)
                } else {
                    val base = holder.context.noBackupFilesDir
                    // A name such as notes.db becomes an absolute path inside noBackupFilesDir, a
                    // directory Android leaves out of automatic backup.
                    val file = File(base, holder.name)
                    val path = file.absolutePath
                    ConfiguredOpenHelper(holder.context, path, DelegatingHandler(18), holder.callback, holder.allowDataLoss)
                }
                // Write-ahead logging is applied after construction, on whichever helper was
                // built.
                openHelper.setWriteAheadLoggingEnabled(holder.writeAheadLogging)
                return openHelper
            }
            7 -> {
                val target = arg as AddMembersFragment
                val nc = NavHostFragment.findNavController(target)
                nc.navigateUp()
                return Unit
            }
            8 -> {
                val target = arg as ThreadInfoFragment
                val nc = NavHostFragment.findNavController(target)
                nc.navigateUp()
                return Unit
            }
            // Returns the argument itself, unchanged.
            9 -> return arg
            10 -> {
                val source = arg as SyncRepository
                val primary = source.primary
                val pagingSource = CombinedFeedPagingSource(primary)
                // The combined source is stored as the repository's secondary, so the repository
                // keeps the one it last created.
                source.secondary = pagingSource
                return pagingSource
            }
            11 -> {
                val target = arg as ChangeOrganizationFavoritesFragment
                // The activity's shared messages view model opens the classes picker.
                target.messagesViewModel.showClassesPickerDialog()
                return Unit
            }
            12 -> {
                val view = arg as SchoolsMenuBottomSheetDialog
                val values = view.viewModel.settings.preferences
                val edit = values.edit()
                // apply() returns at once and writes to disk asynchronously, so the flag is
                // visible in memory immediately but may be persisted later.
                edit.putBoolean("select_your_schools_seen", true).apply()
                return Unit
            }
            13 -> {
                val e = arg as FeedState
                val source = e.members
                // The result stays true when the map is empty or every list in it is empty. For
                // example, {a: [], b: [x]} turns false at b, and {} skips the loop and gives true.
                var positive = true
                if (!source.isEmpty()) {
                    for (entry in source.entries) {
                        if (entry.value.isNotEmpty()) {
                            positive = false
                            break
                        }
                    }
                }
                return positive
            }
            14 -> {
                val holder = arg as FeedViewModel
                val factory = holder.sourceFactory
                // The factory's category, subject, sort and grade are passed in that order after
                // the use case and mapper. The new source is then stored back on the factory.
                val source = factory.categoryId
                val session = factory.subjectId
                val topic = factory.sortType
                val snapshot = factory.gradeId
                val pagingSource = GlobalStreamsPagingSource(
                    factory.globalStreamsUseCase, factory.mapper, source, session, topic, snapshot
                )
                factory.pagingSource = pagingSource
                return pagingSource
            }
            15 -> {
                val holder = arg as OptionClickListener
                val user = holder.userScope
                // Returns a task built from the listener's user scope and a channel-loading step
                // created with a null second argument.
                return ScopedTask(user, LoadChannelsSuspend(holder, null))
            }
            16 -> {
                val listener = arg as C0_2
                // Returns the current user, which may be null.
                return listener.o()
            }
            17 -> {
                val target = arg as ObleVelFragment
                val nc = NavHostFragment.findNavController(target)
                nc.navigateUp()
                return Unit
            }
            18 -> {
                val holder = arg as ChannelWrapRequest
                val remote = holder.remoteSource
                // When the request carries no remote source, a new RemoteSource(18) builds the
                // handler instead.
                val builder = remote ?: RemoteSource(18)
                return builder.wrapChannels(holder.flow)
            }
            19 -> {
                // Drops an empty first and an empty last element
                val holder = arg as ArrayList<*>
                // An empty list returns a new empty list rather than a view.
                if (holder.isEmpty()) {
                    return emptyList<String>()
                }
                val first = holder.first() as CharSequence
                // The size check keeps a lone empty element from giving start 1 and end 0, which
                // subList would reject. So [""] gives start 0 and end 0, an empty view.
                val start = if (first.isEmpty() && holder.size > 1) 1 else 0
                val last = holder.last() as CharSequence
                val end = if (last.isEmpty()) holder.lastIndex else holder.lastIndex + 1
                // For example, ["", "a", ""] gives start 1 and end 2, so ["a"]; ["", ""] gives
                // start 1 and end 1, so an empty view. The result is a view backed by the argument
                // list, not a copy, and both ends must be CharSequence or the cast fails.
                return holder.subList(start, end)
            }
            20 -> {
                val file = arg as FileListItem
                // Kind 20's list comes straight from fileListOf on the pair.
                return toFileList(file)
            }
            21 -> {
                val source = arg as ChatThreadViewModel
                val copyState = source.datasourceFactory
                val pagingSource = MultiFeedPagingSource(copyState.repository, copyState.mapper, copyState.argument)
                copyState.pagingSource = pagingSource
                return pagingSource
            }
            22 -> return (arg as FormsStateBuilder).build()
            23 -> {
                val target = arg as RoomsFormsFragment
                // Reports the top header as the selected source to the activity-wide messages view
                // model.
                target.messagesViewModel.onSourceSelected(ChannelState.TOP_HEADER)
                return Unit
            }
            24 -> {
                val holder = arg as PendingFormsViewModel
                // Asks the view model's factory for a new data source on each call.
                return holder.dataSourceFactory.create()
            }
            25 -> {
                val target = arg as SharedRoomsFragment
                val nc = NavHostFragment.findNavController(target)
                nc.navigateUp()
                return Unit
            }
            26 -> {
                // Directory roots from "file" URLs, then archive roots from jar manifests
                val action = arg as DefaultAction
                val loader = action.loader
                // With an empty name the loader lists its root locations; only those using the
                // file protocol are kept, each paired with the params.
                val resources = loader.getResources("")
                val set = Collections.list(resources)
                val source = ArrayList<Pair<*, *>>()
                val host = set.iterator()
                val entry = action.params
                while (host.hasNext()) {
                    val url = host.next() as URL
                    // Roots with any other protocol are skipped here; jar archives are found
                    // through their manifests below.
                    val filter = if ("file" == url.protocol) {
                        val archive = PathFactory.fromFile(File(url.toURI()))
                        Pair(entry, archive)
                    } else null
                    if (filter != null) source.add(filter)
                }
                val set2 = loader.getResources("META-INF/MANIFEST.MF")
                val set3 = Collections.list(set2)
                val remote = ArrayList<Any?>()
                val subject = set3.iterator()
                while (subject.hasNext()) {
                    val string = subject.next().toString()
                    // Only jar:file: URLs are split; the archive path ends at the ! that separates
                    // it from the entry inside.
                    val manifest = if (string.startsWith("jar:file:")) {
                        string.indexOf("!")
                    } else {
                        -1
                    }
                    val filter = if (manifest != -1) {
                        // For example, jar:file:/libs/a.jar!/META-INF/MANIFEST.MF gives
                        // file:/libs/a.jar, a URI that File turns into /libs/a.jar.
                        val harsh = string.substring("jar:".length, manifest)
                        val uri = URI.create(harsh)
                        val archive = PathFactory.fromFile(File(uri))
                        // Each archive is opened with the same params and paired with a path for
                        // the file system root /.
                        val index = ArchiveLoader.open(archive, entry, QueryMapper(27))
                        Pair<Any, Any>(index, PathFactory.fromFile(File("/")))
                    } else null
                    if (filter != null) remote.add(filter)
                }
                // Directory roots come first, then archives, each group in the order the loader
                // returned them.
                return source + remote
            }
            27 -> {
                // A package a.b yields the authority a.b.fileprovider, read from the application
                // context rather than the activity.
                return "${(arg as ImageEditorActivity).applicationContext.packageName}.fileprovider"
            }
            28 -> {
                val state = arg as ClassesState
                // Applies the same emptiness test as kind 13 to the class selector's map.
                val source = state.classesMap
                var positive = true
                if (!source.isEmpty()) {
                    for (entry in source.entries) {
                        if (entry.value.isNotEmpty()) {
                            positive = false
                            break
                        }
                    }
                }
                return positive
            }
            else -> {
                // Every kind not matched above lands here, so an unknown kind with any other
                // argument type fails this cast.
                val target = arg as RoomsFormsDetailsFragment
                // Selections are cleared before loading, so the reload starts with no picked
                // answers.
                target.viewModel.selectedItems.clear()
                target.viewModel.load()
                return Unit
            }
        }
    }
}

/** Kind 0's argument: the image loader's lazy OkHttp call factory (a client built on first use). */
private typealias CallFactoryProvider = () -> okhttp3.Call.Factory

/** Kind 28's argument: the class selector's state, whose class lists (by key) are all empty when the user has no classes. */
private typealias ClassesState = app.classes.selector.ClassesSelectorState

/** Kind 20's argument: a pair of values, listed in order (app.files.FileListKt lists a pair the same way). */
private typealias FileListItem = Pair<*, *>

/**
 * Delegates directly to fileListOf, adding nothing of its own.
 */
private fun toFileList(pair: FileListItem): List<Any?> = app.files.FileListKt.fileListOf(pair)

/** Kind 23's source: the messages screen's content kinds (TOP_HEADER, the header above the list). */
private typealias ChannelState = app.ui4.ChannelState

/** Kind 13: the feed's classes of each ward (or of the user); it tests whether there are none at all. */
private val FeedState.members: Map<Ward?, List<*>> get() = classesMap

/** Kinds 11 and 23: the activity's shared messages view model (the instance its fragments get from activityViewModels()). */
private val androidx.fragment.app.Fragment.messagesViewModel: app.ui4.MessagesFragmentViewModel
    get() = androidx.lifecycle.ViewModelProvider(requireActivity())[app.ui4.MessagesFragmentViewModel::class.java]

/** Kind 16: the chat client's signed-in user (null while nobody is connected). */
private fun forms.C0_2.o(): io.getstream.chat.android.models.User? = getCurrentUser()

/** Kind 18: the event handler that keeps [channels] current, from this handler factory. */
private fun RemoteSource.wrapChannels(channels: kotlinx.coroutines.flow.MutableStateFlow<*>) = chatEventHandler(channels)

/** The else branch: the answers picked on the rooms form (cleared before a reload). */
private val survey.question.adapter.FormDetailViewModel.selectedItems: HashMap<String, *> get() = answers

/** The else branch: loads the opened form again. */
private fun survey.question.adapter.FormDetailViewModel.load() {
    // Does nothing while no form item is loaded; otherwise that item is updated and loaded again.
    formItem?.let { updateAndLoadFormItem(it) }
}

