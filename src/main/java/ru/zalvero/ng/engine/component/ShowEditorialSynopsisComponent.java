/*
 * Displays one editorial synopsis entity with three parts: its header info, a paged list of
 * related synopsis fragments, and an embedded video player. The constructor builds an
 * EditorialSynopsisInteractor keyed by the entity id and subscribes to its reset signal. getView
 * inflates the layout, creates the SynopsisInfoHandler that owns the list, starts loading pages
 * and embeds a VideoPlaybackComponent. Because binding and infoHandler are created only in
 * getView, resets, events and configuration changes depend on getView having run first. Player
 * progress and play state flow into the interactor, and orientation changes switch the video
 * container between full-screen and portrait layouts.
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

import com.pelnelor.exoplayerdelegate.ExoPlayerDelegate;
import com.mikepenz.fastadapter.IItem;
import com.ixretec.R;
import com.ixretec.databinding.ComponentEditorialSynopsisShowInfoBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import ru.zalvero.ZalveroApplication;
import ru.zalvero.base.databinding.model.ObservableBool;
import ru.zalvero.base.model.ObservableModel;
import ru.zalvero.base.util.CollectionUtils;
import ru.zalvero.data.EditorialSynopsisInteractor;
import ru.zalvero.database.object.DCComponentObject;
import ru.zalvero.database.object.DCViewComponentObject;
import ru.zalvero.database.object.EntityObject;
import ru.zalvero.feature.alert.AlertManager;
import ru.zalvero.model.synopsis.Synopsis;
import ru.zalvero.ng.engine.SynopsisInfoHandler;
import ru.zalvero.ng.engine.component.videoplaybackcomponent.VideoPlaybackComponent;
import ru.zalvero.ng.engine.manager.analytics.BmAnalyticsManager;
import ru.zalvero.ng.engine.manager.protobrain.SynopsisManager;
import ru.zalvero.ng.factory.DCActionFactory;
import ru.zalvero.ng.model.EventObject;
import ru.zalvero.ui.activity.screen.ScreenActivity;
import ru.zalvero.ui.adapter.item.LoadMoreItem;
import ru.zalvero.ui.adapter.synopsis.item.ConnectionErrorItem;
import ru.zalvero.ui.adapter.synopsis.item.DummyItem;
import ru.zalvero.ui.adapter.synopsis.item.SynopsisWithoutPreviewItem;
import ru.zalvero.util.DCMessageManagerWrapper;
import ru.zalvero.util.ViewUtil;

import timber.log.Timber;

public class ShowEditorialSynopsisComponent extends DCComponent {

    /**
     * Public so the layout, which receives this component as its vm, can read it; it is true only
     * while the last configuration was landscape.
     */
    public ObservableBool isFullScreen = new ObservableBool();

    /**
     * Resolved once from the application's main component when the field is initialised; here it
     * is used only for deleting synopses.
     */
    private SynopsisManager synopsisManager = ZalveroApplication.getInstance().getMainComponent().getMySynopsisManager();
    private SynopsisInfoHandler infoHandler;
    /**
     * Scoped to the shown entity's id. It supplies fragment pages and reset signals, and receives
     * playback position, play state and full-screen state.
     */
    private EditorialSynopsisInteractor editorialSynopsisInteractor;

    private ComponentEditorialSynopsisShowInfoBinding binding;

    public ShowEditorialSynopsisComponent(DCComponentObject componentObject, DCComponent parentComponent) {
        super(componentObject, parentComponent);
        EntityObject entity = getComponentObject().getEntity();
        editorialSynopsisInteractor = new EditorialSynopsisInteractor(this, entity.getId());

        // Each reset emission clears the handler's list; since infoHandler is assigned in getView,
        // this relies on getView having already run.
        track(editorialSynopsisInteractor
                .onFragmentsReset()
                .subscribe(aVoid -> resetSynopses(), DCMessageManagerWrapper::error));
    }

    /**
     * Passed to every list item as its delete callback. A successful response shows a success
     * alert, an unsuccessful one reports the response's error, and a stream error goes to the same
     * error reporter; the list itself is not touched here.
     */
    private void onDeleteClick(String id) {
        track(synopsisManager.deleteSynopsis(id)
                .subscribe(response -> {
                    if (response.getSuccess()) {
                        AlertManager.success(R.string.component_show_synopsis_synopsis_deleted_successfully);
                    } else {
                        DCMessageManagerWrapper.error(response.getError());
                    }
                }, DCMessageManagerWrapper::error));
    }

    private void onItemDeleted(String synopsisId) {
        infoHandler.onItemDeleted(synopsisId);
    }

    private void resetSynopses() {
        infoHandler.reset();
    }

    @Override
    public View getView(@NonNull Context context, ViewGroup parent) {
        super.getView(context, parent);

        // attachToParent is false, so the root is only returned to the caller, which places it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.component_editorial_synopsis_show_info, parent, false);
        binding.setVm(this);

        // A new handler, and with it a new adapter, is created on every getView call and replaces
        // the previous one.
        infoHandler = new SynopsisInfoHandler(this);

        binding.list.setAdapter(infoHandler.getAdapter());
        // Removing the item animator disables RecyclerView change animations when items are added
        // or replaced.
        binding.list.setItemAnimator(null);

        EntityObject entity = getComponentObject().getEntity();

        // Must follow the handler's creation, because the header info is shown through
        // infoHandler.
        initSynopsisData(entity);

        ScreenActivity activity = getCurrentActivity();
        // The load-more, connection-error and empty-data items are installed before loading
        // starts, so the first page or error can already use them.
        infoHandler.setLoadMoreItem(new LoadMoreItem(activity));
        infoHandler.setConnectionErrorItem(new ConnectionErrorItem(activity));
        infoHandler.setEmptyDataInfoItem(new DummyItem(activity));
        initLoading();

        // A tap on either the error item or the load-more item requests the next page. A tap on a
        // synopsis opens it using the type string of that synopsis; other items are ignored.
        infoHandler.setOnItemClickListener(item -> {
            if (item instanceof ConnectionErrorItem) {
                editorialSynopsisInteractor.loadMore();
            } else if (item instanceof LoadMoreItem) {
                editorialSynopsisInteractor.loadMore();
            } else if (item instanceof SynopsisWithoutPreviewItem) {
                Synopsis fragment = ((SynopsisWithoutPreviewItem) item).getFragment();
                Synopsis.FragmentType type = fragment.getType();
                Timber.d("synopsis type: %s", type);
                execute(DCActionFactory.createShowSynopsisAction(fragment, type.getType()));
            }
        });

        // The video component uses this component as its parent. Its view is attached to the
        // container before onViewCreated is called.
        VideoPlaybackComponent videoComponent = createVideoComponent(entity);
        View videoComponentView = videoComponent.getCachedView(activity, binding.videoContainer);
        binding.videoContainer.addView(videoComponentView);
        videoComponent.onViewCreated(videoComponentView);

        BmAnalyticsManager.logEnterScreen("SCREEN_FRAGMENT");
        // Logs the component object's SOURCE value alongside the view.
        BmAnalyticsManager.logEditorialFragmentViewed(getComponentObject().getString("SOURCE"));
        return binding.getRoot();
    }

    /**
     * Listens to the player's progress and play state so the interactor can track playback. It
     * registers the video component for lifecycle callbacks, and passes onDeleted so that deleting
     * the video closes this component.
     */
    private VideoPlaybackComponent createVideoComponent(EntityObject entity) {
        DCViewComponentObject componentObject = new DCViewComponentObject();
        componentObject.setEntity(entity);

        VideoPlaybackComponent videoComponent = new VideoPlaybackComponent(componentObject, this,
                this::onDeleted);
        ExoPlayerDelegate player = videoComponent.getExoPlayerDelegate();
        player.addOnPlayerProgressChangedListener(this::onVideoProgressChanged);
        player.addOnPlayerPlayStateListener(this::onPlayStateChanged);

        addLifeCycleListener(videoComponent);

        return videoComponent;
    }

    /**
     * A SYNOPSIS_LIKED event replaces the matching list item, and SYNOPSIS_EDITED redraws the
     * header. Both cast the event data to Synopsis, and any other event type only reaches super.
     */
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

    private void onDeleted(String id) {
        finish();
    }

    private void onVideoProgressChanged(long oldPosition, long newPosition) {
        // Integer division by 1000: an old position of 12345 is sent as 12. Only the old position
        // is forwarded.
        editorialSynopsisInteractor.playedToNewPosition(oldPosition / 1000);
    }

    private void onPlayStateChanged(boolean playing) {
        editorialSynopsisInteractor.setPlaying(playing);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Any orientation other than landscape, including undefined, falls through to portrait
        // mode.
        boolean isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        isFullScreen.set(isLandscape);
        if (isLandscape) {
            setFullScreenMode();
        } else {
            setPortraitMode();
        }
    }

    /**
     * Width and height of 0 mean "match constraints" in ConstraintLayout. Constraining the bottom
     * to the parent with a bias of 0.5 centres the video vertically, filling the screen.
     */
    private void setFullScreenMode() {
        hideStatusBar();
        editorialSynopsisInteractor.setInFullScreen(true);

        ConstraintLayout.LayoutParams layoutParams =
                (ConstraintLayout.LayoutParams) binding.videoContainer.getLayoutParams();
        layoutParams.width = 0;
        //noinspection SuspiciousNameCombination
        layoutParams.height = 0;
        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.verticalBias = 0.5f;

        binding.videoContainer.setLayoutParams(layoutParams);

        infoHandler.setFullScreen(true);
    }

    /**
     * Undoes full-screen mode: height follows content and the bottom constraint is removed, so the
     * container keeps only its top and side constraints.
     */
    private void setPortraitMode() {
        showStatusBar();
        editorialSynopsisInteractor.setInFullScreen(false);

        ConstraintLayout.LayoutParams layoutParams =
                (ConstraintLayout.LayoutParams) binding.videoContainer.getLayoutParams();
        layoutParams.width = 0;
        layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
        binding.videoContainer.setLayoutParams(layoutParams);
        infoHandler.setFullScreen(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        ViewUtil.hideSoftKeyboard(getCurrentActivity());
    }

    private void initLoading() {
        // Errors are reported on the main thread and then filtered out. Successful pages are
        // turned into list items on a computation thread, each item wired to onDeleteClick, then
        // appended on the main thread after hiding the load-more and error items. A stream failure
        // is reported, logged and turned into a failing model for the handler. The subscription is
        // tracked under the key "fragmentsLoading".
        track("fragmentsLoading", editorialSynopsisInteractor
                .onFragmentsLoaded()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(model -> {
                    if (!model.isOk()) {
                        infoHandler.handleListError(model);
                    }
                })
                .observeOn(Schedulers.computation())
                .filter(ObservableModel::isOk)
                .map(ObservableModel::getData)
                .map(response -> CollectionUtils.map(response.getData(), synopsis ->
                        new SynopsisWithoutPreviewItem(this, synopsis, this::onDeleteClick)))
                .map(ObservableModel::new)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    if (model.isOk()) {
                        infoHandler.showLoadMoreItem(false);
                        infoHandler.showConnectionErrorItem(false);
                        List data = model.getData();
                        // The handler takes IItem elements, so the raw list is recast item by
                        // item.
                        infoHandler.addItems(CollectionUtils.map(data, item -> (IItem) item));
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
            infoHandler.showSynopsisInfo(synopsis);
        }
    }
}
