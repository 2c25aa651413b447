/*
 * Displays a single synopsis of one of three fragment types together with an embedded video
 * player; only for FULL_STREAM does it also show a paged list of related fragments. The
 * constructor resolves the type, defaulting to USER_VIDEO_FRAGMENT, and decides whether sharing is
 * offered. It creates a SynopsisInteractor only for FULL_STREAM. getView builds the
 * SynopsisInfoHandler and adds paging helper items for non-user types, starting loading only when
 * an interactor exists. itemByTypeMap chooses which list item class wraps each loaded synopsis.
 * Orientation changes toggle a full-screen layout that also hides the share button.
 */
package ru.zalvero.ng.engine.component;

import android.content.Context;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.annimon.stream.Optional;
import com.annimon.stream.function.Function;
import com.ixretec.R;
import com.ixretec.databinding.ComponentSynopsisShowInfoBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.zalvero.ZalveroApplication;
import ru.zalvero.base.databinding.model.ObservableBool;
import ru.zalvero.base.listcomponent.BaseItem;
import ru.zalvero.base.model.ObservableModel;
import ru.zalvero.base.util.CollectionUtils;
import ru.zalvero.data.SynopsisInteractor;
import ru.zalvero.database.object.DCComponentObject;
import ru.zalvero.database.object.DCViewComponentObject;
import ru.zalvero.database.object.EntityObject;
import ru.zalvero.feature.alert.AlertManager;
import ru.zalvero.model.synopsis.Synopsis;
import ru.zalvero.ng.engine.SynopsisInfoHandler;
import ru.zalvero.ng.engine.component.videoplaybackcomponent.VideoPlaybackComponent;
import ru.zalvero.ng.engine.manager.DCScreenManager;
import ru.zalvero.ng.engine.manager.ProtobrainSettingsManager;
import ru.zalvero.ng.engine.manager.analytics.BmAnalyticsManager;
import ru.zalvero.ng.engine.manager.protobrain.SynopsisManager;
import ru.zalvero.ng.factory.DCActionFactory;
import ru.zalvero.ng.model.EventObject;
import ru.zalvero.ui.activity.screen.ScreenActivity;
import ru.zalvero.ui.adapter.item.LoadMoreItem;
import ru.zalvero.ui.adapter.item.ProgressItem;
import ru.zalvero.ui.adapter.synopsis.item.ConnectionErrorItem;
import ru.zalvero.ui.adapter.synopsis.item.EditorFragmentItem;
import ru.zalvero.ui.adapter.synopsis.item.EmptyDataInfoItem;
import ru.zalvero.ui.adapter.synopsis.item.SynopsisItem;
import ru.zalvero.ui.adapter.synopsis.item.SynopsisOnEditorFragmentItem;
import ru.zalvero.util.DCMessageManagerWrapper;
import ru.zalvero.util.Util;
import ru.zalvero.util.ViewUtil;

import timber.log.Timber;

public class ShowSynopsisComponent extends DCComponent {

    /**
     * Public for the layout that receives this component as vm; it is true only while the last
     * configuration was landscape.
     */
    public ObservableBool isFullScreen = new ObservableBool();

    private SynopsisManager synopsisManager = ZalveroApplication.getInstance().getMainComponent().getMySynopsisManager();
    private SynopsisInfoHandler infoHandler;
    private SynopsisInteractor interactor;
    /**
     * Resolved once in the constructor and never null afterwards, because an unknown type string
     * falls back to USER_VIDEO_FRAGMENT.
     */
    private Synopsis.FragmentType type;
    /**
     * Maps each of the three fragment types to a factory for its list item; initLoading looks up
     * the current type's factory.
     */
    private Map<Synopsis.FragmentType, Function<Synopsis, BaseItem<?, ?, ?>>> itemByTypeMap;
    private ComponentSynopsisShowInfoBinding binding;
    /**
     * Kept so that a repeated initLoading call disposes the earlier fragment stream instead of
     * stacking a second subscriber.
     */
    private Disposable newFragmentsSubscription;
    private final String shareUrl;
    /**
     * Computed once in the constructor; setPortraitMode restores the share button from it after
     * full-screen mode hid it.
     */
    private boolean isSharingVisible;

    public ShowSynopsisComponent(DCComponentObject componentObject, DCComponent parentComponent) {
        super(componentObject, parentComponent);
        itemByTypeMap = initSynopsisMappers();
        EntityObject entity = getComponentObject().getEntity();
        type = Synopsis.FragmentType.byString(entity.getString("type"));
        Integer currentProfileId = ProtobrainSettingsManager.getProfileId();
        // Comparing an Integer with an int unboxes it, so a null profile id is replaced by -1 to
        // avoid a NullPointerException. For example, with profile 42, an entity whose PROFILE_ID
        // is 42 and a non-empty share_uri makes sharing visible.
        if (currentProfileId == null) {
            currentProfileId = -1;
        }
        boolean isOwn = entity.getInt("PROFILE_ID") == currentProfileId;
        shareUrl = entity.getString("share_uri");
        isSharingVisible = isOwn && !Util.isEmpty(shareUrl);
        if (type == null) {
            type = Synopsis.FragmentType.USER_VIDEO_FRAGMENT;
        }
        // Only streams load related fragments; for the other two types interactor stays null, and
        // loadMoreItems and initLoading are never reached.
        if (type == Synopsis.FragmentType.FULL_STREAM) {
            interactor = initInteractor(entity.getId());
        }
    }

    /**
     * The FULL_STREAM factory asks for the current activity each time it builds an item, not when
     * the map is created. The user-fragment factory wires onDeleteClick into each item.
     */
    private Map<Synopsis.FragmentType, Function<Synopsis, BaseItem<?, ?, ?>>> initSynopsisMappers() {
        Map<Synopsis.FragmentType, Function<Synopsis, BaseItem<?, ?, ?>>> map = new HashMap<>();
        map.put(Synopsis.FragmentType.EDITOR_VIDEO_FRAGMENT, synopsis -> new SynopsisOnEditorFragmentItem(this, synopsis));
        map.put(Synopsis.FragmentType.USER_VIDEO_FRAGMENT, synopsis -> new SynopsisItem(this, synopsis, this::onDeleteClick));
        map.put(Synopsis.FragmentType.FULL_STREAM, synopsis -> new EditorFragmentItem(synopsis, getCurrentActivity()));
        return map;
    }

    private SynopsisInteractor initInteractor(int entityId) {
        return new SynopsisInteractor(this, entityId);
    }

    @Override
    public View getView(@NonNull Context context, ViewGroup parent) {
        super.getView(context, parent);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.component_synopsis_show_info, parent, false);

        // Visibility is applied before setVm and comes from the constructor's ownership and
        // share_uri check.
        binding.shareButtonContainer.setVisibility(isSharingVisible ? View.VISIBLE : View.GONE);
        binding.setVm(this);

        // A new handler and adapter are created on every getView call, replacing any earlier ones.
        infoHandler = new SynopsisInfoHandler(this);

        binding.list.setAdapter(infoHandler.getAdapter());
        binding.list.setItemAnimator(null);

        EntityObject entity = getComponentObject().getEntity();

        initSynopsisData(entity);

        // A local copy of the field, captured by the click listener below.
        Synopsis.FragmentType type = this.type;
        ScreenActivity activity = getCurrentActivity();
        // USER_VIDEO_FRAGMENT gets no helper items and no loading. EDITOR_VIDEO_FRAGMENT gets the
        // helper items but, with no interactor, never loads; only FULL_STREAM reaches initLoading.
        if (type != Synopsis.FragmentType.USER_VIDEO_FRAGMENT) {
            infoHandler.setLoadMoreItem(new LoadMoreItem(activity));
            infoHandler.setConnectionErrorItem(new ConnectionErrorItem(activity));
            infoHandler.setEmptyDataInfoItem(new EmptyDataInfoItem(activity));
            final ProgressItem progressItem = new ProgressItem(activity);
            infoHandler.setProgressItem(progressItem);
            if (interactor != null) {
                initLoading();
            }
        }

        // Error and load-more taps both re-enable auto-loading and request the next page. An
        // editor-fragment item opens with "STREAM" when this screen is FULL_STREAM and otherwise
        // with this screen's type string; a stream item always opens with "SCREEN_STREAM".
        infoHandler.setOnItemClickListener(item -> {
            if (item instanceof ConnectionErrorItem) {
                infoHandler.enableAutoLoad(true);
                loadMoreItems();
            } else if (item instanceof LoadMoreItem) {
                infoHandler.enableAutoLoad(true);
                loadMoreItems();
            } else if (item instanceof SynopsisOnEditorFragmentItem) {
                Synopsis synopsis = ((SynopsisOnEditorFragmentItem) item).getFragment();
                Timber.d("synopsis type: %s", synopsis.getType());
                execute(DCActionFactory.createShowSynopsisAction(synopsis,
                        type==Synopsis.FragmentType.FULL_STREAM ? "STREAM" : type.getType()));
            } else if (item instanceof EditorFragmentItem) {
                EditorFragmentItem fragmentItem = (EditorFragmentItem) item;
                Synopsis synopsis = fragmentItem.getFragment();
                Timber.d("synopsis type: %s", synopsis.getType());
                execute(DCActionFactory.createShowSynopsisAction(synopsis, "SCREEN_STREAM"));
            }
        });

        DCViewComponentObject componentObject = new DCViewComponentObject();
        componentObject.setEntity(entity);
        // The parent is the current screen component rather than this component. It is registered
        // for lifecycle callbacks before its view is created, and deleting the video closes this
        // component.
        VideoPlaybackComponent videoComponent = new VideoPlaybackComponent(componentObject, DCScreenManager.getCurrentScreenComponent(),
                this::onDeleted);
        addLifeCycleListener(videoComponent);
        View videoComponentView = videoComponent.getCachedView(activity, binding.videoContainer);

        binding.videoContainer.addView(videoComponentView);
        videoComponent.onViewCreated(videoComponentView);

        BmAnalyticsManager.logEnterScreen("SCREEN_FRAGMENT");
        logToAnalytics();
        return binding.getRoot();
    }

    /**
     * Logs a view event chosen by type. For user fragments it logs only when the entity exists, a
     * profile id is set and it equals the entity's PROFILE_ID.
     */
    private void logToAnalytics() {
        DCComponentObject componentObject = getComponentObject();
        switch (type) {
            case FULL_STREAM:
                BmAnalyticsManager.logStreamViewed();
                break;
            case EDITOR_VIDEO_FRAGMENT:
                BmAnalyticsManager.logEditorialFragmentViewed(componentObject.getString("SOURCE"));
                break;
            case USER_VIDEO_FRAGMENT:
                Optional.ofNullable(componentObject.getEntity())
                        .ifPresent(entity -> {
                            final Integer profileId = ProtobrainSettingsManager.getProfileId();
                            if (profileId != null) {
                                final boolean isOwn = entity.getInt("PROFILE_ID") == profileId;
                                if (isOwn) {
                                    BmAnalyticsManager.logMyFragmentViewed();
                                }
                            }
                        });
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ViewUtil.hideSoftKeyboard(getCurrentActivity());
    }

    private void onDeleted(String id) {
        finish();
    }

    @Override
    public void onEvent(EventObject eventObject) {
        super.onEvent(eventObject);
        switch (eventObject.getEventType()) {
            case "SYNOPSIS_LIKED": {
                Synopsis post = (Synopsis) eventObject.getEventData();
                infoHandler.updateItem(post);
                break;
            }
            case "SYNOPSIS_EDITED": {
                Synopsis post = (Synopsis) eventObject.getEventData();
                infoHandler.showSynopsisInfo(post);
                break;
            }
        }
    }

    /**
     * Does nothing without an interactor. Otherwise it hides the load-more item before asking for
     * the next page, so the item cannot be tapped twice while a request is pending.
     */
    private void loadMoreItems() {
        if (interactor != null) {
            Timber.d("loadMoreItems");
            infoHandler.showLoadMoreItem(false);
            interactor.loadMoreFragments();
        }
    }

    /**
     * Any response shows the success alert without inspecting it; a stream error shows an error
     * alert and is logged. The subscription is tracked under the key "delete".
     */
    private void onDeleteClick(String id) {
        track("delete", synopsisManager.deleteSynopsis(id)
                .subscribe(response -> AlertManager.success(R.string.component_show_synopsis_synopsis_deleted_successfully),
                        e -> {
                            AlertManager.error(e);
                            Timber.e(e);
                        }));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        boolean isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        isFullScreen.set(isLandscape);
        if (isLandscape) {
            setFullScreenMode();
        } else {
            setPortraitMode();
        }
    }

    /**
     * Width and height of 0 mean "match constraints". Constraining the bottom to the parent with a
     * bias of 0.5 makes the video fill and centre on the screen. The share button is hidden
     * regardless of ownership.
     */
    private void setFullScreenMode() {
        hideStatusBar();

        ConstraintLayout.LayoutParams layoutParams =
                (ConstraintLayout.LayoutParams)binding.videoContainer.getLayoutParams();
        layoutParams.width = 0;
        //noinspection SuspiciousNameCombination
        layoutParams.height = 0;
        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.verticalBias = 0.5f;
        binding.videoContainer.setLayoutParams(layoutParams);
        infoHandler.setFullScreen(true);
        binding.shareButtonContainer.setVisibility(View.GONE);
    }

    /**
     * Restores a content-height container without a bottom constraint and shows the share button
     * again only if the constructor allowed sharing.
     */
    private void setPortraitMode() {
        showStatusBar();

        ConstraintLayout.LayoutParams layoutParams =
                (ConstraintLayout.LayoutParams)binding.videoContainer.getLayoutParams();
        layoutParams.width = 0;
        layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
        binding.videoContainer.setLayoutParams(layoutParams);
        infoHandler.setFullScreen(false);
        binding.shareButtonContainer.setVisibility(isSharingVisible ? View.VISIBLE : View.GONE);
    }

    private void initLoading() {
        // Drop a previous subscription before starting a new one
        if (newFragmentsSubscription != null) {
            newFragmentsSubscription.dispose();
        }
        // Errors are reported on the main thread and then filtered out. Data is mapped on a
        // computation thread through the current type's factory, which is FULL_STREAM whenever an
        // interactor exists, and the items are added on the main thread. A stream failure is
        // reported, logged and passed to the handler as a failing model.
        newFragmentsSubscription = track(interactor
                .getNewFragments()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(model -> {
                    if (!model.isOk()) {
                        infoHandler.handleListError(model);
                    }
                })
                .observeOn(Schedulers.computation())
                .filter(ObservableModel::isOk)
                .map(ObservableModel::getData)
                .map(list -> CollectionUtils.map(list, itemByTypeMap.get(type)::apply))
                .map(ObservableModel::new)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    if (model.isOk()) {
                        infoHandler.showLoadMoreItem(false);
                        infoHandler.showConnectionErrorItem(false);
                        List data = model.getData();
                        infoHandler.addItems(data);
                        // The empty placeholder appears only when both the page and the whole list
                        // are empty. A first page of 0 items shows it; a later empty page with 5
                        // items already listed hides it.
                        if (data.isEmpty() && infoHandler.getItemsCount() == 0) {
                            infoHandler.showEmptyDataInfoItem(true);
                        } else {
                            infoHandler.showEmptyDataInfoItem(false);
                        }
                    } else {
                        infoHandler.handleListError(model);
                    }
                }, e -> {
                    DCMessageManagerWrapper.error(e);
                    Timber.e(e);
                    infoHandler.handleListError(new ObservableModel<>(e, null));
                }));
    }

    /**
     * A null entity leaves the header empty, while the list and video are still built.
     */
    private void initSynopsisData(EntityObject synopsisEntity) {
        if (synopsisEntity != null) {
            Synopsis synopsis = Synopsis.from(synopsisEntity);
            boolean isOwn = type == Synopsis.FragmentType.USER_VIDEO_FRAGMENT;
            infoHandler.showSynopsisInfo(synopsis);
        }
    }

    /**
     * Reads share_uri from the entity again at click time and hands it to the share helper with
     * the current activity.
     */
    public void onShareClick() {
        Util.share(getCurrentActivity(), getComponentObject().getEntity().getString("share_uri"));
    }
}
