/*
 * Combines the AppComponent with one AppComponent3, so a single object can be typed as any of the
 * many host, holder, event, state, action and listener interfaces it lists. It keeps no state of
 * its own beyond the two references set in the constructor. Everything else is reached through
 * them; for example, the ActivityComponent is reached as parent.settings and its holder as
 * parent.settings.lazyHolder. Both references are final, so one instance stays bound to the same
 * pair for its lifetime.
 */
package app.di2;

import app.assignment.listeners.AssignmentCallback;
import app.assignment.listeners.AssignmentListener;
import app.assignment.listeners.AssignmentOptions;
import app.assignment.listeners.MemberAddedState;

import app.livefeed.ui.ContactsSyncParams;

import app.account.AccountHost;
import app.account.NotificationEventMarker;
import app.account.SelectAllEvent;
import app.account.SettingsCommand;
import app.account.SettingsEvent;
import app.account.SettingsEvent2;
import app.account.SettingsIntent;
import app.account.SettingsMarkerOne;
import app.account.SettingsMarkerTwo;
import app.account.SettingsState;
import app.account.SettingsState2;

import app.attachments.AttachmentSource;
import app.attachments.EmailViewHolder;
import app.attachments.MainViewModel;
import app.attachments.SizeMath;

import app.shared.utils.AnswerTextWatcher;
import app.shared.utils.CheckboxClickListener;
import app.shared.utils.ContinueToThreadEvent;
import app.shared.utils.FeedSettings;
import app.shared.utils.SearchEvent;

import app.messages.threadlist.ContentType;

import app.chat.thread.ChannelAction;
import app.chat.thread.FolderIdSelected;
import app.chat.thread.TabRowItemContent;
import app.chat.thread.ThreadLoader;
import app.chat.thread.ThreadOptions;
import app.chat.thread.ThreadReactions;

import app.messages.threads.ThreadsReader;

import app.chat.viewmodel.ChatStateHolder;

import app.chat.threadinfo.ThreadInfoHolder;

import app.classwork.ui.SingleChoiceViewHolder;

import app.preview2.PreviewHolder;

import app.forms2.ChangeCallback;
import app.forms2.FormsHost;
import app.forms2.ScreenStateHolder;

import survey.question.adapter.QuestionAdapterHost;

import app.forms.options.ClassesMapper;

import app.messages.contacts.ContactsMarker;

import app.globalmessages.ui.ChatUiAction;
import app.globalmessages.ui.ChatUiEvent;
import app.globalmessages.ui.ChatUiState;
import app.globalmessages.ui.MediaMarker;

import app.chat.composer.ChatEventMarker;

import app.chat.ui7.ChatUiHolder;

import pinnedmessages.ScaleViewHolder;

import app.messages.threadinfo.ThreadInfoHost;
import app.messages.threadinfo.ThreadInfoLoader;

import app.oblevel.GetClassesListUseCase;

import app.chat.events.ChatEventsHost;
import app.chat.events.ListContent;

import eb.ListHost;

import dining.SignatureViewHolder;

import app.events2.EventsHost;

import app.forms.widgets.WidgetHost;

import app.forms.details.DefaultAction;
import app.forms.details.FormDetailsHost;

import forms.list.FormListHost;

import feed.FeedHost;

import news.nav.NewsNavHost;
import news.nav.NewsNavTarget;

import school2.SchoolHost;
import school2.SchoolSelector;

import app.media.pages.MediaPagesHost;

import app.staff.ui.StaffHost;

import Ud.GetNotificationsUseCase;

import app.account.AccessibilityHolder;
import app.account.AppBarScaffold;
import app.account.ConsultTermsOfUseEntryPoint;
import app.account.GroupsNotificationEntryPoint;
import app.account.MessagesNotificationsEntryPoint;
import app.account.MySubscriptionsEntryPoint;
import authinjectors.FusionLoginFragmentInjector;
import authinjectors.InfoUpdatedDialogFragmentInjector;
import authinjectors.LanguageSelectionFragmentInjector;
import authinjectors.TermsOfUseFragmentInjector;
import authinjectors.TranslationsOnboardingDialogFragmentInjector;
import injectors.ComposerEffect;
import injectors.SchoolsComponent;
import injectors.SettingsComponent;
import injectors.TimeZoneComponent;
import school2.SchoolsEntryPoint;
import school2.SchoolsMenuEntryPoint;

/**
 * The class is final and declares no methods, so every listed interface, Wn.b_2 and Zn.a_2
 * included, may need nothing beyond default bodies or what Object provides. Adding an abstract
 * method to any of them stops this class from compiling until a body is added here.
 */
public final class FullComponent implements EmailViewHolder, AttachmentSource, SizeMath, MainViewModel, CheckboxClickListener, AnswerTextWatcher, FeedSettings, ContinueToThreadEvent, SearchEvent, FolderIdSelected, ThreadLoader, TabRowItemContent, ChannelAction, ThreadReactions, ThreadOptions, ThreadsReader, ChatStateHolder, ThreadInfoHolder, SingleChoiceViewHolder, PreviewHolder, FormsHost, ChangeCallback, ScreenStateHolder, QuestionAdapterHost, ClassesMapper, ContactsMarker, ChatUiEvent, ChatUiState, ChatUiAction, MediaMarker, ChatEventMarker, ContentType, ChatUiHolder, ScaleViewHolder, ThreadInfoHost, ThreadInfoLoader, GetClassesListUseCase, ChatEventsHost, ListContent, ListHost, SignatureViewHolder, EventsHost, WidgetHost, DefaultAction, FormDetailsHost, FormListHost, FeedHost, ContactsSyncParams, NewsNavHost, NewsNavTarget, SchoolHost, SchoolSelector, MediaPagesHost, SettingsMarkerTwo, AccountHost, SelectAllEvent, SettingsIntent, NotificationEventMarker, SettingsEvent2, SettingsMarkerOne, SettingsEvent, SettingsState2, SettingsCommand, SettingsState, GetNotificationsUseCase, StaffHost, AssignmentListener, MemberAddedState, AssignmentCallback, AssignmentOptions, AccessibilityHolder, AppBarScaffold, ConsultTermsOfUseEntryPoint, GroupsNotificationEntryPoint, MessagesNotificationsEntryPoint, MySubscriptionsEntryPoint, FusionLoginFragmentInjector, InfoUpdatedDialogFragmentInjector, LanguageSelectionFragmentInjector, TermsOfUseFragmentInjector, TranslationsOnboardingDialogFragmentInjector, ComposerEffect, SchoolsComponent, SettingsComponent, TimeZoneComponent, SchoolsEntryPoint, SchoolsMenuEntryPoint, chatinjectors.MessagesListFragmentInjector, chatinjectors.MessagesThreadFragmentInjector, chatinjectors.ParticipantClassSelectorFragmentInjector, chatinjectors.MessagesThreadMembersFragmentInjector, chatinjectors.RemoveMessageFlagBottomSheetDialogInjector, report.ReportMessageFragmentInjector, attachments.MessagesThreadAttachmentsFragmentInjector, info.EmailViewHolder, forms.RoomsCompleteFormsFragmentInjector, forms.RoomsFormsFragmentInjector, forms.RoomsPendingFormsFragmentInjector, forms.RoomsFormsDetailsFragmentInjector, forms.ESignatureDisclosureAgreementFragmentInjector, formsdi.FormsFragmentComponent, forms.ESignatureEmailValidationFragmentInjector, forms.FormV2DetailsFragmentInjector, formslist.FormsV2ListFragmentInjector, news.NewsDetailsDialogFragmentInjector, messagethreads.QuickContactsInjector, threadinfo.ThreadInfoInjector, threadinfo.AddMembersInjector, oblevel.ObleVelInjector, pinnedmessages.PinnedMessagesInjector, messagesdi.MediaListFragmentComponent, globalmessages.MediaGalleryInjector, globalmessages.MediaFilesListInjector, globalmessages.MediaFilesDisplayInjector, usermetadata.UserMetadataInjector, usermetadata.SharedRoomsInjector, dagger.hilt.android.components.FragmentComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.internal.GeneratedComponent {
  public final AppComponent module;
  /**
   * Enclosing AppComponent3. Through it this class reaches the ActivityComponent and the kind-0
   * provider holder.
   */
  public final AppComponent3 parent;

  /**
   * Stores both arguments as given. Neither is checked for null, and a parent built with a
   * different module is not detected.
   */
  public FullComponent(AppComponent module, AppComponent3 parent) {
    this.module = module;
    this.parent = parent;
  }

  @Override
  public final dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return this.parent.getHiltInternalFactoryFactory();
  }
}
