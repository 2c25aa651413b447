/*
 * Builds DCActionObject navigation descriptors for the screen engine. Each static method sets an
 * action type such as "next", "replace", "modal", "back", "view" or "dial", and usually attaches a
 * DCScreenComponentObject whose named regions ("content", "date", "header") hold view components
 * with filters and sorts. Screens are built here, taken from DCComponentFactory or component
 * classes, or looked up in DCContentManager by screen ids from DCSettingsManager. The
 * createActionNext, createActionReplace and createActionModal wrappers funnel through createEmpty,
 * which sets only the type, before a component is attached. Most methods return a fresh action,
 * but lookup-based methods hand back stored screen components, and
 * goToDefaultGoogleMapWithCameraOnPlace edits one in place.
 */
package ru.zalvero.ng.factory;

import android.support.annotation.NonNull;

import com.ixretec.R;

import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

import org.jetbrains.annotations.NotNull;

import ru.zalvero.ZalveroApplication;
import ru.zalvero.base.util.CollectionUtils;
import ru.zalvero.database.object.DCActionObject;
import ru.zalvero.database.object.DCObject;
import ru.zalvero.database.object.DCParamObject;
import ru.zalvero.database.object.DCScreenComponentObject;
import ru.zalvero.database.object.DCViewComponentObject;
import ru.zalvero.database.object.EntityObject;
import ru.zalvero.database.object.filter.DCFilterObject;
import ru.zalvero.database.object.filter.FilterContent;
import ru.zalvero.database.object.filter.FilterRelationship;
import ru.zalvero.database.object.sort.DCSortObject;
import ru.zalvero.model.synopsis.Synopsis;
import ru.zalvero.network.response.UserSearchResponse;
import ru.zalvero.ng.engine.component.SearchByHashtagsComponent;
import ru.zalvero.ng.engine.component.SynopsesSearchComponent;
import ru.zalvero.ng.engine.component.UserProfileComponent;
import ru.zalvero.ng.engine.component.accessescomponent.AccessesComponent;
import ru.zalvero.ng.engine.component.collection.DCCollectionComponent;
import ru.zalvero.ng.engine.component.editsynopsiscomponent.EditSynopsisComponent;
import ru.zalvero.ng.engine.component.entity.user.UserDelegate;
import ru.zalvero.ng.engine.component.myprofile.MyProfileScreenMode;
import ru.zalvero.ng.engine.component.saas.InstanceComponent;
import ru.zalvero.ng.engine.component.videosetlist.VideoSetListComponent;
import ru.zalvero.ng.engine.manager.ComponentManager;
import ru.zalvero.ng.engine.manager.DCContentManager;
import ru.zalvero.ng.engine.manager.DCSettingsManager;
import ru.zalvero.ng.engine.manager.analytics.BmAnalyticsManager;
import ru.zalvero.ng.model.EventObject;
import ru.zalvero.saas.model.ZalveroInstanceInfo;
import ru.zalvero.util.RealmUtil;
import ru.zalvero.util.Util;

/**
 * Holds no fields, so every method is static and its result depends only on its arguments and on
 * the content and settings managers it queries.
 */
public class DCActionFactory {

    /**
     * Passes a null component name, so the screen's "name" parameter is set to null rather than
     * left unset.
     */
    public static DCActionObject goToEntityComponent(EntityObject entityObject) {
        return goToEntityComponent(entityObject, null);
    }

    /**
     * Uses "content_fullscreen" as the default screen component type for the three-argument
     * overload.
     */
    public static DCActionObject goToEntityComponent(EntityObject entityObject, String componentName) {
        return goToEntityComponent(entityObject, componentName, "content_fullscreen");
    }

    /**
     * User entities are routed to the new user profile screen, so componentName and
     * screenComponentType are ignored for them. Every other entity gets a screen of the requested
     * layout whose component type is the entity's own type, titled with the entity's "name"
     * string.
     */
    public static DCActionObject goToEntityComponent(EntityObject currentEntity, String componentName, String screenComponentType) {
        if (currentEntity.typeIs("user")) {
            return goToUserNewProfile(currentEntity);
        }
        DCScreenComponentObject screenComponent = new DCScreenComponentObject(screenComponentType);
        screenComponent.setType(currentEntity.getType());
        screenComponent.setEntity(currentEntity);
        screenComponent.setParam("title", currentEntity.getString("name"));
        screenComponent.setParam("name", componentName);
        return createActionNext(screenComponent);
    }

    public static DCActionObject replaceByFireComponent() {
        return replaceByFireComponent(null);
    }

    /**
     * place may be null; the fire component is built by DCComponentFactory and opened as a replace
     * action.
     */
    public static DCActionObject replaceByFireComponent(EntityObject place) {
        return createActionReplace(DCComponentFactory.createFireComponent(place));
    }

    /**
     * Opens the stored fire screen modally. Unlike modalToAuth, nothing here substitutes a screen
     * when the lookup by the configured fire screen id yields null.
     */
    public static DCActionObject modalToFireComponent() {
        return createActionModal(DCContentManager.getScreenComponent(DCSettingsManager.getInstance().getFireScreenId()));
    }

    public static DCActionObject replaceByNearestListComponent() {
        return createActionReplace(DCComponentFactory.createNearestList());
    }

    public static DCActionObject replaceByChooseNextEventComponent() {
        return createActionReplace(DCComponentFactory.createChooseNextEventComponent());
    }

    /**
     * Returns null when note mode is switched off in settings, so callers must check the result.
     * The screen is built around the entity itself. The "mode" parameter follows the rule in the
     * comment below: noteExist false gives 1, and noteExist true gives 0.
     */
    public static DCActionObject createNextToNoteScreenComponent(EntityObject entityObject, boolean noteExist, boolean isOther) {
        if (DCSettingsManager.getInstance().isNoteModeEnabled()) {
            DCScreenComponentObject dcScreenComponentObject = new DCScreenComponentObject(entityObject);
            // A note entity is already the screen's subject, so only non-note entities record
            // their generated id as the parent of the note to open.
            if (!entityObject.typeIs("note")) {
                dcScreenComponentObject.setParam("noteParentId", entityObject.getGeneratedId());
            }
            // 0 - edit an existing note, 1 - create a new one
            dcScreenComponentObject.setParam("mode", !noteExist ? 1 : 0);
            dcScreenComponentObject.setParam("noteIsOther", isOther);
            // The "content" template and the "note" type are applied after the parameters, so they
            // override whatever the entity-based constructor chose.
            dcScreenComponentObject.setTemplate(DCContentManager.getTemplate("content"));
            dcScreenComponentObject.setType("note");
            return DCActionFactory.createActionNext(dcScreenComponentObject);
        }
        return null;
    }

    /**
     * Derives noteExist from whether the entity already carries a note. With a non-null getNote()
     * the screen opens in mode 0 for editing.
     */
    public static DCActionObject createNextToNoteScreenComponent(EntityObject entityObject, boolean isOther) {
        return createNextToNoteScreenComponent(entityObject, entityObject.getNote() != null, isOther);
    }

    /**
     * Starts from a bare "channel" screen. A user entity is replaced by a minimal copy through
     * fillUser, and a channel entity is attached as is. Any other type leaves the screen with no
     * entity.
     */
    public static DCActionObject createNextToChannelScreen(EntityObject entityObject) {
        final DCActionObject channelAction = DCActionFactory.createActionNext("channel");
        DCScreenComponentObject channelScreenComponent = channelAction.getComponent();
        if (entityObject.typeIs("user")) {
            fillUser(channelScreenComponent, entityObject);
        } else if (entityObject.typeIs("channel")) {
            channelScreenComponent.setEntity(entityObject);
        }

        return channelAction;
    }

    /**
     * Builds a new entity holding only type "user", the id and the name resolved by UserDelegate,
     * so the screen does not keep the caller's entity object. Nothing is done when the screen
     * component is null.
     */
    private static void fillUser(DCScreenComponentObject channelScreenComponent, EntityObject entityObject) {
        if (channelScreenComponent != null) {
            EntityObject user = new EntityObject();
            user.setType("user");
            user.setId(entityObject.getId());
            user.setParam("name", UserDelegate.getUserName(entityObject));
            channelScreenComponent.setEntity(user);
        }
    }

    /**
     * Sets the user entity and also the USER_ID and name parameters. The chat screen reads its
     * companion from those parameters, as the existing comment notes.
     */
    public static DCActionObject createReplaceToChatScreen(EntityObject entityObject) {
        final DCActionObject replaceToChatAction = DCActionFactory.createActionReplace("chat");
        fillUser(replaceToChatAction.getComponent(), entityObject);
        // the chat screen takes its companion from these parameters, as the discussion list gives them
        replaceToChatAction.getComponent().setParam("USER_ID", entityObject.getId());
        replaceToChatAction.getComponent().setParam("name", UserDelegate.getUserName(entityObject));
        return replaceToChatAction;
    }

    /**
     * Prefers the user already known to DCContentManager. When the lookup returns null, a
     * placeholder user with just the id is made, and the name is added only when it is non-null.
     */
    public static DCActionObject createNextToChannelScreen(int id, String name) {
        EntityObject entityObject = DCContentManager.get("user", id);
        if (entityObject == null) {
            entityObject = new EntityObject();
            entityObject.setId(id);
            entityObject.setType("user");
            if (name != null) {
                entityObject.setParam("name", name);
            }
        }
        return createNextToChannelScreen(entityObject);
    }

    /**
     * Builds a relationship filter whose identifiers are the id as a string, plus the entity type.
     * For example, a place with id 42 gives identifiers "42" and entityType "place".
     */
    public static DCFilterObject createFilterFromEntity(EntityObject entityObject) {
        DCFilterObject relationship = new FilterRelationship();
        relationship.setIdentifiers(String.valueOf(entityObject.getId()));
        relationship.setParam("entityType", entityObject.getType());
        return relationship;
    }

    /**
     * Creates an action with only its type set; no component or parameters are attached.
     */
    public static DCActionObject newAction(String actionType) {
        DCActionObject dcActionObject = new DCActionObject();
        dcActionObject.setType(actionType);
        return dcActionObject;
    }

    /**
     * Mutates and returns the same action, replacing any existing filters with a single
     * relationship filter pointing at the entity.
     */
    public static DCActionObject createActionFromTemplate(DCActionObject action, EntityObject entityObject) {
        action.setFilters(Collections.singletonList(createFilterFromEntity(entityObject)));
        return action;
    }

    /**
     * Resolves the start screen from the default screen component id in the screen settings. If
     * that lookup gives null, the action carries a null component.
     */
    public static DCActionObject createActionNextToStartingComponent() {
        DCActionObject result = createEmptyNext();
        final DCSettingsManager settingsManager = DCSettingsManager.getInstance();
        final DCScreenComponentObject startScreenComponent =
                DCContentManager.getScreenComponent(settingsManager.getScreenSettings().getDefaultScreenComponentId());
        result.setComponent(startScreenComponent);
        return result;
    }

    public static DCActionObject createActionSave() {
        DCActionObject saveAction = new DCActionObject();
        saveAction.setType("save");
        return saveAction;
    }

    /**
     * Only the event's type is copied, under "eventName"; the rest of the EventObject is not
     * carried into the action.
     */
    public static DCActionObject createActionEvent(EventObject mapEvent) {
        DCActionObject eventAction = new DCActionObject();
        eventAction.setType("event");
        eventAction.setParam("eventName", mapEvent.getEventType());
        return eventAction;
    }

    /**
     * The whole build runs inside RealmUtil.handleTransactionForResult, and the lambda's return
     * value becomes the result. This is needed because the entity and its parent are read while
     * the action is built.
     */
    @NonNull
    public static DCActionObject createActionForIndoor(EntityObject entityObject) {

        return RealmUtil.handleTransactionForResult(() -> {

            DCActionObject next = DCActionFactory.createEmptyNext();

            DCScreenComponentObject screenComponent = new DCScreenComponentObject("content");
            // The title comes from the parent when one exists, while the filter and startPlaceId
            // use the entity's own id. For example, a room whose parent is a building shows the
            // building's name but starts at the room.
            final EntityObject place = entityObject.getParent() == null ? entityObject : entityObject.getParent();
            screenComponent.setParam("name", place.getString("name"));
            next.setComponent(screenComponent);

            DCViewComponentObject indoorViewComponent = new DCViewComponentObject();
            indoorViewComponent.setType("indoor");
            DCFilterObject filterContent = new FilterContent();
            filterContent.setParam("entityType", "place");
            filterContent.setIdentifiers(Collections.singletonList(entityObject.getId()));
            indoorViewComponent.addFilter(filterContent);
            indoorViewComponent.setParam("startPlaceId", entityObject.getId());

            // The indoor view is placed in the "content" region of a plain "content" screen; no
            // other region is filled.
            screenComponent.addToRegion("content", indoorViewComponent);

            return next;
        });


    }

    /**
     * The three private helpers differ only in the type string passed to createEmpty: "next",
     * "modal" and "replace".
     */
    private static DCActionObject createEmptyNext() {
        return createEmpty("next");
    }

    private static DCActionObject createEmptyModal() {
        return createEmpty("modal");
    }

    private static DCActionObject createEmptyReplace() {
        return createEmpty("replace");
    }

    /**
     * Returns an action with only its type set. Callers attach the component afterwards.
     */
    private static DCActionObject createEmpty(String type) {
        DCActionObject nextAction = new DCActionObject();
        nextAction.setType(type);
        return nextAction;
    }

    /**
     * The question-creation screen is opened forward with the entity passed to DCComponentFactory.
     */
    public static DCActionObject createActionCreateQuestion(EntityObject entityObject) {
        DCActionObject next = createEmptyNext();
        next.setComponent(DCComponentFactory.createCreateQuestionComponent(entityObject));
        return next;
    }

    public static DCActionObject createActionSendQuestion() {
        DCActionObject sendQuestionAction = new DCActionObject();
        sendQuestionAction.setType("sendQuestion");
        return sendQuestionAction;
    }

    public static DCActionObject goToCollectionComponent(String componentType, String componentName, String contentType) {
        // Delegates with an empty id list through an unchecked cast of the raw
        // Collections.EMPTY_LIST, so the content filter carries no identifiers.
        return goToCollectionComponent(componentType, componentName, contentType, (Collection<Integer>) Collections.EMPTY_LIST);
    }

    /**
     * Builds a "content_date" screen whose content region holds a collection view filtered by
     * entity type and ids. Only when the entity type is "event" does it also add the events sort
     * and a date pager in the "date" region.
     */
    public static DCActionObject goToCollectionComponent(String componentType, String componentName, String entityType, Collection<Integer> ids) {
        DCScreenComponentObject dcScreenComponentObject = new DCScreenComponentObject("content_date");
        dcScreenComponentObject.setParam("name", componentName);
        DCViewComponentObject collectionComponentObject = new DCViewComponentObject();
        collectionComponentObject.setType(componentType);
        DCFilterObject contentFilter = (new DCFilterObject.Builder())
                .setType("content")
                .setEntityType(entityType)
                .withIds(ids)
                .build();
        collectionComponentObject.addFilter(contentFilter);
        dcScreenComponentObject.addToRegion("content", collectionComponentObject);

        if ("event".equals(entityType)) {
            collectionComponentObject.setSort(DCSortFactory.createEventsSortObject());
            // The date pager is fed the entities that DCContentManager finds for the same type and
            // ids, so it covers the same set as the list filter.
            dcScreenComponentObject.addToRegion("date", DCComponentFactory.createDatePagerWithEntities(DCContentManager.get(entityType, ids)));
        }

        DCActionObject next = createEmptyNext();
        next.setComponent(dcScreenComponentObject);
        return next;
    }


    /**
     * Always treats the entities as events: it adds the events sort, the "event" entityType
     * parameter and a date pager built from the same list, whatever the entities' actual types.
     */
    public static DCActionObject goToEventList(String title, List<EntityObject> entities) {
        DCActionObject next = createEmptyNext();

        DCScreenComponentObject dcScreenComponentObject = new DCScreenComponentObject("content_date");
        dcScreenComponentObject.setParam("name", title);

        DCViewComponentObject collectionComponentObject = new DCViewComponentObject();
        collectionComponentObject.setType("list");

        dcScreenComponentObject.addToRegion("content", collectionComponentObject);
        dcScreenComponentObject.addToRegion("date", DCComponentFactory.createDatePagerWithEntities(entities));

        FilterContent filterContent = new FilterContent();
        // Identifiers are the entities' ids in list order. The entity type is added as a separate
        // DCParamObject rather than through setParam.
        filterContent.setIdentifiers(CollectionUtils.map(entities, DCObject::getId));

        DCParamObject paramObject = new DCParamObject();
        paramObject.setKey("entityType");
        paramObject.setValue("event");
        filterContent.addParam(paramObject);

        collectionComponentObject.setSort(DCSortFactory.createEventsSortObject());
        collectionComponentObject.addFilter(filterContent);

        next.setComponent(dcScreenComponentObject);

        return next;
    }

    /**
     * Hands the entities directly to the view instead of using a filter. A date region is added
     * only when DCCollectionComponent.defineListType classifies the list as "event".
     */
    public static DCActionObject goToCollectionComponent(String componentType, String componentName, List<EntityObject> entities) {
        DCScreenComponentObject dcScreenComponentObject = new DCScreenComponentObject("content_date");
        dcScreenComponentObject.setParam("name", componentName);
        DCViewComponentObject collectionComponentObject = new DCViewComponentObject();
        collectionComponentObject.setType(componentType);
        collectionComponentObject.setEntities(entities);

        dcScreenComponentObject.addToRegion("content", collectionComponentObject);
        if ("event".equals(DCCollectionComponent.defineListType(entities))) {
            dcScreenComponentObject.addToRegion("date", DCComponentFactory.createDatePagerWithEntities(entities));
        }

        DCActionObject next = createEmptyNext();
        next.setComponent(dcScreenComponentObject);
        return next;
    }

    /**
     * Builds a sort of type "key" that orders by the given key; both the sort type and the "type"
     * parameter are set to "key".
     */
    private static DCSortObject getSortByKey(String key) {
        DCSortObject sortObject = new DCSortObject();
        sortObject.setType("key");
        sortObject.setParam("type", "key");
        sortObject.setParam("key", key);

        return sortObject;
    }

    /**
     * Lists the current user's items of the given type by nesting a "mine" filter inside the
     * content filter. The events sort is applied for every entity type, not only events.
     */
    public static DCActionObject goToFavoriteCollectionComponent(String componentType, String componentName, String entityType) {
        DCScreenComponentObject dcScreenComponentObject = new DCScreenComponentObject("content_date");
        dcScreenComponentObject.setParam("name", componentName);
        DCViewComponentObject collectionComponentObject = new DCViewComponentObject();
        collectionComponentObject.setType(componentType);
        collectionComponentObject.setSort(DCSortFactory.createEventsSortObject());
        DCFilterObject mine = new DCFilterObject.Builder().setType("mine").build();
        DCFilterObject content = new DCFilterObject.Builder().setType("content").setEntityType(entityType).addFilter(mine).build();
        collectionComponentObject.addFilter(content);
        dcScreenComponentObject.addToRegion("content", collectionComponentObject);

        // For events the date region gets a "date_changer" that takes its dates from the content,
        // instead of a pager built from a fixed entity list.
        if ("event".equals(entityType)) {
            DCViewComponentObject dateChanger = new DCViewComponentObject();
            dateChanger.setType("date_changer");
            dateChanger.setParam("useDataFromContent", true);
            dcScreenComponentObject.addToRegion("date", dateChanger);
        }

        DCActionObject next = createEmptyNext();
        next.setComponent(dcScreenComponentObject);
        return next;
    }

    /**
     * Nests a relationship filter on the section id inside an event content filter. The screen
     * shows events related to that section, laid out by the date pager component.
     */
    public static DCActionObject createActionGoFromSectionComponent(int id, String title) {
        DCActionObject dcActionObject = createEmptyNext();
        DCFilterObject contentFilter = new DCFilterObject.Builder().setType("relationship")
                .withIds(Collections.singletonList(id)).addParam("entityType", "section").build();
        DCScreenComponentObject component = DCComponentFactory.createDatePagerComponent(
                new DCFilterObject.Builder().setEntityType("event")
                        .setType("content").addFilter(contentFilter).build());
        component.setParam("name", title);
        dcActionObject.setComponent(component);
        return dcActionObject;
    }

    public static DCActionObject createActionGoToPayment(String url) {
        DCActionObject dcActionObject = createEmptyNext();
        DCScreenComponentObject screenComponentObject = new DCScreenComponentObject("content");
        dcActionObject.setComponent(screenComponentObject);
        // The title is read from the application's string resources, so it follows the device
        // locale.
        screenComponentObject.setParam("name", ZalveroApplication.getInstance().getString(R.string.payment));
        DCViewComponentObject viewComponentObject = new DCViewComponentObject();
        viewComponentObject.setType("payment");
        viewComponentObject.setParam("url", url);
        screenComponentObject.addToRegion("content", viewComponentObject);
        return dcActionObject;
    }

    /**
     * Returns null when the entity is not an event. Otherwise it opens a "content_date" screen
     * with a date changer and a list of events limited by a time filter derived from this event.
     */
    @NonNull
    public static DCActionObject goToClosestEvents(EntityObject entity) {
        if (entity.typeIs("event")) {
            DCActionObject next = DCActionFactory.createEmptyNext();
            TimeZone timeZone = TimeZone.getDefault();
            Calendar calendar = Calendar.getInstance(timeZone);
            calendar.setTime(entity.getDate("dateStart"));

            Calendar calendarEnd = Calendar.getInstance(timeZone);
            calendarEnd.setTime(entity.getDate("dateEnd"));

            // The left pin is the start hour, and the right pin is the end hour plus two,
            // unclamped. For example, 14:30 to 18:00 gives 14 and 20, and an end hour of 23 gives
            // 25.
            int leftPinValue = calendar.get(Calendar.HOUR_OF_DAY);
            int rightPinValue = calendarEnd.get(Calendar.HOUR_OF_DAY) + 2;

            // startTime 9, endTime 21 and timeStep 4 are fixed values, independent of the event.
            DCFilterObject timeFilter = new DCFilterObject.Builder()
                    .setType("current_time")
                    .addParam("left_pin_value_visible", leftPinValue)
                    .addParam("right_pin_value_visible", rightPinValue)
                    .addParam("startTime", 9)
                    .addParam("endTime", 21)
                    .addParam("timeStep", 4)
                    .build();

            DCFilterObject contentFilter = new DCFilterObject.Builder()
                    .setType("content")
                    .setEntityType("event")
                    .addFilter(timeFilter)
                    .build();


            DCSortObject sort = DCSortFactory.createEventsSortObject();

            // The date changer is given the event's start converted from milliseconds to seconds,
            // and the list gets the time-limited content filter with the events sort.
            DCScreenComponentObject screenComponent = new DCComponentFactory.Builder()
                    .screen("content_date")
                    .setTitle(R.string.closest_events)
                    .addComponent(new DCComponentFactory.Builder()
                            .collection("date_changer")
                            .addContentFilter("event")
                            .setParam("date", Util.millisToSeconds(calendar.getTimeInMillis()))
                            .build(), "date")
                    .addComponent(new DCComponentFactory.Builder()
                            .collection("list")
                            .addFilter(contentFilter)
                            .setSorter(sort)
                            .build(), "content")
                    .build();

            next.setComponent(screenComponent);

            return next;
        }
        return null;
    }

    public static DCActionObject goToSearch(String title) {
        return goToSearch(title, null);
    }

    /**
     * Users are sorted alphabetically by surname, and everything else by name, including when
     * entityType is null.
     */
    public static DCActionObject goToSearch(String title, String entityType) {

        final DCSortObject sort =
                DCSortFactory.createAlphabetSortObject("user".equals(entityType) ? "surName" : "name");

        DCActionObject nextAction = createEmptyNext();

        // The list groups rows alphabetically and filters content by entityType. With the
        // one-argument overload, that type is null.
        DCViewComponentObject content = new DCComponentFactory.Builder().collection("list")
                .setParam("typeOfGrouping", "alphabet")
                .setSorter(sort)
                .addContentFilter(entityType)
                .build();

        // A bare "searchBar" view fills the "header" region of the "header_content" screen, above
        // the list.
        DCViewComponentObject header = new DCViewComponentObject();
        header.setType("searchBar");

        nextAction.setComponent(new DCComponentFactory.Builder().screen("header_content").setTitle(title)
                .addComponent(header, "header")
                .addComponent(content, "content").build());
        return nextAction;
    }

    /**
     * The full-screen banner is opened as a modal, so it sits over the current screen instead of
     * being pushed onto it.
     */
    public static DCActionObject createFirstLaunchBanner() {
        DCViewComponentObject bannerComponent = new DCComponentFactory.Builder()
                .view("full_screen_banner")
                .build();
        final DCScreenComponentObject screenComponentObject = new DCComponentFactory.Builder()
                .screen("content_fullscreen")
                .addComponent(bannerComponent, "content")
                .build();
        return createActionModal(screenComponentObject);
    }

    /**
     * The three wrappers below differ only in action type. Each attaches the given screen
     * component as is, without copying it.
     */
    public static DCActionObject createActionReplace(DCScreenComponentObject screenComponent) {
        DCActionObject replaceEvent = createEmptyReplace();
        replaceEvent.setComponent(screenComponent);
        return replaceEvent;
    }

    public static DCActionObject createActionNext(DCScreenComponentObject screenComponent) {
        DCActionObject nextEvent = createEmptyNext();
        nextEvent.setComponent(screenComponent);
        return nextEvent;
    }

    public static DCActionObject createActionModal(DCScreenComponentObject screenComponent) {
        DCActionObject actionObjectModal = createEmptyModal();
        actionObjectModal.setComponent(screenComponent);
        return actionObjectModal;
    }

    /**
     * Builds a "next" action by hand, which has the same result as createActionNext with the
     * input-code component.
     */
    public static DCActionObject makeOpenInputCodeAction() {
        DCActionObject dcActionObject = new DCActionObject();
        dcActionObject.setType("next");
        dcActionObject.setComponent(DCComponentFactory.createInputCodeComponent());
        return dcActionObject;
    }

    public static DCActionObject makeOpenInputCodeRequiredAction() {
        DCActionObject dcActionObject = new DCActionObject();
        dcActionObject.setType("next");
        dcActionObject.setComponent(DCComponentFactory.createInputCodeRequiredComponent());
        return dcActionObject;
    }

    /**
     * The instance screen is built by InstanceComponent from the instance info and opened forward.
     */
    public static DCActionObject makeGoToInstanceAction(ZalveroInstanceInfo instanceInfo) {
        DCActionObject dcActionObject = new DCActionObject();
        dcActionObject.setType("next");
        dcActionObject.setComponent(InstanceComponent.createInstanceComponent(instanceInfo));
        return dcActionObject;
    }

    public static DCActionObject makeFiretoEventsAction() {
        DCActionObject nextAction = new DCActionObject();
        nextAction.setType("next");
        nextAction.setComponent(DCComponentFactory.createFiretoEventsComponent());
        return nextAction;
    }

    /**
     * Synopsis creation and editing both open as modals over the current screen.
     */
    public static DCActionObject makeCreateSynopsisAction(int platformClientId, long start, long end, String uuid) {
        return createActionModal(EditSynopsisComponent.createCreateSynopsisComponent(platformClientId, start, end, uuid));
    }

    public static DCActionObject makeEditSynopsisAction(int id, String name, String username, String uuid, long created) {
        return createActionModal(EditSynopsisComponent.createEditSynopsisComponent(id, name, username, uuid, created));
    }

    /**
     * Replaces the current screen with the create-synopsis component, or with the default start
     * screen when ComponentManager has none. The action is marked "from_menu" in both cases.
     */
    public static DCActionObject makeGoToCreateSynopsisAction() {
        DCScreenComponentObject profileComponent = ComponentManager.getCreateSynopsisComponent();
        DCActionObject actionObject = DCActionFactory.createActionReplace(profileComponent != null ? profileComponent :
                DCContentManager.getScreenComponent(DCSettingsManager.getInstance().getScreenSettings().getDefaultScreenComponentId()));
        actionObject.setParam("from_menu", true);
        return actionObject;
    }

    /**
     * Converts the synopsis into an entity first, so the show screen reads the same keys that
     * parseSynopsisToEntity writes.
     */
    public static DCActionObject createShowSynopsisAction(Synopsis synopsis, String position) {
        EntityObject mapEntity = parseSynopsisToEntity(synopsis);
        return createActionModal(createScreenForSynopsis(position, synopsis.getType(), mapEntity));
    }

    /**
     * Logs an analytics enter-fragment event each time a screen is built, even if the action is
     * never run. It removes the "topbar" region from the full-screen template. Editor video
     * fragments get "editorial_synopsis_show", and all other types get "synopsis_show".
     */
    private static DCScreenComponentObject createScreenForSynopsis(String position, Synopsis.FragmentType type, EntityObject entityObject) {
        BmAnalyticsManager.logEnterFragment(type.getType());
        final DCScreenComponentObject screenComponentObject = new DCScreenComponentObject("content_fullscreen");
        screenComponentObject.getTemplate().removeRegion("topbar");
        DCViewComponentObject viewComponentObject =
                new DCViewComponentObject(entityObject);
        viewComponentObject.setParam("SOURCE", position);
        viewComponentObject.setType(type == Synopsis.FragmentType.EDITOR_VIDEO_FRAGMENT
                ? "editorial_synopsis_show" : "synopsis_show");
        screenComponentObject.addToRegion("content", viewComponentObject);
        return screenComponentObject;
    }

    /**
     * Copies synopsis fields into entity keys. Optional values such as offsets, access type,
     * numeric id and context keys are written only when present, so readers must expect those keys
     * to be missing. The fragment and external blocks are skipped entirely when null.
     */
    public static EntityObject parseSynopsisToEntity(Synopsis synopsis) {
        final EntityObject mapEntity = new EntityObject();
        mapEntity.setId(synopsis.getId());
        mapEntity.set("platformClientId", synopsis.getPlatformClientId());
        mapEntity.set("PROFILE_ID", synopsis.getProfileId());
        mapEntity.set("description", synopsis.getDescription());
        mapEntity.set("LIKES_COUNT", synopsis.getLikesCount());
        mapEntity.set("dataLayerId", synopsis.getDataLayerId());
        mapEntity.set("uuid", synopsis.getUuid());

        final Long offsetLength = synopsis.getOffsetLength();
        if (offsetLength != null)
            mapEntity.set("offsetLength", offsetLength);
        final Long offsetPosition = synopsis.getOffsetPosition();
        if (offsetPosition != null)
            mapEntity.set("offsetPosition", offsetPosition);

        mapEntity.set("type", synopsis.getType().getType());
        mapEntity.set("length", synopsis.getLength());
        mapEntity.set("process_time", synopsis.getProcessTime());
        mapEntity.set("create_time", synopsis.getSynopsisCreateTime());
        mapEntity.set("thumbnail", synopsis.getThumbnail());

        final Synopsis.FragmentData fragment = synopsis.getFragment();
        if (fragment != null) {
            mapEntity.set("uri", fragment.getUrl());
            mapEntity.set("share_uri", fragment.getShareUrl());
            mapEntity.set("isPrivate", fragment.isPrivate());
            final String accessType = fragment.getAccessType();
            if (accessType != null)
                mapEntity.set("access_type", accessType);
            final Integer facecastNumericId = fragment.getFacecastNumericId();
            if (facecastNumericId != null)
                mapEntity.set("facecast_numeric_id", facecastNumericId);
            final Synopsis.SynopsisContext context = fragment.getContext();
            if (context != null) {
                final String key = context.getKey();
                if (key != null)
                    mapEntity.set("key", key);
                final Integer eid = context.getEid();
                if (eid != null)
                    mapEntity.set("eid", eid);
                final List<String> keys = context.getAccessKeys();
                // Only the first access key is kept. A list of two keys stores just the first, and
                // an empty or null list stores none.
                if (keys != null && !keys.isEmpty())
                    mapEntity.set("access_key", keys.get(0));
            }
        }
        final Synopsis.External external = synopsis.getExternal();
        if (external != null) {
            mapEntity.set("WAS_LIKED", external.getWasLiked());
        }
        return mapEntity;
    }

    public static DCActionObject makeGoToProfileScreenAction() {
        return createActionNext(UserProfileComponent.newInstance());
    }

    public static DCActionObject makeGoToSearchByHashtagsScreenAction() {
        return createActionNext(SearchByHashtagsComponent.newInstance());
    }

    public static DCActionObject makeReplaceToSynopsesSearchScreenAction(String query) {
        return createActionReplace(SynopsesSearchComponent.newInstance(query));
    }

    public static DCActionObject makeGoToSynopsesSearchScreenAction(String query) {
        return createActionNext(SynopsesSearchComponent.newInstance(query));
    }

    public static DCActionObject modalToBannerComponent(String bannerPosition) {
        return createActionModal(DCComponentFactory.createBannerComponent(bannerPosition));
    }

    public static DCActionObject createActionGoToAccesses() {
        return createActionNext(AccessesComponent.newInstance());
    }

    public static DCActionObject createActionGoToVideoSetList(String title, int eid) {
        return createActionNext(VideoSetListComponent.newInstance(title, eid));
    }

    /**
     * The entity carries the searched user's id, the caller's user number and only the first name,
     * and it opens as a "pointUserAdd" modal.
     */
    public static DCActionObject createModalToUserPointAdd(int userNumber, @NonNull UserSearchResponse searchResponse) {
        UserSearchResponse.UserInfo userInfo = searchResponse.getUserInfo();

        final EntityObject entityObject = new EntityObject();
        entityObject.set("USER_ID", userInfo.getId());
        entityObject.set("USER_NUMBER", userNumber);
        entityObject.set("USER_NAME", userInfo.getFirstName());
        final DCScreenComponentObject screenComponent = new DCScreenComponentObject();
        screenComponent.setEntity(entityObject);
        screenComponent.setType("pointUserAdd");
        return DCActionFactory.createActionModal(screenComponent);
    }

    /**
     * Reuses the synopsis mapping and then adds stream fields, so the live broadcast screen sees
     * the same keys as a shown synopsis plus STREAM_ID, MAX_FRAGMENT_LENGTH and IS_STREAM true.
     */
    public static DCActionObject createModalToBroadcastLive(Synopsis fragment, int streamId, int maxFragmentSize) {
        final DCScreenComponentObject screenComponentObject = new DCScreenComponentObject();
        screenComponentObject.setType("broadcastLive");
        EntityObject entityObject = DCActionFactory.parseSynopsisToEntity(fragment);
        entityObject.set("STREAM_ID", streamId);
        entityObject.set("MAX_FRAGMENT_LENGTH", maxFragmentSize);
        entityObject.set("IS_STREAM", true);
        screenComponentObject.setEntity(entityObject);
        return createActionModal(screenComponentObject);
    }

    public static DCActionObject createNextToUserContactsList() {
        final DCScreenComponentObject screenComponent = new DCScreenComponentObject();
        screenComponent.setType("pointUserContactsList");
        return DCActionFactory.createActionNext(screenComponent);
    }

    public static DCActionObject createNextToUserPointSearchScanQr() {
        final DCScreenComponentObject screenComponent = new DCScreenComponentObject();
        screenComponent.setType("pointUserSearchByQr");
        return DCActionFactory.createActionNext(screenComponent);
    }

    public static DCActionObject createActionBack() {
        final DCActionObject actionObject = new DCActionObject();
        actionObject.setType("back");
        return actionObject;
    }

    /**
     * These intent-like actions store their value with set under a fixed key: "uri", "email" or
     * "phone".
     */
    public static DCActionObject createActionView(@NotNull String uri) {
        final DCActionObject actionObject = new DCActionObject();
        actionObject.setType("view");
        actionObject.set("uri", uri);
        return actionObject;
    }

    public static DCActionObject createActionSendEmail(@NotNull String email) {
        final DCActionObject actionObject = new DCActionObject();
        actionObject.setType("sendEmail");
        actionObject.set("email", email);
        return actionObject;
    }

    public static DCActionObject createActionDial(@NotNull String phoneNumber) {
        final DCActionObject actionObject = new DCActionObject();
        actionObject.setType("dial");
        actionObject.set("phone", phoneNumber);
        return actionObject;
    }

    /**
     * When no auth screen is stored under the configured id, a bare "auth" screen is created
     * instead, so the action always carries a component.
     */
    @NonNull
    public static DCActionObject modalToAuth() {
        DCActionObject dcActionObjectModal = createEmptyModal();
        DCScreenComponentObject authScreenComponent = DCContentManager
                .getScreenComponent(DCSettingsManager.getInstance().getAuthScreenId());

        if (authScreenComponent == null) {
            authScreenComponent = new DCScreenComponentObject();
            authScreenComponent.setType("auth");
        }

        dcActionObjectModal.setComponent(authScreenComponent);
        return dcActionObjectModal;
    }

    public static DCActionObject makeGoToSaasEventListAction() {
        DCActionObject nextAction = new DCActionObject();
        nextAction.setType("next");
        nextAction.setComponent(DCComponentFactory.createSaaSEventListComponent());
        return nextAction;
    }

    /**
     * Shortcut for the own-profile screen in EDIT mode.
     */
    public static DCActionObject goEditProfile() {
        return goToProfile(MyProfileScreenMode.EDIT);
    }

    public static DCActionObject goToProfile(MyProfileScreenMode mode) {
        return createActionNext(DCComponentFactory.createMyProfile(mode));
    }

    /**
     * Also used by goToEntityComponent for every user entity.
     */
    public static DCActionObject goToUserNewProfile(EntityObject user) {
        return createActionNext(DCComponentFactory.createNewUserProfile(user));
    }

    /**
     * The string overloads create an empty screen component of the given type and then defer to
     * the component-based wrappers.
     */
    public static DCActionObject createActionNext(String screenComponentType) {
        DCScreenComponentObject screenComponent = new DCScreenComponentObject();
        screenComponent.setType(screenComponentType);
        return DCActionFactory.createActionNext(screenComponent);
    }

    public static DCActionObject createActionReplace(String screenComponentType) {
        DCScreenComponentObject screenComponent = new DCScreenComponentObject();
        screenComponent.setType(screenComponentType);
        return DCActionFactory.createActionReplace(screenComponent);
    }

    public static DCActionObject createActionModal(String screenComponentType) {
        DCScreenComponentObject screenComponent = new DCScreenComponentObject();
        screenComponent.setType(screenComponentType);
        return DCActionFactory.createActionModal(screenComponent);
    }

    /**
     * Opens a fresh "map" screen and passes the place id as INITIAL_PLACE_ID so the camera starts
     * on it.
     */
    public static DCActionObject goToGoogleMapWithCameraOnPlace(EntityObject place) {
        DCScreenComponentObject dcScreenComponentObject = new DCScreenComponentObject();
        dcScreenComponentObject.setType("map");
        dcScreenComponentObject.setParam("INITIAL_PLACE_ID", place.getId());
        return createActionNext(dcScreenComponentObject);
    }

    /**
     * A screen id above zero means a map screen is configured. When it is zero, negative, or the
     * stored screen cannot be found, the method falls back to a fresh map screen.
     */
    public static DCActionObject goToDefaultGoogleMapWithCameraOnPlace(EntityObject place) {
        final int screenId = DCSettingsManager.getInstance().getGoogleMapScreenId();
        if (screenId > 0) {
            DCScreenComponentObject screenComponent = DCContentManager.getScreenComponent(screenId);
            if (screenComponent == null) {
                return goToGoogleMapWithCameraOnPlace(place);
            }
            // The stored screen's map view is updated in place with the place id, and save() is
            // called on it before the stored screen itself is returned. When no "map" view is
            // found, the stored screen is opened unchanged.
            DCViewComponentObject viewComponent = screenComponent.findViewComponent("map");
            if (viewComponent != null) {
                viewComponent.setType("map");
                viewComponent.setParam("INITIAL_PLACE_ID", place.getId());
                viewComponent.save();
            }
            return DCActionFactory.createActionNext(screenComponent);
        } else {
            return goToGoogleMapWithCameraOnPlace(place);
        }
    }
}
