/*
 * Joins the AppComponent with one ActivityComponent. At construction it wraps a kind-0
 * ProviderFactory through ao.a_2.a, so the holder's objects come from ActivityScopedObject
 * creation. featureFlags builds a fresh K2.j_2 from a fixed set of 88 string keys, each mapped to
 * Boolean.TRUE. It does this on every call, and nothing is cached. The only other state is the
 * three final references set in the constructor, plus self, which always points back to this
 * instance.
 */
package app.di2;

import java.util.Map;

import app.auth2.MainActivityInjector;

import app.globalmessages.ui.ChatMarkerEvent;

import app.video.player.VideoPlayerComponent;

import imageeditor.ImageEditorComponent;

public final class AppComponent3 implements MainActivityInjector, VideoPlayerComponent, ChatMarkerEvent, ImageEditorComponent, dagger.hilt.android.components.ActivityComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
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
  public final Map<Class<?>, Boolean> featureFlags() {
    // The expected size 88 equals the number of r calls below. Adding or removing a key means
    // updating both 88s.
    dagger.internal.MapBuilder<String, Boolean> builder = dagger.internal.MapBuilder.newMapBuilder(88);
    // Every key maps to the same Boolean.TRUE; no key maps to false.
    Boolean enabled = Boolean.TRUE;
    builder.put("Id.j", enabled);
    builder.put("ke.j", enabled);
    builder.put("pf.a", enabled);
    builder.put("Id.C", enabled);
    builder.put("Id.H", enabled);
    builder.put("ha.n", enabled);
    builder.put("Y9.I0", enabled);
    builder.put("eb.AthleticsViewModel", enabled);
    builder.put("R6.b", enabled);
    builder.put("R6.V", enabled);
    builder.put("je.m", enabled);
    builder.put("school2.SchoolViewModel", enabled);
    builder.put("app.announcements.ClassAnnouncementsViewModel", enabled);
    builder.put("w8.h", enabled);
    builder.put("Fe.t", enabled);
    builder.put("ye.t", enabled);
    builder.put("w8.F", enabled);
    builder.put("app.classwork.ui.ClassworkListViewModel", enabled);
    builder.put("Id.c0", enabled);
    builder.put("Id.r0", enabled);
    builder.put("pf.k", enabled);
    builder.put("dining.DiningViewModel", enabled);
    builder.put("app.documents.detail.DocumentDetailViewModel", enabled);
    builder.put("Xa.u", enabled);
    builder.put("app.documents.ui.DocumentsViewModel", enabled);
    builder.put("Yb.i", enabled);
    builder.put("app.events2.CalendarEventsViewModel", enabled);
    builder.put("home.FeedViewModel", enabled);
    builder.put("w9.e", enabled);
    builder.put("Yb.U", enabled);
    builder.put("t9.t", enabled);
    builder.put("forms.list.FormsV2ListViewModel", enabled);
    builder.put("Vb.s", enabled);
    builder.put("Oe.j", enabled);
    builder.put("Id.D0", enabled);
    builder.put("ja.E", enabled);
    builder.put("vc.x", enabled);
    builder.put("va.w", enabled);
    builder.put("d7.k", enabled);
    builder.put("Id.O0", enabled);
    builder.put("d7.y", enabled);
    builder.put("Fc.x", enabled);
    builder.put("app.auth2.MainViewModel", enabled);
    builder.put("J6.B", enabled);
    builder.put("app.globalmessages.ui.GlobalMessagesViewModel", enabled);
    builder.put("app.chat.thread.ThreadsViewModel", enabled);
    builder.put("Id.y1", enabled);
    builder.put("n8.x", enabled);
    builder.put("p8.v", enabled);
    builder.put("app.chat.thread.MessagesThreadViewModel", enabled);
    builder.put("app.chat.thread.ChatThreadViewModel", enabled);
    builder.put("app.background.session.SchoolHomeViewModel", enabled);
    builder.put("Id.N1", enabled);
    builder.put("Qc.A", enabled);
    builder.put("le.w", enabled);
    builder.put("Id.m2", enabled);
    builder.put("app.tabs.TabsViewModel", enabled);
    builder.put("qb.Q", enabled);
    builder.put("school2.DocumentsViewModel", enabled);
    builder.put("me.p", enabled);
    builder.put("yd.r", enabled);
    builder.put("app.chat.thread.MessagesViewModel", enabled);
    builder.put("pinnedmessages.PinnedMessagesViewModel", enabled);
    builder.put("w9.K", enabled);
    builder.put("t9.S", enabled);
    builder.put("Id.q2", enabled);
    builder.put("school.ClassFilterViewModel", enabled);
    builder.put("school2.SchoolsMenuViewModel", enabled);
    builder.put("W9.B1", enabled);
    builder.put("ea.B", enabled);
    builder.put("Id.R2", enabled);
    builder.put("W8.x", enabled);
    builder.put("app.chat.events.UserMetadataViewModel", enabled);
    builder.put("d7.D", enabled);
    builder.put("Ud.w", enabled);
    builder.put("qf.b0", enabled);
    builder.put("app.assignment.listeners.SubmissionHistoryViewModel", enabled);
    builder.put("app.assignment.listeners.FeedbackViewModel", enabled);
    builder.put("d7.V", enabled);
    builder.put("t8.s", enabled);
    builder.put("app.messages.threadinfo.ChannelInfoViewModel", enabled);
    builder.put("app.oblevel.ChannelInfoViewModel", enabled);
    builder.put("Id.h3", enabled);
    builder.put("Id.j3", enabled);
    builder.put("d7.j0", enabled);
    builder.put("app.chat.events.ChatUserMetadataViewModel", enabled);
    builder.put("Id.N3", enabled);
    builder.put("m9.n", enabled);
    // View models past the release build's 88, by class name (AppComponent2 pairs them with their providers).
    builder.put("feed.LiveFeedViewModel", enabled);
    builder.put("app.forms2.PendingFormsViewModel", enabled);
    builder.put("news.nav.NewsViewModel", enabled);
    builder.put("home.MenuCallback", enabled);
    builder.put("survey.question.adapter.FormDetailViewModel", enabled);
    builder.put("app.shared.utils.TermsOfUseViewModel", enabled);
    builder.put("app.classdetail.ChatState", enabled);
    builder.put("coreui.WardSearch", enabled);
    builder.put("app.messages.threads.PagedThreadsViewModel", enabled);
    builder.put("app.forms.details.FormDetailsViewModel", enabled);
    builder.put("app.forms.details.EmailVerificationViewModel", enabled);
    builder.put("app.announcement.details.AnnouncementRepository", enabled);
    builder.put("settings.ScreenStateHolder", enabled);
    builder.put("app.account.AccountSettingsViewModel", enabled);
    builder.put("optin.NotificationsOptInViewModel", enabled);
    builder.put("app.classroom.info.ClassInfoViewModel", enabled);
    builder.put("app.chat.badges.MediaListener", enabled);
    builder.put("preview.DocumentPreviewViewModel", enabled);
    builder.put("staff.StaffViewModel", enabled);
    builder.put("app.livefeed.ui.LiveFeedViewModel", enabled);
    builder.put("app.school.GlobalMessagesViewModel", enabled);
    builder.put("app.forms.widgets.FormsViewModel", enabled);
    builder.put("app.shared.utils.OnboardingLanguageViewModel", enabled);
    builder.put("app.shared.utils.LanguagesViewModel", enabled);
    builder.put("app.chat.threadinfo.ChatThreadViewModel", enabled);
    builder.put("app.messages.contacts.MessageThreadViewModel", enabled);
    builder.put("app.messages.selected.SelectedMessageViewModel", enabled);
    builder.put("app.messages.selected.ReportMessageViewModel", enabled);
    builder.put("app.chat.viewmodel.ChatThreadViewModel", enabled);
    builder.put("app.behavior.MediaSessionHandler", enabled);
    builder.put("overview.RewardsViewModel", enabled);
    builder.put("app.notes.NoteMessagesViewModel", enabled);
    builder.put("app.activitylog.ActivityLogViewModel", enabled);
    builder.put("app.attachments.ui.FeedViewModel", enabled);
    builder.put("app.account.MessageListener", enabled);
    builder.put("app.media.pages.PagesViewModel", enabled);
    builder.put("app.account.TimeZoneViewModel", enabled);
    builder.put("app.account.ChannelReadState", enabled);
    builder.put("app.account.NotificationSettingsViewModel", enabled);
    builder.put("app.account.GroupsNotificationViewModel", enabled);
    builder.put("app.account.ChannelTypeConfig", enabled);
    builder.put("app.account.ReactionListener", enabled);
    builder.put("attachmentsui.AttachmentsViewModel", enabled);
    // build() finishes the builder. LazyClassKeyMap matches the keys against Class.getName() on
    // lookup.
    Map<String, Boolean> keys = builder.build();
    return dagger.internal.LazyClassKeyMap.of(keys);
  }

  @Override
  public final Map<Class<?>, Boolean> getViewModelKeys() {
    return featureFlags();
  }

  @Override
  public final dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
    return new ViewModelCBuilder(this.module, this.settings);
  }

  @Override
  public final dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(this.module, this.settings));
  }

  @Override
  public final dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
    return new FragmentCBuilder(this.module, this.self);
  }
}
