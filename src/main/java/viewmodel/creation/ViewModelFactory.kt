/*
 * Creates view models for a ModelFactory, choosing one of three strategies by the integer kind
 * stored with an untyped payload. Kind 0 treats the payload as an array of Initializer and runs
 * the one whose clazz matches the requested class. Kind 1 treats the payload as a SyncRepository
 * and wraps its two parts, plus a saved-state handle taken from the extras, in a fresh
 * AppComponent2. It then builds a name-keyed provider map and either calls the matching provider
 * or passes an assisted factory to a creation callback found in the extras, tying a
 * ClosingRegistry to the new view model's tracker. Any other kind treats the payload as a Context
 * and returns a RetainedComponentHolder built from the application-level component.
 */
package viewmodel.creation

import activity.ActivityResultHost
import android.content.Context
import builders.MapBuilder
import callbacks.CreationCallback
import closing.CloseableTracker
import com.launchdarkly.sdk.android.G_2
import components.ClosingRegistry
import components.ViewModelEntryPoint
import components.ViewModelStoreScope
import contexts.AppContexts
import app.di2.AppComponent
import app.di2.AppComponent2
import di.AppComponentImpl
import files.FileSystem
import app.misc.AppHelper
import app.support3.MultiWrapper
import inject.ChatClientProvider
import java.io.Closeable
import lifecycle.BaseViewModel
import lifecycle.ModelFactory
import lifecycle.ViewModelScopes
import app.intents.ClassInfoMapper
import app.intents.CompositeHelper
import app.intents.LiveFeedMapper
import maps.FrozenMap
import maps.SizeChecks
import app.util3.MediaHelpers
import branelor.mappers.ModelMappers
import mapping.ModelMapper
import app.support2.PlatformStubs
import retained.RetainedComponentHolder
import retained.RetainedEntryPoint
import app.support.AppProviders
import app.chat4.SyncRepository

/**
 * The payload's real type must match kind; a mismatched pair is not detected here but fails with
 * ClassCastException when create casts the payload.
 */
internal class ViewModelFactory(
  private val payload: Any,
  private val kind: Int,
) : ModelFactory {
  /**
   * Fixes kind to 0, so create always takes the initializer-array path for factories built this
   * way.
   */
  internal constructor(
    initializers: Array<Initializer<*>>,
  ) : this(payload = initializers, kind = 0)

  /**
   * The whole when result is cast to T; because T is erased, a wrong type is not caught inside
   * create but where the caller uses the result.
   */
  @Suppress("UNCHECKED_CAST")
  override fun <T : BaseViewModel> create(
    modelClass: Class<T>,
    extras: ModelExtras,
  ): T =
    when (kind) {
      0 -> {
        val clazz = modelClass.kotlin
        // Shallow copy of the array; the Initializer objects themselves are shared with the
        // payload.
        val initializers =
          (payload as Array<Initializer<*>>).copyOf()
        @Suppress("UNCHECKED_CAST")
        val initializer = initializers.find { it.clazz == clazz }
        // A missing initializer and an initializer that returns null both end in the same
        // IllegalArgumentException naming the class's qualified name.
        val viewModel =
          (initializer?.initializer?.invoke(extras) as T?)
            ?: throw IllegalArgumentException(
              "No initializer set for given class ${clazz.qualifiedName}",
            )
        viewModel
      }

      1 -> {
        // A new registry is made for every call and is closed only through the cleanup hook
        // registered with the view model's tracker below.
        val closeable = ClosingRegistry()
        val repo = payload as SyncRepository
        // The handle is the last constructor argument of AppComponent2, so each component built
        // here is tied to the extras of this one create call.
        val savedStateHandle = ViewModelScopes.createSavedStateHandle(extras)
        // Built fresh on every call; apart from repo.primary and repo.secondary, no constructor
        // argument is shared between view models created by this factory.
        val componentImpl =
          AppComponent2(
            repo.primary as AppComponent,
            repo.secondary as AppComponentImpl,
            CompositeHelper(23),
            AppProviders(22),
            AppProviders(12),
            ClassInfoMapper(28),
            AppHelper(0),
            FileSystem(),
            LiveFeedMapper(15),
            MediaHelpers(3),
            CompositeHelper(27),
            AppHelper(0),
            CompositeHelper(8),
            CompositeHelper(25),
            ModelMapper(0),
            ModelMappers(0),
            FileSystem(),
            PlatformStubs(3),
            CompositeHelper(14),
            savedStateHandle,
          )
        // The second cast requires the returned object to actually be an AppComponent2, otherwise
        // a ClassCastException is thrown before any lookup.
        val component =
          (G_2.K(componentImpl, ViewModelEntryPoint::class.java) as ViewModelEntryPoint) as AppComponent2
        // The 88 matches the number of put calls below.
        SizeChecks.checkNonNegative(88, "expectedSize")
        // Every repository property is read eagerly while building, even though at most one entry
        // is used for the requested class.
        val providers =
          MapBuilder(88).apply {
            put("Id.j", component.authRepository)
            put("ke.j", component.schoolRepository)
            put("pf.a", component.userSession)
            put("Id.C", component.calendarRepository)
            put("Id.H", component.messagesRepository)
            put("ha.n", component.gradesRepository)
            put("Y9.I0", component.attendanceRepository)
            put("eb.s", component.pollsRepository)
            put("R6.b", component.eventsRepository)
            put("R6.V", component.postsRepository)
            put("je.m", component.mediaRepository)
            put("qd.p", component.badgesRepository)
            put("ae.w", component.reactionsRepository)
            put("w8.h", component.settingsRepository)
            put("Fe.t", component.analyticsRepository)
            put("ye.t", component.athleticsRepository)
            put("w8.F", component.sectionRepository)
            put("z8.s", component.feedRepository)
            put("Id.c0", component.libraryRepository)
            put("Id.r0", component.profileRepository)
            put("pf.k", component.directoryRepository)
            put("zb.z", component.clubsRepository)
            put("Ua.j", component.rosterRepository)
            put("Xa.u", component.formsRepository)
            put("Ra.S", component.formsCacheRepository)
            put("Yb.i", component.contactsRepository)
            put("Kb.D", component.assignmentsRepository)
            put("qb.t", component.reportsRepository)
            put("w9.e", component.surveysRepository)
            put("Yb.U", component.messagingRepository)
            put("t9.t", component.inboxRepository)
            put("lc.p", component.calendarEventsRepository)
            put("Vb.s", component.paymentsRepository)
            put("Oe.j", component.lunchRepository)
            put("Id.D0", component.transportRepository)
            put("ja.E", component.helpdeskRepository)
            put("vc.x", component.ticketsRepository)
            put("va.w", component.announcementsRepository)
            put("d7.k", component.documentsRepository)
            put("Id.O0", component.libraryCatalogRepository)
            put("d7.y", component.resourcesRepository)
            put("Fc.x", component.themeRepository)
            put("G6.a0", component.localeRepository)
            put("J6.B", component.sessionRepository)
            put("X9.W0", component.uploadRepository)
            put("k8.B", component.fileRepository)
            put("Id.y1", component.photoRepository)
            put("n8.x", component.videoRepository)
            put("p8.v", component.cacheStore)
            put("k8.r0", component.syncRepository)
            put("k8.K1", component.pushRepository)
            put("H6.C", component.emailRepository)
            put("Id.N1", component.smsRepository)
            put("Qc.A", component.ocRepository)
            put("le.w", component.calendarSyncRepository)
            put("Id.m2", component.trackerRepository)
            put("fe.j", component.goalsRepository)
            put("qb.Q", component.classesRepository)
            put("qd.P", component.gradebookRepository)
            put("me.p", component.honorsRepository)
            put("yd.r", component.awardsRepository)
            put("k8.j2", component.rewardsRepository)
            put("na.O", component.pointsRepository)
            put("w9.K", component.leaderboardRepository)
            put("t9.S", component.chatRepository)
            put("Id.q2", component.groupsRepository)
            put("bd.t", component.pagesRepository)
            put("qd.e0", component.sharedRepository)
            put("W9.B1", component.pollsCacheRepository)
            put("ea.B", component.profilesRepository)
            put("Id.R2", component.profileRemoteRepository)
            put("W8.x", component.checkinRepository)
            put("ta.J", component.bookmarksRepository)
            put("d7.D", component.notesRepository)
            put("Ud.w", component.noteRepository)
            put("qf.b0", component.tasksRepository)
            put("Af.y", component.sectionsRemote)
            put("Af.d0", component.studentRepository)
            put("d7.V", component.parentRepository)
            put("t8.s", component.guardianRepository)
            put("pa.D1", component.emergencyRepository)
            put("ra.L", component.healthRepository)
            put("Id.h3", component.medicalRepository)
            put("Id.j3", component.immunizationRepository)
            put("d7.j0", component.transcriptRepository)
            put("ta.J1", component.scheduleRepository)
            put("Id.N3", component.enrollmentRepository)
            put("m9.n", component.registrationRepository)
          }.build()
        if (modelClass == null) {
          throw IllegalArgumentException("Key must be a class")
        }
        // Keys are compared with Class.getName, so a provider is found only when a key string
        // equals the requested class's name exactly; no match gives null.
        val providerRaw = providers.get(modelClass.name)
        // A null value passes this cast, while a non-null value of another type throws
        // ClassCastException.
        val factory = providerRaw as ChatClientProvider?
        val creationCallback = extras[ViewModelStoreScope.CREATION_CALLBACK_KEY] as CreationCallback?
        G_2.K(componentImpl, ViewModelEntryPoint::class.java) as ViewModelEntryPoint
        // A null assisted factory selects the plain-provider path; otherwise the callback path is
        // taken.
        val assistedFactory = FrozenMap.EMPTY.get(modelClass)
        val viewModel =
          if (assistedFactory == null) {
            // A creation callback is only accepted together with an assisted factory; supplying
            // one without it fails with IllegalStateException.
            if (creationCallback != null) {
              error(
                "Found creation callback but class ${modelClass.name} does not have an assisted " +
                  "factory specified in @HiltViewModel.",
              )
            }
            // Without a map entry for the class's name, check throws IllegalStateException; after
            // it, factory is smart-cast to non-null.
            check(factory != null) {
              "Expected the @HiltViewModel-annotated class ${modelClass.name} to be available " +
                "in the multi-binding of @HiltViewModelMap but none was found."
            }
            factory.get() as T
          } else {
            // A class may have either a provider or an assisted factory, not both; having both
            // throws AssertionError.
            if (factory != null) {
              throw AssertionError(
                "Found the @HiltViewModel-annotated class ${modelClass.name} in both the " +
                  "multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.",
              )
            }
            // The assisted path requires the callback from the extras; its absence throws
            // IllegalStateException.
            check(creationCallback != null) {
              "Found @HiltViewModel-annotated class ${modelClass.name} using @AssistedInject " +
                "but no creation callback was provided in CreationExtras."
            }
            // The callback receives the assisted factory and whatever it returns becomes the view
            // model.
            @Suppress("UNCHECKED_CAST")
            creationCallback.invoke(assistedFactory) as T
          }

        // Close the registry together with the view model; if the tracker is already
        // closed, the registry is closed right away.
        val cleanupCloseable = Closeable { closeable.close() }
        // With a null tracker the cleanup hook is not registered, so the registry is not closed by
        // this code.
        val tracker = viewModel.closeableTracker
        if (tracker != null) {
          if (tracker.isClosed) {
            CloseableTracker.closeClosable(cleanupCloseable)
          } else {
            // The add is done while holding tracker.lock, serializing it with other code that
            // synchronizes on the same lock; isClosed is read before the lock is taken.
            synchronized(tracker.lock) { tracker.closeables.add(cleanupCloseable) }
          }
        }
        // The same instance that received the cleanup hook is returned to the caller.
        viewModel
      }

      else -> {
        // The holder receives this wrapper around the extras rather than the extras object itself.
        val delegate = MultiWrapper(16, false)
        delegate.delegate = extras
        // The payload must be an ActivityResultHost usable as a Context; any other type throws
        // ClassCastException here.
        val context: Context = payload as ActivityResultHost
        // Going through the application context means the component comes from the application,
        // whichever host the factory was given.
        val appComponent =
          (G_2.K(AppContexts.getApplication(context.applicationContext), RetainedEntryPoint::class.java) as RetainedEntryPoint) as AppComponent
        val factory = AppComponentImpl(appComponent.self)
        // The holder is returned as the result and cast to T, so the caller's requested type must
        // accept a RetainedComponentHolder.
        RetainedComponentHolder(factory, delegate)
      }
    } as T
}
