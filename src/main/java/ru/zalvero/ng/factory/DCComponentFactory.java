/*
 * Builds descriptor objects (screens, view components, regions, filters, sorts) that describe UI
 * by type strings and key/value params. Only createTimelineComponent turns a descriptor into a
 * live DCComponent, via ComponentManager. The static helpers each assemble one fixed shape, such
 * as a top bar, a date pager screen or a fullscreen profile screen. The nested builders are a
 * fluent alternative: Builder picks the root object, ScreenBuilder gathers regions in a deque and
 * attaches new ones in build(), and CollectionBuilder and ViewBuilder change their wrapped
 * component in place.
 */
package ru.zalvero.ng.factory;

import android.support.annotation.StringRes;

import com.annimon.stream.Stream;
import com.ixretec.R;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collection;
import java.util.Deque;
import java.util.List;

import ru.zalvero.ZalveroApplication;
import ru.zalvero.database.object.DCActionObject;
import ru.zalvero.database.object.DCComponentObject;
import ru.zalvero.database.object.DCParamObject;
import ru.zalvero.database.object.DCRegionObject;
import ru.zalvero.database.object.DCScreenComponentObject;
import ru.zalvero.database.object.DCViewComponentObject;
import ru.zalvero.database.object.EntityObject;
import ru.zalvero.database.object.filter.DCFilterObject;
import ru.zalvero.database.object.sort.DCSortObject;
import ru.zalvero.ng.engine.component.DCComponent;
import ru.zalvero.ng.engine.component.myprofile.MyProfileScreenMode;
import ru.zalvero.ng.engine.component.screen.core.DCScreenComponent;
import ru.zalvero.ng.engine.manager.ComponentManager;
import ru.zalvero.ng.engine.manager.DCContentManager;
import ru.zalvero.ng.engine.manager.DCSettingsManager;
import ru.zalvero.ng.model.server.DCInstance;
import ru.zalvero.util.Util;

public class DCComponentFactory {

    /**
     * Adds the navigation icon entity only when the settings' menu type is HAMBURGER, so other
     * menu types get a bar with no menu icon. The title is read as a string and the background
     * image as a long from the screen's own component object.
     */
    public static DCViewComponentObject getTopBar(DCScreenComponent screen) {
        DCViewComponentObject topBar = new DCViewComponentObject();
        topBar.setType("topbar");
        if (DCSettingsManager.getInstance().getMenuType() == DCInstance.MenuType.HAMBURGER) {
            topBar.addEntity(createIconForNavigationMenu());
        }
        final DCComponentObject dcScreenComponent = screen.getComponentObject();
        topBar.setParam("name", dcScreenComponent.getString("name"));
        topBar.setParam("backgroundImage", dcScreenComponent.getLong("backgroundImage"));
        return topBar;
    }

    /**
     * Left-aligned icon named "menu_icon" whose action opens the menu; the icon and alignment are
     * plain key/value params on the entity.
     */
    private static EntityObject createIconForNavigationMenu() {
        EntityObject entity = new EntityObject();
        DCParamObject icon = new DCParamObject();
        icon.setKey("imageName");
        icon.setValue("menu_icon");
        DCParamObject alignment = new DCParamObject();
        alignment.setKey("alignment");
        alignment.setValue("left");
        entity.addParams(Arrays.asList(icon, alignment));
        entity.setAction(DCActionFactory.newAction("openMenu"));
        return entity;
    }

    /**
     * Same shape as the menu icon, but right-aligned "ic_add"; the input-code action from
     * DCActionFactory has its type overwritten with "modal" before it is attached.
     */
    public static EntityObject createIconForAddInstance() {
        EntityObject entity = new EntityObject();
        DCParamObject icon = new DCParamObject();
        icon.setKey("imageName");
        icon.setValue("ic_add");
        DCParamObject alignment = new DCParamObject();
        alignment.setKey("alignment");
        alignment.setValue("right");
        entity.addParams(Arrays.asList(icon, alignment));
        final DCActionObject action = DCActionFactory.makeOpenInputCodeAction();
        action.setType("modal");
        entity.setAction(action);
        return entity;
    }

    /**
     * Entities without a "dateStart" param are dropped before it is read, so getLong runs only
     * where the param exists. Order and duplicates are kept: three entities of which two have
     * dateStart give a pager with two date entities.
     */
    public static DCViewComponentObject createDatePagerWithEntities(List<EntityObject> entities) {
        final List<Long> dates = Stream.of(entities).filter(value -> value.hasParam("dateStart"))
                .map(entity -> entity.getLong("dateStart"))
                .toList();
        return createDatePagerWithDates(dates);
    }

    /**
     * Each date becomes its own entity carrying a single "date" param, appended to the
     * "date_changer" component's entity list; an empty collection gives a pager with no entities.
     */
    public static DCViewComponentObject createDatePagerWithDates(Collection<Long> dates) {
        DCViewComponentObject datePagerObject = createViewComponent("date_changer");
        datePagerObject.getEntities().addAll(Stream.of(dates)
                .map(value -> {
                    EntityObject entity = new EntityObject();
                    entity.setParam("date", value);
                    return entity;
                })
                .toList());
        return datePagerObject;
    }

    private static DCViewComponentObject createViewComponent(String type) {
        DCViewComponentObject viewComponentObject = new DCViewComponentObject();
        viewComponentObject.setType(type);
        return viewComponentObject;
    }

    /**
     * timelineStart and timelineEnd set the range, startTime and endTime the left and right pin
     * positions. A timeStep of 0 is replaced by 4, e.g. (0, 24, 8, 18, 0) stores timeStep 4; any
     * other value, negative included, is stored unchanged. The result is a created component under
     * parentComponent, not a descriptor.
     */
    public static DCComponent createTimelineComponent(DCComponent parentComponent, int timelineStart, int timelineEnd, int startTime, int endTime, int timeStep) {
        DCComponentObject componentObject = createViewComponent("timeline");
        componentObject.setParam("startTime", timelineStart);
        componentObject.setParam("endTime", timelineEnd);
        componentObject.setParam("left_pin_value", startTime);
        componentObject.setParam("right_pin_value", endTime);
        componentObject.setParam("timeStep", timeStep != 0 ? timeStep : 4);
        return ComponentManager.createComponent(componentObject, parentComponent);
    }

    /**
     * Uses the "content_date" template with two regions: "date" holds a pager built from the
     * entities the filter generates, and "content" holds a list using the same filter, sorted by
     * dateStart. filter.generate() runs once here, so the pager's dates are computed at
     * construction.
     */
    public static DCScreenComponentObject createDatePagerComponent(DCFilterObject filter) {
        DCScreenComponentObject screenObject = new DCScreenComponentObject();
        screenObject.setType("screen");
        screenObject.setTemplate(DCContentManager.getTemplate("content_date"));
        DCRegionObject region = new DCRegionObject("date");
        region.addComponent(DCComponentFactory.createDatePagerWithEntities(filter.generate()));
        DCRegionObject contentRegion = new DCRegionObject("content");
        DCViewComponentObject listRegionObject = DCComponentFactory.createEntitiesListComponent(filter);
        contentRegion.addComponent(listRegionObject);
        listRegionObject.setSort(DCSortFactory.createEventsSortObject());
        screenObject.addRegions(Arrays.asList(region, contentRegion));
        return screenObject;
    }

    public static DCViewComponentObject createEntitiesListComponent(DCFilterObject filter) {
        DCViewComponentObject result = new DCViewComponentObject();
        result.setType("list");
        result.addFilter(filter);
        return result;
    }

    /**
     * With a null eventEntity the screen gets neither an entity nor a "title" param; otherwise the
     * title is the entity's "name".
     */
    public static DCScreenComponentObject createFireComponent(EntityObject eventEntity) {
        DCScreenComponentObject screenObject = new DCScreenComponentObject("content");
        screenObject.setType("fire");
        if (eventEntity != null) {
            screenObject.setEntity(eventEntity);
            screenObject.setParam("title", eventEntity.getString("name"));
        }
        return screenObject;
    }

    /**
     * Content-type list screen distinguished only by the "isCurrentEvents" and "isNeedForceToFire"
     * flags.
     */
    public static DCScreenComponentObject createNearestList() {
        DCScreenComponentObject screenObject = new DCScreenComponentObject("content");
        screenObject.setType("list");
        screenObject.setParam("isCurrentEvents", true);
        screenObject.setParam("isNeedForceToFire", true);
        return screenObject;
    }

    public static DCScreenComponentObject createChooseNextEventComponent() {
        DCScreenComponentObject screenObject = new DCScreenComponentObject("content");
        screenObject.setType("fire_next_event_choose");
        return screenObject;
    }

    public static DCScreenComponentObject createInputCodeComponent() {
        DCScreenComponentObject screenObject = new DCScreenComponentObject();
        screenObject.setType("INPUT_CODE");
        return screenObject;
    }

    public static DCScreenComponentObject createInputCodeRequiredComponent() {
        DCScreenComponentObject screenObject = new DCScreenComponentObject();
        screenObject.setType("REQUIRED_INPUT_CODE");
        return screenObject;
    }

    public static DCScreenComponentObject createFiretoEventsComponent() {
        final DCScreenComponentObject screenObject = new DCScreenComponentObject();
        screenObject.setType("playlist");
        return screenObject;
    }

    /**
     * The "topbar" region is removed from the screen's template, and "content" receives one view
     * component of the given type wrapping a new empty entity.
     */
    public static DCScreenComponentObject createBannerComponent(String viewComponentType) {
        DCScreenComponentObject screenObject = new DCScreenComponentObject("content_fullscreen");
        screenObject.getTemplate().removeRegion("topbar");
        EntityObject eventEntity = new EntityObject();
        DCViewComponentObject component = new DCViewComponentObject(eventEntity);
        component.setType(viewComponentType);
        screenObject.addToRegion("content", component);
        return screenObject;
    }

    public static DCComponentObject createComponentWithType(String type) {
        DCViewComponentObject component = new DCViewComponentObject();
        component.setType(type);
        return component;
    }

    /**
     * The title comes from the application's string resources, so it is resolved for the current
     * locale.
     */
    public static DCScreenComponentObject createSaaSEventListComponent() {
        ZalveroApplication context = ZalveroApplication.getInstance();
        DCScreenComponentObject screenComponentObject = new DCScreenComponentObject();
        screenComponentObject.setType("instance_list");
        screenComponentObject.setParam("name", context.getString(R.string.my_instances));
        return screenComponentObject;
    }

    public static DCScreenComponentObject createCreateQuestionComponent(EntityObject entityObject) {
        DCScreenComponentObject screenComponentObject = new DCScreenComponentObject(entityObject);
        screenComponentObject.setTemplate(DCContentManager.getTemplate("content_fullscreen"));
        screenComponentObject.setType("question");
        return screenComponentObject;
    }

    /**
     * The mode is stored by its id under "PROFILE_SCREEN_MODE", on a "content_fullscreen" template
     * built by TemplateFactory.
     */
    public static DCScreenComponentObject createMyProfile(MyProfileScreenMode screenMode) {
        DCScreenComponentObject screenComponentObject = new DCScreenComponentObject();
        screenComponentObject.setTemplate(TemplateFactory.create("content_fullscreen"));
        screenComponentObject.setType("privateOffice_EDIT");
        screenComponentObject.setParam("PROFILE_SCREEN_MODE", screenMode.getId());
        return screenComponentObject;
    }

    public static DCScreenComponentObject createNewUserProfile(EntityObject newUser) {
        DCScreenComponentObject screenComponentObject = new DCScreenComponentObject(newUser);
        screenComponentObject.setTemplate(TemplateFactory.create("content_fullscreen"));
        screenComponentObject.setType("privateOffice");
        return screenComponentObject;
    }

    /**
     * Entry point that picks the root object; collection and view create a view component of the
     * given type, and the no-argument screen() passes "content" to the screen constructor.
     */
    public static class Builder {
        public CollectionBuilder collection(String type) {
            DCViewComponentObject viewComponent = createViewComponent(type);
            return new CollectionBuilder(viewComponent);
        }

        public ViewBuilder view(String type) {
            return new ViewBuilder(createViewComponent(type));
        }

        public ScreenBuilder screen() {
            return screen("content");
        }

        public ScreenBuilder screen(String type) {
            DCScreenComponentObject screenComponent = new DCScreenComponentObject(type);
            return new ScreenBuilder(screenComponent);
        }
    }

    public static class ScreenBuilder {
        private final DCScreenComponentObject mScreen;
        /**
         * Working copy of the screen's regions, seeded from the screen at construction. New
         * regions go to the tail, and addComponent without a region name targets the tail, so the
         * most recently added region receives components.
         */
        private Deque<DCRegionObject> mRegions;

        public ScreenBuilder(DCScreenComponentObject screen) {
            mScreen = screen;
            //noinspection ConstantConditions
            mRegions = new ArrayDeque<>(mScreen.getRegions());
        }

        public ScreenBuilder setType(String type) {
            mScreen.setType(type);
            return this;
        }

        public ScreenBuilder setTitle(String title) {
            mScreen.setParam("name", title);
            return this;
        }

        public ScreenBuilder setTitle(@StringRes int title) {
            return setTitle(Util.getString(title));
        }

        public ScreenBuilder setParam(String key, Object value) {
            mScreen.setParam(key, value);
            return this;
        }

        /**
         * Regions are added in argument order; null names and names already present are skipped,
         * so setRegions("a", "b", "a") leaves "b" last.
         */
        public ScreenBuilder setRegions(String... regions) {
            Stream.of(regions).forEach(this::addRegion);
            return this;
        }

        public ScreenBuilder addRegion(String region) {
            if (region != null && !Stream.of(mRegions).anyMatch(value -> region.equals(value.getName())))
                mRegions.addLast(new DCRegionObject(region));
            return this;
        }

        /**
         * If no region exists yet the component is silently dropped, so addRegion or setRegions
         * must come first.
         */
        public ScreenBuilder addComponent(DCViewComponentObject component) {
            if (!mRegions.isEmpty())
                mRegions.getLast().addComponent(component);
            return this;
        }

        /**
         * Creates a view component of the given type and places it like the overload above, with
         * the same silent drop when no region exists.
         */
        public ScreenBuilder addComponent(String componentType) {
            DCViewComponentObject component = createViewComponent(componentType);
            if (!mRegions.isEmpty()) {
                mRegions.getLast().addComponent(component);
            }
            return this;
        }

        /**
         * A missing region is created at the tail and the method calls itself; for a non-null name
         * the second call finds the region just added and places the component there.
         */
        public ScreenBuilder addComponent(DCViewComponentObject component, String regionName) {
            DCRegionObject region = getRegion(regionName);
            if (region == null) {
                addRegion(regionName);
                addComponent(component, regionName);
            } else {
                region.addComponent(component);
            }
            return this;
        }

        private DCRegionObject getRegion(String regionName) {
            return Stream.of(mRegions)
                    .filter(value -> regionName.equals(value.getName()))
                    .findFirst()
                    .orElse(null);
        }

        /**
         * New regions reach the screen only here; the deque also holds the regions it was seeded
         * with, and all of them are passed to addRegions.
         */
        public DCScreenComponentObject build() {
            mScreen.addRegions(mRegions);
            return mScreen;
        }
    }

    /**
     * Changes the wrapped view component in place; build returns that same instance, so calls made
     * after build still change it.
     */
    public static class CollectionBuilder {
        private final DCViewComponentObject mCollectionComponentObject;

        public CollectionBuilder(DCViewComponentObject collectionComponentObject) {
            mCollectionComponentObject = collectionComponentObject;
        }

        public CollectionBuilder addFilter(DCFilterObject filter) {
            mCollectionComponentObject.addFilter(filter);
            return this;
        }

        /**
         * Adds a filter of type "content" limited to the given entity type; the overload below
         * also limits it to the given ids.
         */
        public CollectionBuilder addContentFilter(String type) {
            mCollectionComponentObject.addFilter(new DCFilterObject.Builder()
                    .setType("content")
                    .setEntityType(type)
                    .build());
            return this;
        }

        public CollectionBuilder addContentFilter(String type, Collection<Integer> ids) {
            mCollectionComponentObject.addFilter(new DCFilterObject.Builder()
                    .setType("content")
                    .setEntityType(type)
                    .withIds(ids)
                    .build());
            return this;
        }

        public CollectionBuilder setParam(String key, Object value) {
            mCollectionComponentObject.setParam(key, value);
            return this;
        }

        public CollectionBuilder setSorter(DCSortObject sort) {
            mCollectionComponentObject.setSort(sort);
            return this;
        }

        public DCViewComponentObject build() {
            return mCollectionComponentObject;
        }
    }

    /**
     * Minimal fluent wrapper that only sets params on its view component and returns the same
     * instance from build.
     */
    public static class ViewBuilder {
        private final DCViewComponentObject mViewComponentObject;

        public ViewBuilder(DCViewComponentObject viewComponentObject) {
            mViewComponentObject = viewComponentObject;
        }

        public ViewBuilder setParam(String key, Object value) {
            mViewComponentObject.setParam(key, value);
            return this;
        }

        public DCViewComponentObject build() {
            return mViewComponentObject;
        }
    }
}
