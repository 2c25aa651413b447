/*
 * Shows an indoor floor plan. On each rebuild it works out which room to show from the entity
 * collection: a room is a place with an "image" parameter. It loads that room's image with Glide
 * into a zoomable polygon view and overlays the room's child places that have "coordinates" as
 * tappable polygons. Tapping a polygon fills an info strip with the place's related events or
 * exhibits, and tapping the strip runs an action that opens them. The methods share mRooms,
 * mCurRoom, mImage and mPlaceKeepers, and every method that touches binding needs getView to have
 * inflated it first.
 */
package ru.zalvero.ng.engine.component.indoor;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.annimon.stream.Collectors;
import com.annimon.stream.Objects;
import com.annimon.stream.Stream;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.ixretec.R;
import com.ixretec.databinding.ComponentIndoorBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import ru.zalvero.base.util.CollectionUtils;
import ru.zalvero.database.object.DCActionObject;
import ru.zalvero.database.object.DCComponentObject;
import ru.zalvero.database.object.DCObject;
import ru.zalvero.database.object.DCScreenComponentObject;
import ru.zalvero.database.object.EntityObject;
import ru.zalvero.ng.engine.component.DCComponent;
import ru.zalvero.ng.engine.component.DCTopBarComponent;
import ru.zalvero.ng.engine.component.collection.DCCollectionComponent;
import ru.zalvero.ng.engine.manager.DCContentManager;
import ru.zalvero.ng.factory.DCActionFactory;
import ru.zalvero.ui.dialog.SelectRoomDialog;
import ru.zalvero.ui.widget.PolygonalSubsamplingScaleImageView;
import ru.zalvero.util.ImageEntityLoader;
import ru.zalvero.util.Util;
import ru.zalvero.util.ViewUtil;

public class DCIndoorComponent extends DCCollectionComponent {

    /**
     * Component parameter read in onRebuild; a positive value names a place to focus and describe
     * once the room image is ready.
     */
    public static final String START_PLACE_ID = "startPlaceId";
    /**
     * Passed to the image view in getView to cap zoom.
     */
    private static final float MAX_SCALE = 4;

    private ComponentIndoorBinding binding;

    private EntityObject mImage;
    /**
     * Keyed by place getId(). Holds only the current room's child places that have "coordinates",
     * and is replaced by setIndoorPlaces on each room change.
     */
    private final SparseArray<EntityKeeper> mPlaceKeepers = new SparseArray<>();
    /**
     * Rooms the user can switch between; the change-room button and dialog appear only when this
     * holds more than one.
     */
    private List<EntityObject> mRooms = new ArrayList<>();
    private EntityObject mCurRoom;
    /**
     * Start place to focus after the image loads. The ready listener clears it after one use, so
     * later room reloads don't jump to it again.
     */
    private EntityObject mOuterPlace;

    public DCIndoorComponent(DCComponentObject dcComponentObject, DCComponent parent) {
        super(dcComponentObject, parent);
    }

    /**
     * Used when the collection is empty: the image comes from the component object's own "image"
     * parameter. No rooms or place keepers are set, so no polygons or room selector appear.
     */
    private void initWithImage() {
        setImage(mComponentObject.getInt("image"));
        mCurRoom = null;
    }

    /**
     * A place without an image is first replaced by its nearest ancestor that has one. For
     * example, a stand with image 0 inside a hall resolves to the hall. If that room has a parent,
     * all its siblings go through the list overload and become switchable. Otherwise it is the
     * only room.
     */
    private void initBy(@NonNull EntityObject room) {
        if (room.getLong("image") == 0) {
            room = findRoomPlace(room);
        }
        EntityObject up = room.getParent();
        if (up != null) {
            List<EntityObject> rooms = up.getChildren();
            initBy(rooms);
            final EntityObject finalRoom = room;
            // Matched by generated id so the entry taken from the sibling list becomes current;
            // the room itself is the fallback when none matches.
            mCurRoom = CollectionUtils.findFirst(rooms,
                            place -> place.getGeneratedId() == finalRoom.getGeneratedId(), room);
            setInfoByPlace(mCurRoom);
        } else {
            mCurRoom = room;
            mRooms.add(mCurRoom);
            setInfoByPlace(mCurRoom);
        }
    }

    /**
     * Reads rooms.get(0), so the list must not be empty; onRebuild calls this only with two or
     * more entries. If every entry has an image, they are all rooms. If not, and all share the
     * first entry's parent, that parent is resolved as a single room. In any other case mRooms
     * stays empty and no image is set.
     */
    private void initBy(@NonNull List<EntityObject> rooms) {
        boolean containRooms = Stream.of(rooms).allMatch(room -> room.hasParam("image"));
        mCurRoom = rooms.get(0);
        if (containRooms) {
            mRooms.addAll(rooms);
            setInfoByPlace(mCurRoom);
        } else if (Stream.of(rooms).allMatch(room -> Objects.equals(mCurRoom.getParent(), room.getParent()))) {
            initBy(mCurRoom.getParent());
        }
    }

    /**
     * Replaces both the image entity and the polygon keepers; nothing is shown until
     * invalidateImage runs.
     */
    private void setInfoByPlace(EntityObject place) {
        setImage(place.getInt("image"));
        setIndoorPlaces(place.getChildren());
    }

    private void setImage(int imageId) {
        mImage = DCContentManager.getImage(imageId);
    }

    /**
     * Shows the progress bar and loads the bitmap asynchronously. requestedImage is captured so
     * that a bitmap arriving after mImage has changed, for instance after a quick room switch, is
     * dropped instead of replacing the newer room.
     */
    private void invalidateImage() {
        if (mImage != null) {
            View v = binding.getRoot();
            ViewUtil.showProgressBar(v);

            RequestManager glide = Glide.with(v.getContext());
            RequestBuilder<Bitmap> image = glide.asBitmap();
            final EntityObject requestedImage = mImage;
            ImageEntityLoader.load(image, mImage)
                    .into(new SimpleTarget<Bitmap>() {

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            if (requestedImage == mImage) {
                                setImageSource(ImageSource.cachedBitmap(resource));
                            }
                        }
                    });
        }
    }

    /**
     * The ready listener is set before setImage so it fires for this image. When the image is
     * ready, it hands all keepers to the view as polygons and hides progress. If the start place
     * is a direct child of the current room, it centres on that place and shows its info.
     */
    private void setImageSource(ImageSource image) {
        if (image == null) {
            return;
        }
        binding.image.setOnImageReadyListener((width, height) -> {
            binding.image.setEntities(CollectionUtils.asList(mPlaceKeepers));
            ViewUtil.hideProgressBar(binding.getRoot());

            boolean isOuterPlace = mOuterPlace != null && mCurRoom != null
                    && Stream.of(mCurRoom.getChildren()).anyMatch(child -> child.getGeneratedId() == mOuterPlace.getGeneratedId());
            if (isOuterPlace) {
                // Lookup uses getId() while the child match above used generated ids. A place
                // without coordinates has no keeper, and tryToShowPlaceInfo treats null by hiding
                // the info strip.
                EntityKeeper place = mPlaceKeepers.get(mOuterPlace.getId());
                binding.image.setCurrentEntity(place);
                binding.image.animateToCurrentEntity();
                tryToShowPlaceInfo(place);
                mOuterPlace = null;
            }
        });
        binding.image.setImage(image);
    }

    /**
     * Clearing first ensures no previous room's polygons survive. Null children leave the map
     * empty, and places without "coordinates" are skipped because they have no polygon to draw.
     */
    private void setIndoorPlaces(Collection<EntityObject> places) {
        mPlaceKeepers.clear();
        if (places != null) {
            Stream.of(places)
                    .filter(place -> place.hasParam("coordinates"))
                    .forEach(place -> mPlaceKeepers.put(place.getId(), new EntityKeeper(place)));
        }
    }

    /**
     * The info strip starts hidden, and the progress bar stays visible until the image-ready
     * listener hides it.
     */
    @Override
    public View getView(@NonNull Context context, ViewGroup autoCreated) {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.component_indoor, autoCreated, false);
        binding.entityInfoSubstrate.setVisibility(View.GONE);
        binding.image.setMaxScale(MAX_SCALE);

        ViewUtil.showProgressBar(binding.getRoot());
        return binding.getRoot();
    }

    /**
     * Resets all room state, then picks a path by collection size: zero uses the component's
     * image, one resolves a single room, and more uses the list overload. After that it sets the
     * title, start place, click listeners and room selector.
     */
    @Override
    protected void onRebuild(@NotNull List<EntityObject> basicCollection) {
        super.onRebuild(basicCollection);
        mRooms.clear();
        mCurRoom = null;
        mOuterPlace = null;
        mImage = null;
        mPlaceKeepers.clear();
        if (basicCollection.isEmpty()) {
            initWithImage();
        } else if (basicCollection.size() == 1) {
            EntityObject room = basicCollection.get(0);
            initBy(room);
        } else {
            initBy(basicCollection);
        }

        if (mCurRoom != null) {
            DCTopBarComponent topBar = getCurrentScreen().getTopBar();
            if (topBar != null) {
                topBar.setTitle(mCurRoom.getString("name"));
            }
        }

        int startPlaceId = getComponentObject().getInt(START_PLACE_ID);
        // Zero or a negative value means no start place.
        if (startPlaceId > 0) {
            mOuterPlace = DCContentManager.get("place", startPlaceId);
        }

        if (mImage != null) {
            invalidateImage();

            // A polygon tap shows the tapped place's info; the listener returns the opposite of
            // the visibility flag it receives.
            setOnPolygonClickedListener((polygon, isPlaceInfoVisible, place) -> {
                EntityKeeper eKeeper = (EntityKeeper) place;
                tryToShowPlaceInfo(eKeeper);
                return !isPlaceInfoVisible;
            });
            // The strip follows the visibility flag. A tap that hits neither a place nor the map
            // while info is hidden toggles the change-room button, but only when there are several
            // rooms.
            setOnImageClickListener((isPlaceInfoVisible, isOnMapClicked) -> {
                binding.entityInfoSubstrate.setVisibility(isPlaceInfoVisible ? View.VISIBLE : View.GONE);
                if (!isPlaceInfoVisible && !isOnMapClicked && mRooms.size() > 1) {
                    ViewUtil.toggleViewVisibility(binding.componentIndoorChangeRoom);
                }
            });
        }

        if (mRooms.size() > 1) {
            binding.componentIndoorChangeRoom.setVisibility(View.VISIBLE);
            List<String> roomNames = CollectionUtils.map(mRooms,
                                                         place -> place.getString("name"));
            // Names are mapped in mRooms order, so the position the dialog returns indexes mRooms
            // directly. The isAdded check stops a double tap from showing it twice.
            SelectRoomDialog dialog = SelectRoomDialog.newInstance(position -> changeRoom((int) position),
                                                                   roomNames,
                                                                   mCurRoom.getString("name"));
            FragmentManager fragmentManager = getCurrentActivity().getSupportFragmentManager();
            binding.componentIndoorChangeRoom.setOnClickListener(view -> {
                if (!dialog.isAdded()) dialog.show(fragmentManager, "selectRoom");
            });
        } else {
            binding.componentIndoorChangeRoom.setVisibility(View.GONE);
        }

    }

    /**
     * Compares by reference, so picking the current room does nothing. Otherwise it reloads
     * keepers and image, updates the title and hides the strip, which still shows a place from the
     * old room.
     */
    private void changeRoom(int position) {
        EntityObject room = mRooms.get(position);
        if (mCurRoom != room) {
            mCurRoom = room;
            setInfoByPlace(mCurRoom);
            invalidateImage();
            DCTopBarComponent topBar = getCurrentScreen().getTopBar();
            if (topBar != null) {
                topBar.setTitle(mCurRoom.getString("name"));
            }
            binding.entityInfoSubstrate.setVisibility(View.GONE);
        }
    }

    /**
     * Walks up until a place has "image" or has no parent. The root is returned even when it has
     * no image.
     */
    private EntityObject findRoomPlace(EntityObject place) {
        EntityObject room = place;
        while (!room.hasParam("image") && room.getParent() != null) {
            room = room.getParent();
        }
        return room;
    }

    /**
     * Events take precedence over exhibits. Returns false and hides the strip for a null keeper or
     * a place with neither relation.
     */
    private boolean tryToShowPlaceInfo(EntityKeeper eKeeper) {
        binding.entityInfoSubstrate.setVisibility(View.VISIBLE);

        if (eKeeper != null) {
            EntityObject place = eKeeper.getPlace().getEntity();

            if (place.hasRelationWith("event")) {
                showInfoWithEvents(eKeeper);
                return true;
            }

            if (place.hasRelationWith("exhibit")) {
                showInfoWithExhibits(eKeeper);
                return true;
            }
        }
        binding.entityInfoSubstrate.setVisibility(View.GONE);
        return false;
    }

    /**
     * One event links straight to that event; any other count shows a plural session count and
     * links to a list.
     */
    private void showInfoWithEvents(EntityKeeper eKeeper) {
        List<EntityObject> events = eKeeper.getPlace().getEntity().getRelated("event");
        if (events.size() == 1) {
            EntityObject event = events.get(0);
            showInfoByEvent(eKeeper, event);
        } else {
            showInfoByEvents(eKeeper, events);
        }
    }

    private void showInfoByEvent(EntityKeeper eKeeper, final EntityObject event) {
        setInfo(eKeeper.getPlace().getTitle(), event.getString("name"));

        // Disabling the strip blocks repeated taps from launching the action twice; onResume
        // enables it again.
        binding.entityInfoSubstrate.setOnClickListener(view -> {
            binding.entityInfoSubstrate.setEnabled(false);
            execute(DCActionFactory.goToEntityComponent(event,
                            binding.getRoot().getResources().getString(R.string.event_title),
                            "content"));
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enables the info strip after returning from a screen it opened.
        binding.entityInfoSubstrate.setEnabled(true);
    }

    private void showInfoByEvents(EntityKeeper eKeeper, Collection<EntityObject> related) {
        final String title = eKeeper.getPlace().getTitle();
        setInfo(title, Util.getPlural(R.plurals.session, related.size()));
        binding.entityInfoSubstrate.setOnClickListener(view -> {
            binding.entityInfoSubstrate.setEnabled(false);
            // Only the related events' ids are passed on, for the list component to show.
            List<Integer> ids = CollectionUtils.map(related, DCObject::getId);
            DCActionObject action = DCActionFactory.goToCollectionComponent("list",
                            title, "event", ids);
            execute(action);
        });
    }

    /**
     * For a single exhibit, the strip shows its name and a tap opens that exhibit directly. For
     * several, it shows a plural resident count. A tap then opens a list of them when
     * Util.appIs("formula") is true, and otherwise a slider.
     */
    private void showInfoWithExhibits(EntityKeeper eKeeper) {
        boolean isFormula = Util.appIs("formula");
        List<EntityObject> related = eKeeper.getPlace().getEntity().getRelated("exhibit");
        int relatedCount = related.size();
        boolean isSingleExhibit = relatedCount == 1;
        final String describing = isSingleExhibit
                ? related.get(0).getString("name")
                : Util.getPlural(R.plurals.residents, relatedCount);
        final String title = eKeeper.getPlace().getTitle();
        setInfo(title, describing);

        binding.entityInfoSubstrate.setOnClickListener(view -> {
            String titleSliders = title;
            binding.entityInfoSubstrate.setEnabled(false);
            DCActionObject action;

            if (isSingleExhibit) {
                titleSliders = mCurRoom.getString("name");
            }
            List<EntityObject> exhibits = isSingleExhibit
                    ? extractAllExhibits()
                    : related;

            final EntityObject exhibit = isSingleExhibit ? related.get(0) : null;
            // Only the slider branch reads this index, and it is reached only with several
            // exhibits, where exhibit is null, so the slider starts at position 0.
            final int indexOfExhibit = exhibit == null ? 0 : exhibits.indexOf(exhibit);

            if (isSingleExhibit) {
                action = DCActionFactory.goToEntityComponent(exhibit, exhibit.getString("name"), "content");
            } else if (isFormula) {
                action = DCActionFactory.goToCollectionComponent("list", titleSliders, related);
            } else {
                action = DCActionFactory.goToCollectionComponent("slider", titleSliders, exhibits);
                putPositionParameter(action.getComponent(), indexOfExhibit);
            }
            execute(action);
        });
    }

    /**
     * Writes the start index into the "slider" component of the action screen's "content" region.
     */
    private void putPositionParameter(DCScreenComponentObject component, int indexOfExhibit) {
        component.getRegion("content")
                .get("slider")
                .setParam("position", indexOfExhibit);
    }

    /**
     * Flattens the exhibits of every child place of the current room in child order; an exhibit
     * related to two places appears twice.
     */
    private List<EntityObject> extractAllExhibits() {
        return Stream.of(mCurRoom.getChildren())
                .map(place -> place.getRelated("exhibit"))
                .flatMap(Stream::of)
                .collect(Collectors.toList());
    }

    @Override
    public boolean needPutToScrollView() {
        // Keeps this component out of a wrapping scroll view.
        return false;
    }

    /**
     * Fills the strip's title and description lines.
     */
    public void setInfo(String title, String info) {
        binding.name.setText(title);
        binding.info.setText(info);
    }

    /**
     * Delegates to the image view; binding must already be inflated.
     */
    public void setOnImageClickListener(PolygonalSubsamplingScaleImageView.OnImageClickListener listener) {
        binding.image.setOnImageClickListener(listener);
    }

    public void setOnPolygonClickedListener(PolygonalSubsamplingScaleImageView.OnPolygonClickedListener<PolygonalSubsamplingScaleImageView.PolygonableEntity> listener) {
        binding.image.setOnPolygonClickedListener(listener);
    }
}
