/*
 * Turns a stored component description, a DCComponentObject, into the DCComponent subclass that
 * renders it, choosing by the description's type string, the parent component's class, options
 * read from the description and the app mode. In createComponent a generator from
 * DCComponentGeneratorFactory is tried first. Then the parent's class routes the object to the
 * list-item, slider, vote-result or entity helpers, a null parent goes to the root-screen table,
 * and any other child meets one large type switch ending in UnknownComponent. Further public
 * helpers pick rows for metro, note, question and discussion lists, and one looks up a stored
 * screen. No method reads a field of the class.
 */
package ru.zalvero.ng.engine.manager;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import ru.zalvero.database.model.DCScreenComponentModel;
import ru.zalvero.database.object.DCComponentObject;
import ru.zalvero.database.object.DCScreenComponentObject;
import ru.zalvero.database.object.EntityObject;
import ru.zalvero.ng.engine.component.BmLoginComponent;
import ru.zalvero.ng.engine.component.DCAlphabetListComponent;
import ru.zalvero.ng.engine.component.DCApplyFilterButtonComponent;
import ru.zalvero.ng.engine.component.DCComponent;
import ru.zalvero.ng.engine.component.DCEntityComponent;
import ru.zalvero.ng.engine.component.DCImageComponent;
import ru.zalvero.ng.engine.component.DCNoteEditEntityComponent;
import ru.zalvero.ng.engine.component.DCNoteViewEntityComponent;
import ru.zalvero.ng.engine.component.DCQuestionEntityComponent;
import ru.zalvero.ng.engine.component.DCSearchBarComponent;
import ru.zalvero.ng.engine.component.DCSectionHeaderComponent;
import ru.zalvero.ng.engine.component.DCSendQuestionToExpertComponent;
import ru.zalvero.ng.engine.component.DCTextComponent;
import ru.zalvero.ng.engine.component.DCTimelineComponent;
import ru.zalvero.ng.engine.component.DCTopBarComponent;
import ru.zalvero.ng.engine.component.FilterBlockComponent;
import ru.zalvero.ng.engine.component.FullScreenBannerComponent;
import ru.zalvero.ng.engine.component.InputCodeForEnterComponent;
import ru.zalvero.ng.engine.component.ListSynopsesComponent;
import ru.zalvero.ng.engine.component.MainListSynopsesComponent;
import ru.zalvero.ng.engine.component.MenuImageComponent;
import ru.zalvero.ng.engine.component.MenuScreenComponent;
import ru.zalvero.ng.engine.component.PaymentComponent;
import ru.zalvero.ng.engine.component.SearchByHashtagsComponent;
import ru.zalvero.ng.engine.component.ShowEditorialSynopsisComponent;
import ru.zalvero.ng.engine.component.ShowSynopsisComponent;
import ru.zalvero.ng.engine.component.SynopsesSearchComponent;
import ru.zalvero.ng.engine.component.UnknownComponent;
import ru.zalvero.ng.engine.component.UserProfileComponent;
import ru.zalvero.ng.engine.component.VideoComponent;
import ru.zalvero.ng.engine.component.access.AccessCheckByQrComponent;
import ru.zalvero.ng.engine.component.access.AccessCheckByQrGenerateScreenComponent;
import ru.zalvero.ng.engine.component.access.AccessCheckComponent;
import ru.zalvero.ng.engine.component.access.AccessSettingsComponent;
import ru.zalvero.ng.engine.component.access.AccessSettingsGenerateScreenComponent;
import ru.zalvero.ng.engine.component.access.MyQrComponent;
import ru.zalvero.ng.engine.component.accessescomponent.AccessesComponent;
import ru.zalvero.ng.engine.component.accessescomponent.section.CourseSectionComponent;
import ru.zalvero.ng.engine.component.accessescomponent.section.VideoSectionComponent;
import ru.zalvero.ng.engine.component.askquestion.AskQuestionComponent;
import ru.zalvero.ng.engine.component.auth.AuthorizationGenerateScreenComponent;
import ru.zalvero.ng.engine.component.auth.ZalveroAuthorizationComponent;
import ru.zalvero.ng.engine.component.auth.ng.AuthorizationNgComponent;
import ru.zalvero.ng.engine.component.broadcast.BroadcastLiveComponent;
import ru.zalvero.ng.engine.component.broadcast.BroadcastLiveGenerateScreenComponent;
import ru.zalvero.ng.engine.component.carousel.CompanyCarouselComponent;
import ru.zalvero.ng.engine.component.channel.ChannelCreateComponent;
import ru.zalvero.ng.engine.component.channel.ChannelCreateGenerateScreenComponent;
import ru.zalvero.ng.engine.component.channel.ChannelListComponent;
import ru.zalvero.ng.engine.component.channel.discussion.ChannelComponent;
import ru.zalvero.ng.engine.component.channel.discussion.PersonalChannelGenerateScreenComponent;
import ru.zalvero.ng.engine.component.chat.core.ChatComponent;
import ru.zalvero.ng.engine.component.chat.core.ChatGenerateScreenComponent;
import ru.zalvero.ng.engine.component.collection.GeneralQuestionsComponent;
import ru.zalvero.ng.engine.component.comments.CommentsComponent;
import ru.zalvero.ng.engine.component.comments.CommentsGenerateScreenComponent;
import ru.zalvero.ng.engine.component.company.CompanyEntityComponent;
import ru.zalvero.ng.engine.component.company.CompanyEntityGenerateScreenComponent;
import ru.zalvero.ng.engine.component.contacts.ContactsComponent;
import ru.zalvero.ng.engine.component.contest.entityscreen.ContestEntityComponent;
import ru.zalvero.ng.engine.component.contest.entityscreen.ContestEntityGenerateScreenComponent;
import ru.zalvero.ng.engine.component.contest.list.ContestsListComponent;
import ru.zalvero.ng.engine.component.contest.list.ContestsListGenerateScreenComponent;
import ru.zalvero.ng.engine.component.contest.listitem.ListContestComponent;
import ru.zalvero.ng.engine.component.contest.registration.ContestRegistrationComponent;
import ru.zalvero.ng.engine.component.core.settings.PrivateOfficeGenerateScreenComponent;
import ru.zalvero.ng.engine.component.core.settings.SettingsComponent;
import ru.zalvero.ng.engine.component.createsynopsiscomponent.CreateSynopsisComponent;
import ru.zalvero.ng.engine.component.datepager.DCDatePagerComponent;
import ru.zalvero.ng.engine.component.dossier.dossiercomponent.DossierComponent;
import ru.zalvero.ng.engine.component.editsynopsiscomponent.EditSynopsisComponent;
import ru.zalvero.ng.engine.component.entity.event.createevent.EventCreateComponent;
import ru.zalvero.ng.engine.component.entity.event.createevent.EventCreateGenerateScreenComponent;
import ru.zalvero.ng.engine.component.entity.place.PlaceEntityComponent;
import ru.zalvero.ng.engine.component.entity.place.PlaceGenerateScreenComponent;
import ru.zalvero.ng.engine.component.eventworkshop.EventWorkshopComponent;
import ru.zalvero.ng.engine.component.filter.FilterComponent;
import ru.zalvero.ng.engine.component.filter.FilterGenerateScreenComponent;
import ru.zalvero.ng.engine.component.fire.FireComponent;
import ru.zalvero.ng.engine.component.fire.FireEventAcceptRejectComponent;
import ru.zalvero.ng.engine.component.fire.FireEventsMarksAmountComponent;
import ru.zalvero.ng.engine.component.fire.FireNextEventChooseComponent;
import ru.zalvero.ng.engine.component.fireto.FiretoEventsGenerateScreenComponent;
import ru.zalvero.ng.engine.component.fireto.PlaylistComponent;
import ru.zalvero.ng.engine.component.fireto.mediabox.MediaBoxListComponent;
import ru.zalvero.ng.engine.component.fireto.mediabox.MediaBoxListGenerateScreenComponent;
import ru.zalvero.ng.engine.component.footer.FooterIconsComponent;
import ru.zalvero.ng.engine.component.footer.FooterWideBannerComponent;
import ru.zalvero.ng.engine.component.gallery.core.GalleryComponent;
import ru.zalvero.ng.engine.component.generator.DCComponentGenerator;
import ru.zalvero.ng.engine.component.geo.GeoMapComponent;
import ru.zalvero.ng.engine.component.geo.GeoMapGenerateScreenComponent;
import ru.zalvero.ng.engine.component.guide.components.ZalveroGuideComponent;
import ru.zalvero.ng.engine.component.guide.components.FireGuideComponent;
import ru.zalvero.ng.engine.component.guide.components.QuestionGuideComponent;
import ru.zalvero.ng.engine.component.indoor.DCIndoorComponent;
import ru.zalvero.ng.engine.component.list.DCNoteListComponent;
import ru.zalvero.ng.engine.component.list.DCPollListComponent;
import ru.zalvero.ng.engine.component.list.DCQuestionListComponent;
import ru.zalvero.ng.engine.component.list.DCVoteListComponent;
import ru.zalvero.ng.engine.component.list.DiscussionListComponent;
import ru.zalvero.ng.engine.component.list.FilterListComponent;
import ru.zalvero.ng.engine.component.list.NewsListComponent;
import ru.zalvero.ng.engine.component.list.UserListWithEducationFilterComponent;
import ru.zalvero.ng.engine.component.list.core.CurrentEventListComponent;
import ru.zalvero.ng.engine.component.list.core.DCListComponent;
import ru.zalvero.ng.engine.component.list.entity.ListCompanyComponent;
import ru.zalvero.ng.engine.component.list.entity.ListCompanySmallComponent;
import ru.zalvero.ng.engine.component.list.entity.ListDefaultComponent;
import ru.zalvero.ng.engine.component.list.entity.ListDiscussionComponent;
import ru.zalvero.ng.engine.component.list.entity.ListEntityComponent;
import ru.zalvero.ng.engine.component.list.entity.ListEventComponent;
import ru.zalvero.ng.engine.component.list.entity.ListNoteComponent;
import ru.zalvero.ng.engine.component.list.entity.ListNoteEventComponent;
import ru.zalvero.ng.engine.component.list.entity.ListNoteUserComponent;
import ru.zalvero.ng.engine.component.list.entity.ListPlaceNgComponent;
import ru.zalvero.ng.engine.component.list.entity.ListPollComponent;
import ru.zalvero.ng.engine.component.list.entity.ListProgramRelatedComponent;
import ru.zalvero.ng.engine.component.list.entity.ListQuestionUserComponent;
import ru.zalvero.ng.engine.component.list.entity.ListSectionComponent;
import ru.zalvero.ng.engine.component.list.entity.ListStaticComponent;
import ru.zalvero.ng.engine.component.list.entity.assets.ListAudioComponent;
import ru.zalvero.ng.engine.component.list.entity.assets.ListVideoComponent;
import ru.zalvero.ng.engine.component.list.entity.document.ListDocumentComponent;
import ru.zalvero.ng.engine.component.list.entity.menu.ListMenuComponent;
import ru.zalvero.ng.engine.component.list.entity.menu.ListMenuSeparateScreenComponent;
import ru.zalvero.ng.engine.component.list.entity.news.ListNewsComponent;
import ru.zalvero.ng.engine.component.list.menu.MenuListComponent;
import ru.zalvero.ng.engine.component.list.menu.SeparateMenuListComponent;
import ru.zalvero.ng.engine.component.list.placeevents.EntityEventsSectionComponent;
import ru.zalvero.ng.engine.component.list.placeevents.WatchAllComponent;
import ru.zalvero.ng.engine.component.meeting.MeetingListComponent;
import ru.zalvero.ng.engine.component.meeting.MeetingListGenerateScreenComponent;
import ru.zalvero.ng.engine.component.meeting.MeetingUserListGenerateScreenComponent;
import ru.zalvero.ng.engine.component.meeting.UserListPickAuthorizedComponent;
import ru.zalvero.ng.engine.component.meeting.create.MeetingCreateComponent;
import ru.zalvero.ng.engine.component.meeting.create.MeetingCreateGenerateScreenComponent;
import ru.zalvero.ng.engine.component.meeting.schedule.MyScheduleComponent;
import ru.zalvero.ng.engine.component.metro.MetroMenuComponent;
import ru.zalvero.ng.engine.component.metro.core.DCMetroComponent;
import ru.zalvero.ng.engine.component.myprofile.MyProfileComponent;
import ru.zalvero.ng.engine.component.myprofile.MyProfileGenerateScreenComponent;
import ru.zalvero.ng.engine.component.myprofilenew.ProfileNewComponent;
import ru.zalvero.ng.engine.component.news.entity.NewsEntityComponent;
import ru.zalvero.ng.engine.component.news.workshop.NewsWorkshopComponent;
import ru.zalvero.ng.engine.component.pdf.PdfComponent;
import ru.zalvero.ng.engine.component.picker.PickerListComponent;
import ru.zalvero.ng.engine.component.program.DCBasicGenerateScreenComponent;
import ru.zalvero.ng.engine.component.program.ListProgramComponent;
import ru.zalvero.ng.engine.component.program.ProgramComponent;
import ru.zalvero.ng.engine.component.program.ProgramGenerateScreenComponent;
import ru.zalvero.ng.engine.component.program.ProgramsListComponent;
import ru.zalvero.ng.engine.component.pushmanager.PushManagerComponent;
import ru.zalvero.ng.engine.component.pushworkshop.PushWorkshopComponent;
import ru.zalvero.ng.engine.component.qr.QrScannerComponent;
import ru.zalvero.ng.engine.component.qr.QrScannerGenerateScreenComponent;
import ru.zalvero.ng.engine.component.saas.InputCodeComponent;
import ru.zalvero.ng.engine.component.saas.InputCodeGenerateScreenComponent;
import ru.zalvero.ng.engine.component.saas.InputCodeRequiredGenerateScreenComponent;
import ru.zalvero.ng.engine.component.saas.SaaSEventListComponent;
import ru.zalvero.ng.engine.component.saas.SaaSEventListGenerateScreenComponent;
import ru.zalvero.ng.engine.component.saas.SaasInstancesComponent;
import ru.zalvero.ng.engine.component.saas.SaasMenuImageComponent;
import ru.zalvero.ng.engine.component.saas.SaasMenuScreenComponent;
import ru.zalvero.ng.engine.component.screen.ChooseNextEventGenerateScreenComponent;
import ru.zalvero.ng.engine.component.screen.DCNewsGenerateScreenComponent;
import ru.zalvero.ng.engine.component.screen.DCNoteGenerateScreenComponent;
import ru.zalvero.ng.engine.component.screen.DCQuestionGenerateScreenComponent;
import ru.zalvero.ng.engine.component.screen.EventGenerateScreenComponent;
import ru.zalvero.ng.engine.component.screen.FireGenerateScreenComponent;
import ru.zalvero.ng.engine.component.screen.NearestListGenerateScreenComponent;
import ru.zalvero.ng.engine.component.screen.core.DCGenerateScreenComponent;
import ru.zalvero.ng.engine.component.screen.core.DCScreenComponent;
import ru.zalvero.ng.engine.component.slider.PhotosSliderGenerateScreenComponent;
import ru.zalvero.ng.engine.component.slider.core.DefaultSliderComponent;
import ru.zalvero.ng.engine.component.slider.core.SliderComponent;
import ru.zalvero.ng.engine.component.slider.entity.SliderDefaultComponent;
import ru.zalvero.ng.engine.component.slider.entity.SliderExhibitComponent;
import ru.zalvero.ng.engine.component.slider.photoslider.PhotoSliderComponent;
import ru.zalvero.ng.engine.component.synergy.SynergyAuthorizationComponent;
import ru.zalvero.ng.engine.component.timecounter.TimeCounterComponent;
import ru.zalvero.ng.engine.component.userpoint.add.UserContactsListGenerateScreenComponent;
import ru.zalvero.ng.engine.component.userpoint.add.UserPointAddComponent;
import ru.zalvero.ng.engine.component.userpoint.add.UserPointAddGenerateScreenComponent;
import ru.zalvero.ng.engine.component.userpoint.contactslist.UserContactsListComponent;
import ru.zalvero.ng.engine.component.userpoint.qr.UserPointSearchByQrComponent;
import ru.zalvero.ng.engine.component.userpoint.search.UserPointSearchByQrGenerateScreenComponent;
import ru.zalvero.ng.engine.component.userpoint.search.UserPointSearchComponent;
import ru.zalvero.ng.engine.component.userpoint.search.UserPointSearchGenerateScreenComponent;
import ru.zalvero.ng.engine.component.videosetlist.VideoSetListComponent;
import ru.zalvero.ng.engine.component.vote.DCVoteGenerateScreenComponent;
import ru.zalvero.ng.engine.component.vote.DCVoteResultSliderComponent;
import ru.zalvero.ng.engine.component.vote.QuizComponent;
import ru.zalvero.ng.engine.component.vote.QuizGenerateScreenComponent;
import ru.zalvero.ng.engine.component.vote.VoteResultSlideComponent;
import ru.zalvero.ng.engine.component.web.WebComponent;
import ru.zalvero.ng.engine.component.web.WebComponentGenerateScreenComponent;
import ru.zalvero.ng.factory.DCComponentGeneratorFactory;
import ru.zalvero.saas.ZalveroApplicationModeManager;
import ru.zalvero.util.RealmUtil;
import ru.zalvero.util.Util;

/**
 * Every method shown here is static, so callers use the class directly and no method needs an
 * instance or reads one; the decision tables below are the single place where a type string is
 * bound to a component class, so adding a new component type means adding a case in the right
 * table for the parent it will appear under.
 */
public class ComponentManager extends ZalveroManager {

    private static ComponentManager sInstance;

    /**
     * Root entry point: passing a null parent sends the object through the generator lookup and
     * then straight to getScreenComponent, so the result is a screen component unless a generator
     * supplies something else first.
     */
    public static DCComponent createComponent(DCComponentObject componentObject) {
        return ComponentManager.createComponent(componentObject, null);
    }

    /**
     * Resolution runs in a fixed order and the first match wins: factory generator, list parent,
     * slider parent, vote-result parent, generate-screen parent (news and question only), null
     * parent, then the type switch. The result can be null, for example when a list parent gets an
     * item of type assetImage or INSTANCE, or when a root object of type list lacks
     * isCurrentEvents.
     */
    public static DCComponent createComponent(@NonNull DCComponentObject componentObject, @Nullable DCComponent parentComponent) {
        // The type is read once and reused by every branch; a null type would throw
        // NullPointerException when it reaches a String switch, in this method or in the helpers
        // it calls.
        String type = componentObject.getType();

        // Generators take priority over every built-in rule below, so a generator registered for a
        // type overrides the mapping in this class for that case; the parent passed here may be
        // null for root screens.
        DCComponentGenerator componentGenerator = DCComponentGeneratorFactory.INSTANCE.getComponentGenerator(componentObject, parentComponent);
        if (componentGenerator != null) {
            // A generator that exists but produces null does not end resolution; control falls
            // through to the built-in branches exactly as if no generator had been found.
            DCComponent component = componentGenerator.generateComponent();
            if (component != null) {
                return component;
            }
        }

        // Every child of a list is treated as a list row and returns here, so types such as image
        // or text under a list never reach the main switch and are handled by the item table
        // instead.
        if (parentComponent instanceof DCListComponent) {
            // Timeline is the one row type with its own class under a list, and it is chosen
            // before getListComponent so neither the second factory lookup nor the item table sees
            // it.
            if ("timeline".equals(type)) {
                return new DCTimelineComponent(componentObject, parentComponent);
            }
            // getListComponent asks the factory again, this time with the list as parent, and then
            // falls back to the item overload of createListComponent, which can return null.
            return ComponentManager.getListComponent(componentObject, ((DCListComponent) parentComponent));
        }

        // Children of any SliderComponent become slides chosen only by type; the parent is passed
        // on untyped since the slide classes take a plain DCComponent.
        if (parentComponent instanceof SliderComponent) {
            return ComponentManager.getSliderComponent(type, componentObject, parentComponent);
        }

        // The pages of the voteResult slider: one poll's results each.
        if (parentComponent instanceof DCVoteResultSliderComponent) {
            return new VoteResultSlideComponent(componentObject, parentComponent);
        }

        // Only news and question children get entity components under a generate-screen parent;
        // for every other type getEntityComponent returns null and resolution continues to the
        // type switch below, because this parent is non-null.
        if (parentComponent instanceof DCGenerateScreenComponent) {
            DCEntityComponent entityComponent = ComponentManager.getEntityComponent(type, componentObject, parentComponent);
            if (entityComponent != null) {
                return entityComponent;
            }
        }

        // Reached only when no generator answered, so a root object's class comes from
        // getScreenComponent, which falls back to DCBasicGenerateScreenComponent for unknown types
        // but returns null for a list without isCurrentEvents.
        if (parentComponent == null) {
            return ComponentManager.getScreenComponent(type, componentObject);
        }

        // By this point parentComponent is non-null and is not a DCListComponent, SliderComponent
        // or DCVoteResultSliderComponent, so these cases only build children placed inside a
        // screen or another container.
        switch (type) {

            // The login component depends on the app build first and on the object's options
            // second; the app checks run in order, so a build matching the first group never
            // reaches the second.
            case "auth":
                // Util.appIs compares against fixed app identifiers; builds matching none of the
                // listed ones fall to the bmLogin option and otherwise get
                // AuthorizationNgComponent.
                if (Util.appIs("sinergy") || Util.appIs("football")) {
                    return new SynergyAuthorizationComponent(componentObject, parentComponent);
                } else if (Util.appIs("siis")
                        || Util.appIs("edcrunch")
                        || Util.appIs("novosibirsk")
                        || Util.appIs("cityonob")) {
                    return new ZalveroAuthorizationComponent(componentObject, parentComponent);
                } else {
                    // The bmLogin flag is consulted only for builds outside both named groups; for
                    // those builds it selects BmLoginComponent instead of the default
                    // authorization component.
                    if (componentObject.getBoolean("bmLogin")) {
                        return new BmLoginComponent(componentObject, parentComponent);
                    }
                    return new AuthorizationNgComponent(componentObject, parentComponent);
                }

            case "list":
                // parentComponent has the static type DCComponent here, so Java binds this call to
                // the container overload of createListComponent taking a DCComponent, not the row
                // overload taking a DCListComponent; it returns a list container, chosen by the
                // parent and the object's flags.
                return ComponentManager.createListComponent(componentObject, parentComponent);

            case "list_menu":
                return new SeparateMenuListComponent(componentObject, parentComponent);

            case "list_education":
                return new UserListWithEducationFilterComponent(componentObject, parentComponent);

            // A list_user object gets the same alphabet-grouped container that the list type
            // produces when typeOfGrouping is user or alphabet.
            case "list_user":
                return new DCAlphabetListComponent(componentObject, parentComponent);

            case "list_note":
                return new DCNoteListComponent(componentObject, parentComponent);

            case "list_question":
                return new DCQuestionListComponent(componentObject, parentComponent);

            case "list_discussion":
                return new DiscussionListComponent(componentObject, parentComponent);

            case "PLACE_EVENTS_SECTION_COMPONENT":
                return new EntityEventsSectionComponent(componentObject, parentComponent);

            case "list_poll":
                return new DCPollListComponent(componentObject, parentComponent);

            case "list_vote":
                return new DCVoteListComponent(componentObject, parentComponent);

            case "list_channels":
                return new ChannelListComponent(componentObject, parentComponent);

            // The uppercase type strings are matched exactly like the others, since String switch
            // cases are case-sensitive, so SAAS_MENU_LIST and saas_menu_list are different types.
            case "SAAS_MENU_LIST":
                return new SaasInstancesComponent(componentObject, parentComponent);

            case "slider":
                return new DefaultSliderComponent(componentObject, parentComponent);

            case "map":
                return new GeoMapComponent(componentObject, parentComponent);

            case "indoor":
                return new DCIndoorComponent(componentObject, parentComponent);

            case "filterBlock":
                return new FilterBlockComponent(componentObject, parentComponent);

            case "metro":
                return new DCMetroComponent(componentObject, parentComponent);

            case "chat":
                return new ChatComponent(componentObject, parentComponent);

            case "fire":
                return new FireComponent(componentObject, parentComponent);

            case "fire_event_accept_reject":
                return new FireEventAcceptRejectComponent(componentObject, parentComponent);

            case "fire_next_event_choose":
                return new FireNextEventChooseComponent(componentObject, parentComponent);

            case "fire_event_marks_amount":
                return new FireEventsMarksAmountComponent(componentObject, parentComponent);

            // Images inside a MenuScreenComponent become menu images, and the SaaS mode then picks
            // between the SaaS and plain variant; images under any other parent get
            // DCImageComponent whatever the mode.
            case "image":
                if (parentComponent instanceof MenuScreenComponent) {
                    if (ZalveroApplicationModeManager.isSaas()) {
                        return new SaasMenuImageComponent(componentObject, parentComponent);
                    }
                    return new MenuImageComponent(componentObject, parentComponent);
                }
                return new DCImageComponent(componentObject, parentComponent);

            // Unlike the image type, this one yields the SaaS menu image regardless of the
            // parent's class and of the current app mode.
            case "SAAS_MENU_IMAGE":
                return new SaasMenuImageComponent(componentObject, parentComponent);

            // Both text and static build DCTextComponent here; under a list parent, static instead
            // becomes ListStaticComponent through the item table.
            case "text":
                return new DCTextComponent(componentObject, parentComponent);

            case "pdf":
                return new PdfComponent(componentObject, parentComponent);

            case "video":
                return new VideoComponent(componentObject, parentComponent);

            case "static":
                return new DCTextComponent(componentObject, parentComponent);

            case "noteEdit":
                return new DCNoteEditEntityComponent(componentObject, parentComponent);

            case "noteView":
                return new DCNoteViewEntityComponent(componentObject, parentComponent);

            case "date_changer":
                return new DCDatePagerComponent(componentObject, parentComponent);

            case "topbar":
                return new DCTopBarComponent(componentObject, parentComponent);

            case "section_header":
                return new DCSectionHeaderComponent(componentObject, parentComponent);

            // Children created with this slider as their parent are caught by the
            // DCVoteResultSliderComponent branch near the top, before any type switch.
            case "voteResult":
                return new DCVoteResultSliderComponent(componentObject, parentComponent);

            // This case serves timelines outside lists; inside a list the earlier timeline check
            // returns the same class first.
            case "timeline":
                return new DCTimelineComponent(componentObject, parentComponent);

            case "searchBar":
                return new DCSearchBarComponent(componentObject, parentComponent);

            // This type is built through the class's static newInstance method rather than a
            // constructor, so whatever that method chooses is returned unchanged.
            case "full_screen_banner":
                return FullScreenBannerComponent.newInstance(componentObject, parentComponent);

            case "sendQuestion":
                return new DCSendQuestionToExpertComponent(componentObject, parentComponent);

            case "applyFilter":
                return new DCApplyFilterButtonComponent(componentObject, parentComponent);

            case "gallery":
                return new GalleryComponent(componentObject, parentComponent);

            case "pushManager":
                return new PushManagerComponent(componentObject, parentComponent);

            case "PUSH_WORKSHOP":
                return new PushWorkshopComponent(componentObject, parentComponent);

            case "EVENT_WORKSHOP":
                return new EventWorkshopComponent(componentObject, parentComponent);

            case "NEWS_WORKSHOP":
                return new NewsWorkshopComponent(componentObject, parentComponent);

            // Several types here also have a root form in getScreenComponent: with a null parent
            // INPUT_CODE becomes InputCodeGenerateScreenComponent, while as a child it becomes the
            // input component itself.
            case "INPUT_CODE":
                return new InputCodeComponent(componentObject, parentComponent);

            // The required variant follows the same split:
            // InputCodeRequiredGenerateScreenComponent at the root, InputCodeForEnterComponent as
            // a child.
            case "REQUIRED_INPUT_CODE":
                return new InputCodeForEnterComponent(componentObject, parentComponent);

            case "generalQuestions":
                return new GeneralQuestionsComponent(componentObject, parentComponent);

            case "fire_conspect":
                return new CreateSynopsisComponent(componentObject, parentComponent);

            case "conspects":
                return new ListSynopsesComponent(componentObject, parentComponent);

            case "main_conspects":
                return new MainListSynopsesComponent(componentObject, parentComponent);

            case "synopsis_edit":
                return new EditSynopsisComponent(componentObject, parentComponent);

            case "synopsis_show":
                return new ShowSynopsisComponent(componentObject, parentComponent);

            case "editorial_synopsis_show":
                return new ShowEditorialSynopsisComponent(componentObject, parentComponent);

            case "userProfile":
                return new UserProfileComponent(componentObject, parentComponent);

            case "accessList":
                return new AccessesComponent(componentObject, parentComponent);

            case "guide":
                return new ZalveroGuideComponent(componentObject, parentComponent);

            case "fireguide":
                return new FireGuideComponent(componentObject, parentComponent);

            case "questionguide":
                return new QuestionGuideComponent(componentObject, parentComponent);

            case "accessCourse":
                return new CourseSectionComponent(componentObject, parentComponent);

            case "accessVideo":
                return new VideoSectionComponent(componentObject, parentComponent);

            case "search_conspects":
                return new SynopsesSearchComponent(componentObject, parentComponent);

            case "dossier":
                return new DossierComponent(componentObject, parentComponent);

            case "VIDEO_SET_LIST":
                return new VideoSetListComponent(componentObject, parentComponent);

            case "payment":
                return new PaymentComponent(componentObject, parentComponent);

            case "search_by_hashtags":
                return new SearchByHashtagsComponent(componentObject, parentComponent);

            // The four pointUser types each map to a plain component here and to a matching
            // generate-screen component when they arrive without a parent.
            case "pointUserSearch":
                return new UserPointSearchComponent(componentObject, parentComponent);

            case "pointUserSearchByQr":
                return new UserPointSearchByQrComponent(componentObject, parentComponent);

            case "pointUserAdd":
                return new UserPointAddComponent(componentObject, parentComponent);

            case "pointUserContactsList":
                return new UserContactsListComponent(componentObject, parentComponent);

            case "broadcastLive":
                return new BroadcastLiveComponent(componentObject, parentComponent);

            case "playlist":
                return new PlaylistComponent(componentObject, parentComponent);

            case "instance_list":
                return new SaaSEventListComponent(componentObject, parentComponent);

            case "carousel":
                return new CompanyCarouselComponent(componentObject, parentComponent);

            case "filter":
                return new FilterComponent(componentObject, parentComponent);

            // The two profile types map to different classes: privateOffice builds
            // ProfileNewComponent and privateOffice_EDIT builds MyProfileComponent, while a root
            // privateOffice becomes MyProfileGenerateScreenComponent.
            case "privateOffice":
                return new ProfileNewComponent(componentObject, parentComponent);

            case "privateOffice_EDIT":
                return new MyProfileComponent(componentObject, parentComponent);

            case "settings":
                return new SettingsComponent(componentObject, parentComponent);

            case "USER_LIST_PICK_AUTHORIZED":
                return new UserListPickAuthorizedComponent(componentObject, parentComponent);

            case "list_picker":
                return new PickerListComponent(componentObject, parentComponent);

            case "MEETING_CREATE":
                return new MeetingCreateComponent(componentObject, parentComponent);

            case "EVENT_CREATE":
                return new EventCreateComponent(componentObject, parentComponent);

            case "MEETING_LIST":
                return new MeetingListComponent(componentObject, parentComponent);

            case "mySchedule":
                return new MyScheduleComponent(componentObject, parentComponent);

            case "web":
                return new WebComponent(componentObject, parentComponent);

            case "organization":
                return new CompanyEntityComponent(componentObject, parentComponent);

            case "contests":
                return new ContestsListComponent(componentObject, parentComponent);

            case "contest":
                return new ContestEntityComponent(componentObject, parentComponent);

            case "contest_registration":
                return new ContestRegistrationComponent(componentObject, parentComponent);

            case "place":
                return new PlaceEntityComponent(componentObject, parentComponent);

            case "contacts":
                return new ContactsComponent(componentObject, parentComponent);

            case "access_check":
                return new AccessCheckComponent(componentObject, parentComponent);

            case "access_check_by_qr":
                return new AccessCheckByQrComponent(componentObject, parentComponent);

            case "access_settings":
                return new AccessSettingsComponent(componentObject, parentComponent);

            case "qr_code":
                return new MyQrComponent(componentObject, parentComponent);

            case "qrScanner":
                return new QrScannerComponent(componentObject, parentComponent);

            case "list_program":
                return new ProgramsListComponent(componentObject, parentComponent);

            case "program":
                return new ProgramComponent(componentObject, parentComponent);

            case "channel":
                return new ChannelComponent(componentObject, parentComponent);

            case "quiz":
                return new QuizComponent(componentObject, parentComponent);

            case "CHANNEL_CREATE":
                return new ChannelCreateComponent(componentObject, parentComponent);

            case "question":
                return new AskQuestionComponent(componentObject, parentComponent);

            // As a child the menu screen is built without the parent argument and without the SaaS
            // choice that resolveHamburgerMenuComponent makes for a root hamburger_menu.
            case "hamburger_menu":
                return new MenuScreenComponent(componentObject);

            case "fireMediaBoxList":
                return new MediaBoxListComponent(componentObject, parentComponent);

            case "COMMENTS":
                return new CommentsComponent(componentObject, parentComponent);

            case "PHOTOS_SLIDER":
                return new PhotoSliderComponent(componentObject, parentComponent);

            case "timeCounter":
                return new TimeCounterComponent(componentObject, parentComponent);

            case "WATCH_ALL_COMPONENT":
                return new WatchAllComponent(componentObject, parentComponent);

            // The viewMode string selects the layout; comparing from the literal side means a
            // missing or null viewMode simply gives the icons footer, as does any value other than
            // wide_banner.
            case "footer":
                if ("wide_banner".equals(componentObject.getString("viewMode"))) {
                    return new FooterWideBannerComponent(componentObject, parentComponent);
                }
                return new FooterIconsComponent(componentObject, parentComponent);

            // An empty default lets unmatched types leave the switch, so this path never returns
            // null for an unknown type.
            default:
        }
        // Any type that matched no case ends here, so a misspelled or new type string shows up as
        // UnknownComponent rather than as an exception.
        return new UnknownComponent(componentObject, parentComponent);
    }

    /**
     * Picks the row class for a metro list by the object's type: menu rows get MetroMenuComponent
     * and every other type gets ListDefaultComponent, so this method never returns null.
     */
    public static ListEntityComponent getMetroComponent(DCComponentObject componentObject, DCComponent parentComponent) {
        String type = componentObject.getType();
        switch (type) {

            case "menu":
                return new MetroMenuComponent(componentObject, parentComponent);

            default:
                return new ListDefaultComponent(componentObject, parentComponent);
        }
    }

    /**
     * Row overload: calls whose second argument has the static type DCListComponent bind here as
     * the more specific overload, and unlike the container overload it can return null, for
     * assetImage and INSTANCE.
     */
    private static ListEntityComponent createListComponent(DCComponentObject componentObject, DCListComponent parentListComponent) {
        switch (componentObject.getType()) {

            case "menu":
                // A menu row takes the separate-screen class only when its list is a
                // SeparateMenuListComponent, the container built for the list_menu type.
                if (parentListComponent instanceof SeparateMenuListComponent) {
                    return new ListMenuSeparateScreenComponent(componentObject, parentListComponent);
                }
                return new ListMenuComponent(componentObject, parentListComponent);

            case "organization":
                // This looks two levels up: when the list's own parent is an
                // EventGenerateScreenComponent, organization rows use the small layout, otherwise
                // the full ListCompanyComponent.
                if (parentListComponent.getParentComponent() instanceof EventGenerateScreenComponent) {
                    return new ListCompanySmallComponent(componentObject, parentListComponent);
                }
                return new ListCompanyComponent(componentObject, parentListComponent);

            case "news":
                return new ListNewsComponent(componentObject, parentListComponent);

            case "place":
                return new ListPlaceNgComponent(componentObject, parentListComponent);

            case "section_header":
                return new DCSectionHeaderComponent(componentObject, parentListComponent);

            case "static":
                return new ListStaticComponent(componentObject, parentListComponent);

            // Poll and quiz rows share one class through the fall-through between the two labels.
            case "poll":
            case "quiz":
                return new ListPollComponent(componentObject, parentListComponent);

            case "section":
                return new ListSectionComponent(componentObject, parentListComponent);

            case "contest":
                return new ListContestComponent(componentObject, parentListComponent);

            case "event":
                return new ListEventComponent(componentObject, parentListComponent);

            // No row is made for this type; the null goes back through getListComponent and
            // createComponent to the caller, which must handle it.
            case "assetImage":
                return null;

            case "document":
                return new ListDocumentComponent(componentObject, parentListComponent);

            // Audio and assetAudio give the same class, as do video and assetVideo below.
            case "audio":
                return new ListAudioComponent(componentObject, parentListComponent);

            case "video":
                return new ListVideoComponent(componentObject, parentListComponent);

            case "assetAudio":
                return new ListAudioComponent(componentObject, parentListComponent);

            case "assetVideo":
                return new ListVideoComponent(componentObject, parentListComponent);

            // Like assetImage, this type yields no row and a null result.
            case "INSTANCE":
                return null;

            case "program":
                // A program row picks the related variant when the IS_RELATED flag is set,
                // otherwise the plain ListProgramComponent.
                if (componentObject.getBoolean("IS_RELATED")) {
                    return new ListProgramRelatedComponent(componentObject, parentListComponent);
                }
                return new ListProgramComponent(componentObject, parentListComponent);

            // Unmatched row types get the generic row rather than null, so only the two explicit
            // cases above produce null.
            default:
                return new ListDefaultComponent(componentObject, parentListComponent);
        }
    }

    // Генерация элемента списка: сначала через генератор, иначе по типу
    public static ListEntityComponent getListComponent(DCComponentObject componentObject, DCListComponent parentListComponent) {
        // The factory is asked with the list as parent. A non-null result from
        // generateComponent (a filter row under a filter list, else generateListComponent) is used
        // as is. A null result and the no-generator case both end in the same built-in
        // createListComponent call.
        DCComponentGenerator componentGenerator = DCComponentGeneratorFactory.INSTANCE.getComponentGenerator(
                componentObject,
                parentListComponent
        );

        if (componentGenerator != null) {
            // The generator's result is cast without a check, so a generator that returns a
            // component which is not a ListEntityComponent makes this line throw
            // ClassCastException.
            ListEntityComponent component = (ListEntityComponent) componentGenerator.generateComponent();
            if (component == null) {
                return createListComponent(componentObject, parentListComponent);
            } else {
                return component;
            }
        }
        return createListComponent(componentObject, parentListComponent);
    }

    /**
     * Slide class by type alone: organization and exhibit share SliderExhibitComponent through
     * fall-through, and every other type, including an unknown one, gets SliderDefaultComponent.
     */
    private static DCComponent getSliderComponent(String type, DCComponentObject componentObject, DCComponent parent) {
        switch (type) {
            case "organization":
            case "exhibit":
                return new SliderExhibitComponent(componentObject, parent);
            default:
                return new SliderDefaultComponent(componentObject, parent);
        }
    }

    /**
     * Генерация корневого компонента экрана
     */
    private static DCScreenComponent getScreenComponent(String type, @NonNull DCComponentObject componentObject) {
        // Each root type maps to a screen wrapper; most of these types also appear in the child
        // switch of createComponent, where they build the inner component instead, so one type
        // string can produce either form depending on whether a parent exists.
        switch (type) {

            case "map": {
                return new GeoMapGenerateScreenComponent(componentObject);
            }

            case "place": {
                return new PlaceGenerateScreenComponent(componentObject);
            }

            case "news": {
                return new DCNewsGenerateScreenComponent(componentObject);
            }

            case "note": {
                return new DCNoteGenerateScreenComponent(componentObject);
            }

            case "question": {
                return new DCQuestionGenerateScreenComponent(componentObject);
            }

            case "vote": {
                return new DCVoteGenerateScreenComponent(componentObject);
            }

            case "organization": {
                return new CompanyEntityGenerateScreenComponent(componentObject);
            }

            // A root list is built only for current-event lists; isCurrentEvents defaults to false
            // when the object does not set it.
            case "list": {
                if (componentObject.getBoolean("isCurrentEvents", false)) {
                    return new NearestListGenerateScreenComponent(componentObject);
                }
                // This is the single null result of this method, and createComponent returns it as
                // is, since the root path has no further fallback.
                return null;
            }

            case "fire": {
                return new FireGenerateScreenComponent(componentObject);
            }

            case "fire_next_event_choose": {
                return new ChooseNextEventGenerateScreenComponent(componentObject);
            }

            case "INPUT_CODE": {
                return new InputCodeGenerateScreenComponent(componentObject);
            }

            case "REQUIRED_INPUT_CODE": {
                return new InputCodeRequiredGenerateScreenComponent(componentObject);
            }

            case "pointUserSearch": {
                return new UserPointSearchGenerateScreenComponent(componentObject);
            }

            case "pointUserSearchByQr": {
                return new UserPointSearchByQrGenerateScreenComponent(componentObject);
            }

            case "pointUserAdd": {
                return new UserPointAddGenerateScreenComponent(componentObject);
            }

            case "pointUserContactsList": {
                return new UserContactsListGenerateScreenComponent(componentObject);
            }

            case "broadcastLive": {
                return new BroadcastLiveGenerateScreenComponent(componentObject);
            }

            case "auth": {
                return new AuthorizationGenerateScreenComponent(componentObject);
            }

            case "playlist": {
                return new FiretoEventsGenerateScreenComponent(componentObject);
            }

            // The screen type builds the base DCScreenComponent, while unknown types get the
            // DCBasicGenerateScreenComponent built after the switch.
            case "screen": {
                return new DCScreenComponent(componentObject);
            }

            // Root menus are resolved by app mode in a helper, so the SaaS check lives in one
            // place for this path.
            case "hamburger_menu": {
                return resolveHamburgerMenuComponent(componentObject);
            }

            case "instance_list": {
                return new SaaSEventListGenerateScreenComponent(componentObject);
            }

            case "filter": {
                return new FilterGenerateScreenComponent(componentObject);
            }

            case "USER_LIST_PICK_AUTHORIZED": {
                return new MeetingUserListGenerateScreenComponent(componentObject);
            }

            case "MEETING_CREATE": {
                return new MeetingCreateGenerateScreenComponent(componentObject);
            }

            case "EVENT_CREATE": {
                return new EventCreateGenerateScreenComponent(componentObject);
            }

            case "MEETING_LIST": {
                return new MeetingListGenerateScreenComponent(componentObject);
            }

            case "chat": {
                return new ChatGenerateScreenComponent(componentObject);
            }

            case "web": {
                return new WebComponentGenerateScreenComponent(componentObject);
            }

            case "contests": {
                return new ContestsListGenerateScreenComponent(componentObject);
            }

            case "contest": {
                return new ContestEntityGenerateScreenComponent(componentObject);
            }

            // Settings maps to a class named for the private office, and privateOffice maps to the
            // profile generate-screen class; the names stand as they are and only this table
            // decides the mapping.
            case "privateOffice": {
                return new MyProfileGenerateScreenComponent(componentObject);
            }

            case "settings": {
                return new PrivateOfficeGenerateScreenComponent(componentObject);
            }

            case "access_check_by_qr": {
                return new AccessCheckByQrGenerateScreenComponent(componentObject);
            }

            case "qrScanner": {
                return new QrScannerGenerateScreenComponent(componentObject);
            }

            case "access_settings": {
                return new AccessSettingsGenerateScreenComponent(componentObject);
            }

            case "program": {
                return new ProgramGenerateScreenComponent(componentObject);
            }

            case "channel": {
                return new PersonalChannelGenerateScreenComponent(componentObject);
            }

            case "quiz": {
                return new QuizGenerateScreenComponent(componentObject);
            }

            case "fireMediaBoxList": {
                return new MediaBoxListGenerateScreenComponent(componentObject);
            }

            case "CHANNEL_CREATE": {
                return new ChannelCreateGenerateScreenComponent(componentObject);
            }

            case "COMMENTS": {
                return new CommentsGenerateScreenComponent(componentObject);
            }

            case "PHOTOS_SLIDER": {
                return new PhotosSliderGenerateScreenComponent(componentObject);
            }

            default:
        }
        // Types that matched no case, including ones whose child form exists in createComponent,
        // get the basic generate-screen component, so root resolution returns null only for the
        // list case.
        return new DCBasicGenerateScreenComponent(componentObject);
    }

    /**
     * Chooses between the SaaS and plain menu screen at the moment the screen is built, so a later
     * change of app mode does not affect screens already made.
     */
    private static DCScreenComponent resolveHamburgerMenuComponent(@NonNull DCComponentObject componentObject) {
        if (ZalveroApplicationModeManager.isSaas()) {
            return new SaasMenuScreenComponent(componentObject);
        }
        return new MenuScreenComponent(componentObject);
    }

    /**
     * Entity components exist only for news and question; every other type returns null so that
     * createComponent keeps looking.
     */
    private static DCEntityComponent getEntityComponent(String type, DCComponentObject componentObject, DCComponent parent) {
        switch (type) {

            case "news": {
                return new NewsEntityComponent(componentObject, parent);
            }

            case "question": {
                return new DCQuestionEntityComponent(componentObject, parent);
            }

            default:
        }
        // Null here means that this parent has no entity mapping for the type, not that the type
        // is invalid.
        return null;
    }

    public static @NonNull
    ListEntityComponent getNoteListComponent(DCComponentObject componentObject, DCComponent parent) {
        EntityObject target = componentObject.getEntity();

        // Section headers are checked before the note target is read, so a header row never
        // depends on having a target.
        if (target.typeIs("section_header")) {
            return new DCSectionHeaderComponent(componentObject, parent);
        }

        // Without a target the settings flag decides: with note mode on the row is a
        // ListNoteComponent, otherwise a plain default row.
        EntityObject noteTarget = target.getNoteTarget();
        if (noteTarget == null) {
            if (DCSettingsManager.getInstance().isNoteModeEnabled()) {
                return new ListNoteComponent(componentObject, parent);
            }
            return new ListDefaultComponent(componentObject, parent);
        }
        String noteTargetType = noteTarget.getType();

        // The target's type picks the row: user gives ListNoteUserComponent, event gives
        // ListNoteEventComponent, anything else the default row; a null type would throw
        // NullPointerException at this switch.
        switch (noteTargetType) {
            case "user":
                return new ListNoteUserComponent(componentObject, parent);
            case "event":
                return new ListNoteEventComponent(componentObject, parent);

            default:
                return new ListDefaultComponent(componentObject, parent);
        }
    }

    /**
     * Unlike the note list, this uses the component object's own type; only user maps to a special
     * row, every other type gets ListDefaultComponent.
     */
    public static @NonNull
    ListEntityComponent getQuestionListComponent(DCComponentObject componentObject, DCComponent parent) {
        String type = componentObject.getType();

        switch (type) {
            case "user":
                return new ListQuestionUserComponent(componentObject, parent);

            default:
                return new ListDefaultComponent(componentObject, parent);
        }
    }

    /**
     * Only the discussion type gets ListDiscussionComponent; other types, including unknown ones,
     * get the default row, so the result is never null.
     */
    public static @NonNull
    ListEntityComponent getDiscussionListComponent(DCComponentObject componentObject, DiscussionListComponent parent) {
        String type = componentObject.getType();

        switch (type) {
            case "discussion":
                return new ListDiscussionComponent(componentObject, parent);

            default:
                return new ListDefaultComponent(componentObject, parent);
        }
    }

    /**
     * Container overload, reached from the list case of createComponent; the checks run in a fixed
     * order and the first that holds decides, so the flags are not combined.
     */
    private static DCListComponent createListComponent(DCComponentObject componentObject, DCComponent parentListComponent) {

        // A list placed directly in a menu screen becomes a menu list before any flag is read, so
        // isCurrentEvents or isPollList on such a list has no effect.
        boolean hasMenuParam = parentListComponent instanceof MenuScreenComponent
                || parentListComponent instanceof SaasMenuScreenComponent;

        if (hasMenuParam) {
            return new MenuListComponent(componentObject, parentListComponent);
        }
        // Current-event lists come next; isCurrentEvents and isPollList both default to false when
        // missing.
        boolean isCurrentEvents = componentObject.getBoolean("isCurrentEvents", false);
        if (isCurrentEvents) {
            return new CurrentEventListComponent(componentObject, parentListComponent);
        }
        // With isPollList and isNewsList both true the object gets DCVoteListComponent, since the
        // poll check comes first; with isCurrentEvents also true it would get
        // CurrentEventListComponent.
        boolean isPollList = componentObject.getBoolean("isPollList", false);
        if (isPollList) {
            return new DCVoteListComponent(componentObject, parentListComponent);
        }
        // The filter and news flags use the one-argument getBoolean, so their value when missing
        // is whatever that overload returns.
        boolean isFilterList = componentObject.getBoolean("isFilterList");
        if (isFilterList) {
            return new FilterListComponent(componentObject, parentListComponent);
        }
        boolean isNewsList = componentObject.getBoolean("isNewsList");
        if (isNewsList) {
            return new NewsListComponent(componentObject, parentListComponent);
        }

        // Grouping is read only after every flag was false; user and alphabet grouping both give
        // the alphabet list, and a missing or other value leaves the plain DCListComponent.
        String typeOfGrouping = componentObject.getString("typeOfGrouping");

        if ("user".equals(typeOfGrouping)
                || "alphabet".equals(typeOfGrouping)) {
            return new DCAlphabetListComponent(componentObject, parentListComponent);
        }

        // The plain list is the fallback, so this overload never returns null.
        return new DCListComponent(componentObject, parentListComponent);
    }

    /**
     * Finds the first stored screen that contains a component of type fire_conspect, the type that
     * createComponent maps to CreateSynopsisComponent, and wraps it as a screen object; the result
     * is null when no such screen exists.
     */
    public static DCScreenComponentObject getCreateSynopsisComponent() {
        // The query keeps screen models and filters on the type field reached through the nested
        // path regions, viewComponents, type; findFirst takes the first match, so when several
        // screens qualify only one is returned.
        DCScreenComponentModel model = DCContentManager.whereType("screen", DCScreenComponentModel.class)
                .equalTo(RealmUtil.getField("regions", "viewComponents", "type"), "fire_conspect")
                .findFirst();

        // The model is wrapped only when found, so a missing screen gives the caller null instead
        // of an object around a null model.
        if (model != null) {
            return new DCScreenComponentObject(model);
        }

        return null;
    }
}
