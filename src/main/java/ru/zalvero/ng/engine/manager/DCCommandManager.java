/*
 * Turns a DCActionObject into an effect by switching on its type string. Screen-opening types
 * first pass a content check, then may be redirected to a guide for fire components outside
 * production, then copy filters before the screen is handed to DCScreenManager. The other types
 * open the menu, go back, filter lists, send events to the top screen's current component, or pass
 * one string parameter to Util for another application. Many branches act on
 * DCScreenManager.getTopScreen(), so they need a screen on top.
 */
package ru.zalvero.ng.engine.manager;

import com.annimon.stream.Stream;
import com.ixretec.R;

import java.util.ArrayList;
import java.util.List;

import ru.zalvero.base.util.CollectionUtils;
import ru.zalvero.database.object.DCActionObject;
import ru.zalvero.database.object.DCRegionObject;
import ru.zalvero.database.object.DCScreenComponentObject;
import ru.zalvero.database.object.ObjectWithType;
import ru.zalvero.database.object.filter.DCFilterObject;
import ru.zalvero.feature.alert.AlertManager;
import ru.zalvero.ng.engine.component.DCRegionComponent;
import ru.zalvero.ng.engine.component.guide.GuideType;
import ru.zalvero.ng.factory.ActionFactoryKt;
import ru.zalvero.ng.factory.event.DCEventFactory;
import ru.zalvero.ng.model.EventObject;
import ru.zalvero.ng.model.server.DCInstance;
import ru.zalvero.util.Util;

import timber.log.Timber;

public class DCCommandManager extends ZalveroManager {
    /**
     * Executes the given action: opens a screen (next, modal or replace),
     * navigates, sends events or hands off to other applications.
     *
     * @param model - action to execute
     */
    public static void execute(DCActionObject model) {

        // A null action is ignored, so callers may pass a missing action without checking.
        if (model == null) return;

        switch (model.getType()) {
            case "modal":
            case "next":
            case "replace":
                // noData runs first and rules out a null component, which isToFire below
                // dereferences without a check. With no component, or with content closed, only a
                // notification is shown.
                if (noData(model)) {
                    AlertManager.notification(R.string.section_in_development);
                } else {
                    boolean toFire = isToFire(model);
                    if (toFire) {
                        final DCInstance.ApplicationState applicationState = DCSettingsManager.getInstance().getApplicationState();
                        // A null application state is treated like production. Any other
                        // non-production state turns an action on a fire component into a
                        // recursive go-to-guide action, and break skips opening the requested
                        // screen.
                        if (applicationState != null && applicationState != DCInstance.ApplicationState.PRODUCTION) {
                            execute(ActionFactoryKt.createActionGoToGuide(GuideType.ZALVERO));
                            break;
                        }
                    }

                    DCScreenComponentObject scComponent = model.getComponent();
                    if (scComponent != null) {
                        // Filters are copied into the view components before the component is
                        // passed to DCScreenManager.
                        prepareActionFilters(model);

                        scComponent.setInverseAction(model);
                        boolean isModal = model.getType().equals("modal");
                        boolean isReplace = model.getType().equals("replace");

                        // The from_list_menu parameter is taken off the action and becomes an
                        // openedFromListMenu flag in the component's own params.
                        if(model.hasParam("from_list_menu")) {
                            model.removeParam("from_list_menu");

                            scComponent.setParam("openedFromListMenu", true);
                        }

                        // Only modal, replace and next reach this point, so the final else handles
                        // next.
                        if(isModal){
                            DCScreenManager.modal(scComponent);
                        } else if(isReplace){
                            DCScreenManager.replace(scComponent);
                        }else {
                            DCScreenManager.next(scComponent);
                        }
                    }
                }
                break;
            case "openMenu":
                DCScreenManager.openMenu();
                break;
            case "backToPreviousScreen":
            case "back":
                // Both back types hand the decision to the top screen's own back handling.
                DCScreenManager.getTopScreen().onBackPressed();
                break;
            case "filter":
                executeFilterAction(model);
                break;
            case "save":
                sendEvent(DCEventFactory.createSaveEvent());
                break;
            case "sendQuestion":
                sendEvent(DCEventFactory.createSendQuestionEvent());
                break;
            case "web":
                final String link = model.getString("link");
                openExternalResource(link);
                break;
            case "view":
                String uri = model.getString("uri");
                openActionView(uri);
                break;
            case "dial":
                String phone = model.getString("phone");
                openActionDial(phone);
                break;
            case "sendEmail":
                final String email = model.getString("email");
                openActionSendEmail(email);
                break;
            case "event":
                String eventName = model.getString("eventName");
                // The EventObject carries a null payload. Control then falls through to default,
                // so every event action is also logged at error level with its type.
                DCScreenManager.sendToAllComponents(new EventObject(eventName, null));
                //noinspection fallthrough
            default:
                // Unknown types are only logged and have no other effect.
                Timber.e("passed action: %s", model.getType());
                break;
        }
    }

    /**
     * Returns true when the screen component's own type is fire, or else when any view component
     * in any region has type fire. For example, a list screen with one region holding text and
     * fire views gives true. Requires a non-null component.
     */
    private static boolean isToFire(DCActionObject model) {
        DCScreenComponentObject scComponent = model.getComponent();
        if ("fire".equals(scComponent.getType())) {
            return true;
        } else {
            return Stream.of(scComponent.getRegions())
                    .map(DCRegionObject::getViewComponents)
                    .flatMap(Stream::of)
                    .map(ObjectWithType::getType)
                    .anyMatch(type -> "fire".equals(type));
        }
    }

    /**
     * Gives each view component in the target screen's regions its own ArrayList copy of the
     * action's filters, but only if that view has no filters yet. Views that already have filters
     * keep them. Since each copy is separate, editing one view's list leaves the action and other
     * views untouched. With no action filters, nothing changes.
     */
    private static void prepareActionFilters(DCActionObject model) {
        List<DCFilterObject> actionFilters = model.getFilters();
        if (!actionFilters.isEmpty()) {
            DCScreenComponentObject scComponent = model.getComponent();
            if (scComponent != null) {
                Stream.of(scComponent.getRegions())
                        .map(DCRegionObject::getViewComponents)
                        .flatMap(Stream::of)
                        .forEach(vComponent -> {
                            List<DCFilterObject> viewcomponentFilters = vComponent.getFilters();
                            if (viewcomponentFilters.isEmpty() && !actionFilters.isEmpty()) {
                                viewcomponentFilters = new ArrayList<>(actionFilters);
                                vComponent.setFilters(viewcomponentFilters);
                            }
                        });

            }
        }
    }

    /**
     * True when the action targets no screen component or when the settings report content as
     * closed.
     */
    private static boolean noData(DCActionObject action) {
        return action.getComponent() == null
                || DCSettingsManager.getInstance().isContentClosed();
    }

    /**
     * Applies the first filter of the action to every list
     * of the current component on the top screen.
     */
    public static void executeFilterAction(final DCActionObject model) {
        Stream.of(DCScreenManager.getTopScreen().getCurrentComponent().getRegions())
                .map(DCRegionComponent::getList)
                .filter(list -> list != null)
                .forEach(component -> {
                    // Requires at least one filter on the action, since get(0) is read for every
                    // list. Regions without a list are skipped, and each list gets the same filter
                    // object and is then invalidated.
                    component.addDynamicFilter(model.getFilters().get(0));
                    component.invalidate();
                });
    }

    /**
     * Sending event to current entity component on top screen.
     * @param event occurred event
     */
    private static void sendEvent(EventObject event) {
        DCScreenManager.getTopScreen().getCurrentComponent().onEvent(event);
    }

    /**
     * Support action "View" (other applications).
     */
    private static void openActionView(String uri) {
        Util.view(DCScreenManager.getTopScreen(), uri);
    }

    /**
     * Action support "Dial" (other application).
     */
    private static void openActionDial(String phone) {
        Util.dial(DCScreenManager.getTopScreen(), phone);
    }

    /**
     * Support to send a letter to the mail.
     */
    private static void openActionSendEmail(String email) {
        Util.sendEmail(DCScreenManager.getTopScreen(), email);
    }

    /**
     * The transition to use an external source.
     */
    private static void openExternalResource(final String externalResourceURL) {
        Util.goToWebSite(DCScreenManager.getTopScreen(), externalResourceURL);
    }
}
