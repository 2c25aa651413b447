/*
 * Shows a collection component's entities as a RecyclerView list, with optional header, footer and
 * timeline rows, an empty or closed-content state and a filter button. getView inflates the layout
 * into a ViewHolder and creates the ListComponentAdapter. Rebuilds, async loads and load errors
 * all lead to updateData, which posts to the list, groups the items if configured, pushes them
 * into the adapter, sets edge padding, toggles the empty views and then calls invalidate to notify
 * the adapter. onEvent routes events from the component tree, mostly forwarding them to the
 * adapter's child components, and edits to events shown in this list trigger a rebuild. getView
 * must run before the data and lifecycle methods, because they dereference mViewHolder or the
 * adapter.
 */
package ru.zalvero.ng.engine.component.list.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.annimon.stream.Objects;
import com.annimon.stream.Stream;
import com.ixretec.R;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.zalvero.ZalveroApplication;
import ru.zalvero.base.util.CollectionUtils;
import ru.zalvero.database.model.DCParamModel;
import ru.zalvero.database.object.DCComponentObject;
import ru.zalvero.database.object.DCParamObject;
import ru.zalvero.database.object.DCViewComponentObject;
import ru.zalvero.database.object.EntityObject;
import ru.zalvero.database.object.filter.DCFilterObject;
import ru.zalvero.feature.alert.AlertManager;
import ru.zalvero.interfaces.DCEventSender;
import ru.zalvero.network.ZalveroApiManager;
import ru.zalvero.ng.engine.component.DCComponent;
import ru.zalvero.ng.engine.component.collection.DCCollectionComponent;
import ru.zalvero.ng.engine.component.entity.event.createevent.EventEditInteractor;
import ru.zalvero.ng.engine.component.list.core.scrollToStrategy.ScrollToStrategy;
import ru.zalvero.ng.engine.component.list.core.scrollToStrategy.ScrollToStrategyFactory;
import ru.zalvero.ng.engine.component.list.datagrouper.DateGrouper;
import ru.zalvero.ng.engine.component.list.datagrouper.EntityTypeGrouper;
import ru.zalvero.ng.engine.component.list.datagrouper.NoteListGrouper;
import ru.zalvero.ng.engine.component.list.entity.ListEntityComponent;
import ru.zalvero.ng.engine.component.list.menu.MenuListComponent;
import ru.zalvero.ng.engine.component.list.system.GlobalScrollEventProvider;
import ru.zalvero.ng.engine.component.list.system.ListComponentAdapter;
import ru.zalvero.ng.engine.manager.ComponentManager;
import ru.zalvero.ng.engine.manager.DCCommandManager;
import ru.zalvero.ng.engine.manager.DCContentManager;
import ru.zalvero.ng.engine.manager.DCSettingsManager;
import ru.zalvero.ng.engine.manager.push.PushMessageOld;
import ru.zalvero.ng.engine.manager.theme.ThemeManager;
import ru.zalvero.ng.factory.DCActionFactory;
import ru.zalvero.ng.factory.DCComponentFactory;
import ru.zalvero.ng.model.EventObject;
import ru.zalvero.util.AndroidUtil;
import ru.zalvero.util.DCSimpleDivider;
import ru.zalvero.util.ThemeUtil;
import ru.zalvero.util.ViewUtil;

import timber.log.Timber;

public class DCListComponent extends DCCollectionComponent implements DCEventSender {

	/**
	 * Text color for the empty-data message when no refresh button is offered; read from
	 * ThemeManager once, when the class is initialised.
	 */
	@ColorInt
	private static final int EMPTY_DATA_COLOR =
			       ThemeManager.getColor(ThemeManager.ColorType.ELEMENT_DEFAULT_TINT_COLOR);
	/**
	 * Empty-message color used when showEmptyDataRefreshButton returns true; although static,
	 * every constructor call reassigns it from resources.
	 */
	@ColorInt
	public static int EMPTY_DATA_REFRESH_COLOR;
	/**
	 * Inflated views, null until getView runs.
	 */
	public ViewHolder mViewHolder;
	protected String emptyDataMessage;
	/**
	 * Content item count recorded just before new data reaches the adapter; invalidate uses it as
	 * the range to remove before inserting the new count.
	 */
	protected int mOldContentCount = 0;
	private ListComponentAdapter mAdapter;
	/**
	 * Filled by setHeader; a non-empty list removes the top edge padding and turns off the
	 * automatic scroll to an entity.
	 */
	private List<DCComponent> mHeaderComponents = new ArrayList<>();
	private List<DCComponent> mFooterComponents = new ArrayList<>();
	/**
	 * Set together with mTimelineFilter when a "current_time" filter is found; it makes getView
	 * add the timeline header and marks every item with the current-time indicator param.
	 */
	private boolean mNeedShowTimeline;
	private DCFilterObject mTimelineFilter;
	/**
	 * Built once by getTimeline and reused afterwards, so later pin values are not applied to it.
	 */
	private DCComponent mTimeline;
	/**
	 * True when any filter yields a "mine" subfilter; favoritesIsUpdated events then add or remove
	 * the affected entity directly.
	 */
	private boolean mIsFavoritesList = false;
	/**
	 * Pending main-thread refresh scheduled by rebuild; it is disposed at the next rebuild, so
	 * only the latest one runs.
	 */
	private Disposable mCurrentRebuildSubscription;
	/**
	 * Read once per instance; when true, the closed-content view takes the place of the empty-data
	 * message for empty lists.
	 */
	protected boolean mContentClosed = DCSettingsManager.getInstance()
			                                        .isContentClosed();

	public DCListComponent(@NonNull final DCComponentObject componentObject,
	                       final DCComponent parent)
	{
		super(componentObject, parent);

		EMPTY_DATA_REFRESH_COLOR = ZalveroApplication.getInstance()
				                       .getResources()
				                       .getColor(R.color.refresh_color);

		// Only the first filter whose getFilterWithType("current_time") is non-null is used; if
		// there is none, the timeline stays off.
		final List<DCFilterObject> filters = ((DCViewComponentObject)componentObject).getFilters();
		Stream.of(filters)
			.map(filter -> filter.getFilterWithType("current_time"))
			.withoutNulls()
			.findFirst()
			.ifPresent(timelineFilter ->
			           {
				           this.mTimelineFilter = timelineFilter;
				           this.mNeedShowTimeline = true;
			           });

		Stream.of(filters)
			.map(filter -> filter.getFilterWithType("mine"))
			.withoutNulls()
			.findFirst()
			.ifPresent(filter -> mIsFavoritesList = true);

		// The edit subscription is passed to track, the same method that later receives each
		// item's disposables.
		track(subscribeToEventEdition());
	}

	/**
	 * After the base rebuild has replaced the entities, the view is refreshed and the spinner
	 * shown in onViewCreated is hidden.
	 */
	@Override
	protected void onRebuild(@NotNull final List<EntityObject> list)
	{
		super.onRebuild(list);
		updateData();
		ViewUtil.hideProgressBar(mViewHolder.root);
	}

	/**
	 * Edits are moved to the main thread and reduced to events this list contains. An error is
	 * logged by Timber and ends the stream, after which later edits no longer cause rebuilds.
	 */
	private Disposable subscribeToEventEdition()
	{
		return EventEditInteractor.onEventEdited()
			.observeOn(AndroidSchedulers.mainThread())
			.switchMapSingle(this::filterEntitiesByEditionFactor)
			.subscribe(this::onSomeOfEventsUpdated,
			           Timber::e);
	}

	/**
	 * The edited entity itself is not used; rebuild reloads the whole list.
	 */
	private void onSomeOfEventsUpdated(final EntityObject entityObject)
	{
		rebuild();
	}

	private Single<EntityObject> filterEntitiesByEditionFactor(final EntityObject entityObject)
	{
		// An edit counts only if an entity of type "event" with the same generated id is currently
		// held.
		final EntityObject event = Stream.of(getEntities())
			.filter(entry -> entry.typeIs("event"))
			.filter(entry -> entry.getGeneratedId() == entityObject.getGeneratedId())
			.findFirst()
			.orElse(null);

		// Single.never() means switchMapSingle emits nothing for edited events that are not in this
		// list. Only events shown here trigger a rebuild, and the subscription stays open for
		// later edits.
		if (event == null) return Single.never();
		else return Single.just(event);
	}

	@Override
	@NonNull
	public View getView(@NonNull final Context context, final ViewGroup parent)
	{
		// A null or empty "emptyContentMessage" param falls back to the refresh string.
		final String contentMessage = mComponentObject.getString("emptyContentMessage");
		emptyDataMessage = TextUtils.isEmpty(contentMessage) ? context.getResources()
				                                                       .getString(R.string.refresh)
				                   : contentMessage;

		final View view = LayoutInflater.from(context)
				                  .inflate(getLayoutId(), parent, false);
		mViewHolder = new ViewHolder(view);

		mAdapter = new ListComponentAdapter(context);
		final ListComponentAdapter adapter = getAdapter();

		adapter.setHeaders(mHeaderComponents);
		// The timeline header is added after the configured headers have been handed to the
		// adapter.
		if (mNeedShowTimeline) {
			adapter.addHeaders(Collections.singletonList(getTimeline()));
		}
		final List<? extends DCComponent> data = getData();
		// At this point the closed view depends on data already present; updateData re-evaluates
		// it later.
		mViewHolder.closedData.setVisibility(mContentClosed && data.isEmpty() ? View.VISIBLE
				                                       : View.GONE);
		adapter.setFooter(mFooterComponents);

		mViewHolder.list.setMotionEventSplittingEnabled(false);
		mViewHolder.list.setAdapter(adapter);
		// Passes 0 and count − 1, or 0 and 0 when empty; for example 5 content items give 0 and 4.
		adapter.notifyContentItemRangeChanged(0,
		                                      adapter.getContentItemCount() == 0 ?
		                                      0 :
		                                      adapter.getContentItemCount() - 1);
		// The scroll listener is keyed by the context's hash code.
		mViewHolder.list.addOnScrollListener(new GlobalScrollEventProvider(this,
		                                                                   context.hashCode(),
		                                                                   mViewHolder.list));
		// With no item animator, the remove and insert notifications sent by invalidate redraw
		// without animation.
		mViewHolder.list.setItemAnimator(null);

		mViewHolder.emptyDataRefresh.setOnClickListener(getRefreshButtonOnClickListener());
		mViewHolder.emptyDataMessage.setText(emptyDataMessage);
		// The message starts out visible; updateData hides it once the data is non-empty, unless
		// content is closed.
		mViewHolder.emptyDataMessage.setVisibility(View.VISIBLE);

		// The filter button appears only when a "filterComponentId" param exists, which is also
		// the only case in which onFilterClick can be reached.
		final boolean hasFilter = getComponentObject().hasParam("filterComponentId");
		mViewHolder.filterButton.setVisibility(hasFilter ? View.VISIBLE : View.GONE);
		mViewHolder.filterButton.setOnClickListener(v -> onFilterClick());

		// Menu lists keep their own background; every other list is painted white.
		if (!(this instanceof MenuListComponent)) {
			mViewHolder.list.setBackgroundColor(Color.WHITE);
		}

		// This runs after mViewHolder is set, because the default divider reads the divider color
		// from mViewHolder.list; an override that returns null skips decoration.
		RecyclerView.ItemDecoration itemDecoration = getItemDecoration(mViewHolder.list.getContext());
		if (itemDecoration != null) {
			mViewHolder.list.addItemDecoration(itemDecoration);
		}

		return view;
	}

	/**
	 * Subclasses may supply another layout, but it must contain the ids that ViewHolder looks up.
	 */
	protected int getLayoutId()
	{
		return R.layout.component_list;
	}

	@Override
	public void onViewCreated(final View root)
	{
		super.onViewCreated(root);

		// If data is still loading when the view attaches, a spinner is shown; onRebuild,
		// onAsyncDataLoaded and both error handlers hide it.
		if (getDataStatus() == DataStatus.LOADING) {
			ViewUtil.showProgressBar(mViewHolder.root, -1);
		}
	}

	private void onFilterClick()
	{
		final int filterComponentId = getComponentObject().getInt("filterComponentId");
		// Opens the screen component with the configured id as the next screen.
		DCCommandManager.execute(DCActionFactory.createActionNext(DCContentManager.getScreenComponent(
				filterComponentId)));
	}

	@Override
	public void rebuild()
	{
		// The previously scheduled refresh is cancelled so stacked rebuilds do not each run
		// updateData.
		if (mCurrentRebuildSubscription != null) {
			mCurrentRebuildSubscription.dispose();
		}

		super.rebuild();

		// Observable.just(1) observed on the main thread defers updateData to a later main-loop
		// pass even when called on the main thread; the adapter check covers rebuilds that happen
		// before getView.
		mCurrentRebuildSubscription = Observable.just(1)
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(value -> {
				if (getAdapter() != null) {
					updateData();
				}
			});

	}

	@ColorInt
	protected int getDividerColor()
	{
		// Menu lists use the theme's separator color and others use a resource color; mViewHolder
		// must already exist.
		return listIs("menu")
		       ? ThemeManager.getColor(ThemeManager.ColorType.SEPARATE_BASE_COLOR)
		       : mViewHolder.list.getResources()
			         .getColor(R.color.list_elements_divider_color);
	}

	protected void updateData()
	{
		// Posting to the list runs the update on the UI thread after the current work. The null
		// checks skip it when the adapter has not been created yet or the layout lacks the
		// closed-data view.
		mViewHolder.list.post(() -> {
			if ((getAdapter() != null) && (mViewHolder.closedData != null)) {

				final List<ListEntityComponent> data = (List<ListEntityComponent>) getData();
				setDataToAdapter(data);

				// With content closed, only the closed view is toggled and the empty message keeps
				// its current visibility.
				if (mContentClosed) {
					mViewHolder.closedData.setVisibility(data.isEmpty() ? View.VISIBLE
							                                     : View.GONE);
				} else {
					mViewHolder.emptyDataMessage.setVisibility(data.isEmpty() ? View.VISIBLE
							                                           : View.GONE);
				}

				// Sends remove and insert notifications based on the count recorded in
				// setDataToAdapter.
				invalidate();
			}
		});
	}

	protected void updateDataDiff()
	{
		// Same flow as updateData but through the adapter's diff path, and it does not call
		// invalidate afterwards.
		mViewHolder.list.post(() -> {
			if ((getAdapter() != null) && (mViewHolder.closedData != null)) {

				final List<ListEntityComponent> data = (List<ListEntityComponent>) getData();
				setDataToAdapterWithDiff(data);

				if (mContentClosed) {
					mViewHolder.closedData.setVisibility(data.isEmpty() ? View.VISIBLE
							                                     : View.GONE);
				} else {
					mViewHolder.emptyDataMessage.setVisibility(data.isEmpty() ? View.VISIBLE
							                                           : View.GONE);
				}
			}
		});
	}

	@Override
	protected void onAsyncDataLoaded()
	{
		// A successful load hides the refresh button left by an earlier no-connection error.
		mViewHolder.showRefreshButton(false);
		updateData();
		ViewUtil.hideProgressBar(mViewHolder.root);
	}

	@Override
	protected void onRebuildError(@NotNull Throwable t) {
		super.onRebuildError(t);
		// The view work is posted to the main handler. updateData posts again to the list, so
		// setDataToAdapter runs after this block and can still hide the empty container when data
		// is non-empty.
		AndroidUtil.mainHandler.post(() -> {
			updateData();

			// Only a missing connection offers the refresh button and raises an alert; any other
			// error shows the configured empty message.
			if (t instanceof ZalveroApiManager.NoConnectionException) {
				mViewHolder.showRefreshButton(true);
				mViewHolder.emptyDataMessage.setText(R.string.refresh);
				AlertManager.error(R.string.no_connection);
			} else {
				mViewHolder.showRefreshButton(false);
				mViewHolder.emptyDataMessage.setText(getEmptyDataMessage());
			}

			mViewHolder.emptyDataContainer.setVisibility(View.VISIBLE);
			ViewUtil.hideProgressBar(mViewHolder.root);
		});
	}

	@Override
	public void onAsyncDataError(@NonNull final Throwable error)
	{
		super.onAsyncDataError(error);
		// Same handling as onRebuildError, applied to failures of asynchronous loading.
		AndroidUtil.mainHandler.post(() -> {
			updateData();

			if (error instanceof ZalveroApiManager.NoConnectionException) {
				mViewHolder.showRefreshButton(true);
				mViewHolder.emptyDataMessage.setText(R.string.refresh);
				AlertManager.error(R.string.no_connection);
			} else {
				mViewHolder.showRefreshButton(false);
				mViewHolder.emptyDataMessage.setText(getEmptyDataMessage());
			}

			mViewHolder.emptyDataContainer.setVisibility(View.VISIBLE);
			ViewUtil.hideProgressBar(mViewHolder.root);
		});
	}

	@Override
	public void invalidate()
	{
		// Notifications are skipped while the RecyclerView is computing layout, because
		// RecyclerView throws if notified during a layout pass.
		if ((mViewHolder != null) && !mViewHolder.list.isComputingLayout()) {
			final ListComponentAdapter adapter = getAdapter();
			if (adapter != null) {
				int newContentCount = adapter.getContentItemCount();

				// Worked cases: old 3, new 0 gives remove(0,3); old 3, new 5 gives remove(0,3)
				// then insert(0,5); old 0, new 2 gives remove(0,0) then insert(0,2); old 0, new 0
				// sends nothing.
				if (newContentCount == 0) {
					if (mOldContentCount != 0) {
						adapter.notifyContentItemRangeRemoved(0, mOldContentCount);
					}
				} else {
					adapter.notifyContentItemRangeRemoved(0, mOldContentCount);
					adapter.notifyContentItemRangeInserted(0, newContentCount);
				}
			}
		}
	}

	public void setHeader(final List<DCComponent> header)
	{
		// Appends, so repeated calls with the same components accumulate duplicates.
		mHeaderComponents.addAll(header);
	}

	@SuppressWarnings("UnusedParameters")
	public void clearHeaders(final List<DCComponent> components)
	{
		// The argument is ignored; every header component is removed.
		mHeaderComponents.clear();
	}

	public void setFooter(final List<DCComponent> footer)
	{
		mFooterComponents.addAll(footer);
	}

	@Override
	public void onEvent(@NonNull final EventObject event)
	{
		final ListComponentAdapter adapter = getAdapter();

		// Note events are forwarded only in note mode, and listUpdate reloads menu lists but is
		// forwarded by other lists. filterEventTime carries a DCFilterObject that becomes a
		// dynamic filter, and unmatched types go to the adapter's components.
		switch (event.getEventType()) {
			case "notesIsUpdated":
				if (DCSettingsManager.getInstance()
				             .isNoteModeEnabled() && (adapter != null))
				{
					adapter.sendEventToComponents(event);
				}
				break;
			case "favoritesIsUpdated":
				if (adapter != null) {
					adapter.sendEventToComponents(event);
					if (mIsFavoritesList) {
						// Event data for favorites is the entity's generated id as an Integer;
						// updateFavoritesList may use the adapter without a check because this
						// branch already tested it.
						final Integer eventId = (Integer)event.getEventData();
						updateFavoritesList(eventId);
					}
				}
				break;
			case "listUpdate":
				if (listIs("menu")) {
					update();
				} else if (adapter != null) {
					adapter.sendEventToComponents(event);
				}
				break;
			case "filterEventTime":
				DCFilterObject filter = (DCFilterObject)event.getEventData();
				addDynamicFilter(filter);
				break;
			case "NOTE_CLICK":
				if (DCSettingsManager.getInstance()
					    .isNoteModeEnabled() && (adapter != null))
				{
					adapter.sendEventToComponents(event);
				}
				break;
			case "SPECIAL_ENTITY_DELETED": {
				// The removal matches by EntityObject equality, and the list is refreshed only
				// when something was actually removed.
				final EntityObject eventData = (EntityObject)event.getEventData();
				if (getEntities().remove(eventData)) {
					updateData();
				}
			}
			break;
			default:
				if (adapter != null) {
					adapter.sendEventToComponents(event);
				}
				break;
		}
	}

	private boolean listIs(final String listType)
	{
		// Objects.equals makes the comparison null-safe, so a null collection type matches no
		// named type.
		return Objects.equals(getCollectionType(), listType);
	}

	@Override
	public void postEvent(final EventObject eventObject)
	{
		// Implements DCEventSender by handing the event to post.
		post(eventObject);
	}

	protected void setDataToAdapter(@NonNull List<ListEntityComponent> data)
	{
		final ListComponentAdapter adapter = getAdapter();

		if (adapter != null) {
			// Grouping is applied before counting and padding, so any rows the grouper adds take
			// part in the first and last item checks.
			if (mComponentObject.hasParam("typeOfGrouping")) {
				data = groupData(data, mComponentObject.getString("typeOfGrouping"));
			}
			// Recorded before setData, so invalidate removes exactly the rows that were there
			// before.
			mOldContentCount = adapter.getContentItemCount();

			// Each item's component object receives a temporary-only param telling it to draw the
			// current-time indicator.
			if (mNeedShowTimeline) {
				final DCParamObject paramObject = new DCParamObject();
				paramObject.setKey("needShowCurrentTimeIndicator");
				paramObject.setValue(true);
				paramObject.setTemporaryOnly(true);

				Stream.of(data)
					.map(DCComponent::getComponentObject)
					.forEach(model -> model.addParam(paramObject));
			}

			adapter.setData(data);

			// Edge padding is applied only where no header/footer is present and the edge item has no divider
			final int normalPadding = mViewHolder.list.getResources()
					                          .getDimensionPixelSize(R.dimen.component_list_padding);
			final boolean hasHeaders = !mHeaderComponents.isEmpty();
			final boolean hasFooters = !mFooterComponents.isEmpty();
			int listTopPadding = 0;
			int listBottomPadding = 0;
			// Example: two items, no headers, a first item without a divider, and footers present
			// give top = normalPadding and bottom = 0. A single item that needs a divider gets no
			// padding on either edge.
			if (data.size() == 1) {
				final ListEntityComponent component = data.get(0);
				final boolean needDivider = component.needDivider();
				if (!hasHeaders && !needDivider) {
					listTopPadding = normalPadding;
				}
				if (!hasFooters && !needDivider) {
					listBottomPadding = normalPadding;
				}
			} else if (data.size() > 1) {
				final ListEntityComponent firstComponent = data.get(0);
				final ListEntityComponent lastComponent = data.get(data.size() - 1);
				if (!hasHeaders && !firstComponent.needDivider()) {
					listTopPadding = normalPadding;
				}
				if (!hasFooters && !lastComponent.needDivider()) {
					listBottomPadding = normalPadding;
				}
			}
			// Turning clipping off lets items scroll into the padding area instead of being cut at
			// it.
			mViewHolder.list.setClipToPadding(false);
			mViewHolder.list.setPadding(0, listTopPadding, 0, listBottomPadding);

			// The empty state appears only with no data, no header or footer rows, and a LOADED or
			// READY status, so a list still loading stays visible under its spinner.
			if (data.isEmpty() && !adapter.hasHeaderItems() && !adapter.hasFooterItems()
			    && ((getDataStatus() == DataStatus.LOADED) || (getDataStatus() == DataStatus.READY)))
			{
				mViewHolder.list.setVisibility(View.GONE);
				mViewHolder.emptyDataContainer.setVisibility(View.VISIBLE);
				mViewHolder.emptyDataMessage.setText(getEmptyDataMessage());
				mViewHolder.emptyDataRefresh.setVisibility(
						                            showEmptyDataRefreshButton() ? View.VISIBLE : View.GONE);
				mViewHolder.emptyDataMessage.setTextColor(
						showEmptyDataRefreshButton() ? EMPTY_DATA_REFRESH_COLOR : EMPTY_DATA_COLOR);
				ViewUtil.hideProgressBar(mViewHolder.root);
			} else {
				mViewHolder.list.setVisibility(View.VISIBLE);
				mViewHolder.emptyDataContainer.setVisibility(View.GONE);
			}
		}

		// Runs even when the adapter is null.
		tryToListToActualEntity(data);
	}

	private void tryToListToActualEntity(@NonNull List<ListEntityComponent> data)
	{
		// With header components present, the list keeps its scroll position.
		if (!mHeaderComponents.isEmpty()) {
			return;
		}

		final ScrollToStrategy scrollToStrategy = ScrollToStrategyFactory.defineScrollStrategy(
				getCollectionType());

		if (scrollToStrategy != null) {
			// The strategy is chosen by collection type and can be null. An index of 0 or below
			// leaves the list in place; otherwise the item is scrolled to the top with no offset.
			final int index = scrollToStrategy.computeScrollPosition(data);

			if (index > 0) {
				RecyclerView.LayoutManager lm = mViewHolder.list.getLayoutManager();
				// Layout managers other than linear or staggered grid are not scrolled.
				if (lm instanceof LinearLayoutManager) {
					final LinearLayoutManager llm = (LinearLayoutManager)lm;
					llm.scrollToPositionWithOffset(index, 0);
				} else if (lm instanceof StaggeredGridLayoutManager) {
					final StaggeredGridLayoutManager sgm = (StaggeredGridLayoutManager)lm;
					sgm.scrollToPositionWithOffset(index, 0);
				}
			}
		}
	}

	protected void setDataToAdapterWithDiff(@NonNull List<ListEntityComponent> data)
	{
		final ListComponentAdapter adapter = getAdapter();

		if (adapter != null) {
			if (mComponentObject.hasParam("typeOfGrouping")) {
				data = groupData(data, mComponentObject.getString("typeOfGrouping"));
			}
			mOldContentCount = adapter.getContentItemCount();

			if (mNeedShowTimeline) {
				final DCParamObject paramObject = new DCParamObject();
				paramObject.setKey("needShowCurrentTimeIndicator");
				paramObject.setValue(true);
				paramObject.setTemporaryOnly(true);

				Stream.of(data)
					.map(DCComponent::getComponentObject)
					.forEach(model -> model.addParam(paramObject));
			}

			adapter.setDataWithDiff(data);

			// Unlike setDataToAdapter, each item's disposables are handed to track here, and no
			// edge padding is set.
			Stream.of(data)
				.map(DCComponent::getCompositeDisposable)
				.forEach(this::track);

			if (data.isEmpty() && !adapter.hasHeaderItems() && !adapter.hasFooterItems()
			    && ((getDataStatus() == DataStatus.LOADED) || (getDataStatus() == DataStatus.READY)))
			{
				mViewHolder.list.setVisibility(View.GONE);
				mViewHolder.emptyDataContainer.setVisibility(View.VISIBLE);
				mViewHolder.emptyDataMessage.setText(getEmptyDataMessage());
				mViewHolder.emptyDataRefresh.setVisibility(
						                            showEmptyDataRefreshButton() ? View.VISIBLE : View.GONE);
				mViewHolder.emptyDataMessage.setTextColor(
						showEmptyDataRefreshButton() ? EMPTY_DATA_REFRESH_COLOR : EMPTY_DATA_COLOR);
				ViewUtil.hideProgressBar(mViewHolder.root);
			} else {
				mViewHolder.list.setVisibility(View.VISIBLE);
				mViewHolder.emptyDataContainer.setVisibility(View.GONE);
			}
		}

		tryToListToActualEntity(data);
	}

	@NotNull
	@Override
	protected List<ListEntityComponent> mapViewComponentsToComponents(@NotNull final List<DCViewComponentObject> viewComponents)
	{
		// Each view component object becomes one list item through ComponentManager, in the same
		// order.
		return Stream
			       .of(viewComponents)
			       .map(this::createItem)
			       .toList();
	}

	@NotNull
	@Override
	protected ListEntityComponent createItem(@NotNull final DCViewComponentObject componentModel)
	{
		return ComponentManager.getListComponent(componentModel, this);
	}

	@NotNull
	@Override
	protected List<ListEntityComponent> mapEntitiesToComponents()
	{
		return mapEntitiesToComponents(getEntities());
	}

	@NotNull
	@Override
	protected List<ListEntityComponent> mapEntitiesToComponents(final List<EntityObject> entities)
	{
		// Each entity is wrapped in a new DCViewComponentObject before mapping.
		final List<DCViewComponentObject> viewComponents = Stream.of(entities)
			.map(entity -> {
				return new DCViewComponentObject(entity);
			})
			.toList();

		return mapViewComponentsToComponents(viewComponents);
	}

	protected List<ListEntityComponent> groupData(final List<ListEntityComponent> data,
	                                              final String typeOfGrouping)
	{
		// Three grouping keys are known; any other value returns the data unchanged.
		switch (typeOfGrouping) {
			case "entityType":
				return new EntityTypeGrouper(this).group(data);
			case "FIELD_DATE":
				return new DateGrouper(this, false).group(data);
			case "NOTE_LIST_GROUPER":
				return new NoteListGrouper(this).group(data);
			default:
				return data;
		}
	}

	protected String getEmptyDataMessage()
	{
		return emptyDataMessage;
	}

	protected boolean showEmptyDataRefreshButton()
	{
		// Hook for subclasses: when false, the refresh icon stays hidden on empty data and the
		// message uses EMPTY_DATA_COLOR.
		return false;
	}

	protected View.OnClickListener getRefreshButtonOnClickListener()
	{
		// Hook for subclasses; the default refresh click reloads the component through update.
		return v -> update();
	}

	protected ListComponentAdapter getAdapter()
	{
		return mAdapter;
	}

	@Nullable
	protected RecyclerView.ItemDecoration getItemDecoration(@NonNull final Context context)
	{
		return new DCSimpleDivider(context,
		                           DividerItemDecoration.VERTICAL,
		                           getDividerColor(),
		                           getAdapter());
	}

	private DCComponent getTimeline()
	{
		// Explicit pin values win. A value of 0 falls back to the matching visible pin, and 0
		// there too means unset.
		int startValue = mTimelineFilter.getInt("left_pin_value");
		int endValue = mTimelineFilter.getInt("right_pin_value");

		if (startValue == 0) {
			startValue = mTimelineFilter.getInt("left_pin_value_visible");
		}
		if (endValue == 0) {
			endValue = mTimelineFilter.getInt("right_pin_value_visible");
		}

		// When both pins are unset, the timeline opens at the current hour only if some dateStart
		// param lies at or before now and some dateEnd param at or after now. The two counts are
		// independent of each other. Example: at 14:20 with a time step of 2, the pins are 14 and
		// 16.
		if ((startValue == 0) && (endValue == 0)) {
			final Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
			final Date currentTime = calendar.getTime();
			final long startCount = DCContentManager.where(DCParamModel.class)
				                        .equalTo("key", "dateStart")
				                        .lessThanOrEqualTo("fDate", currentTime)
				                        .count();
			final long endCount = DCContentManager.where(DCParamModel.class)
				                      .equalTo("key", "dateEnd")
				                      .greaterThanOrEqualTo("fDate", currentTime)
				                      .count();

			if ((startCount > 0) && (endCount > 0)) {
				startValue = currentTime.getHours();
				endValue =
						startValue + DCSettingsManager.getInstance().getCurrentTimeFilterTimeStep();
			}
		}

		// The pins are used only on the first call; later calls return the cached component.
		if (mTimeline == null) {
			mTimeline = DCComponentFactory.createTimelineComponent(this,
			                                                       mTimelineFilter.getInt("startTime"),
			                                                       mTimelineFilter.getInt("endTime"),
			                                                       startValue,
			                                                       endValue,
			                                                       mTimelineFilter.getInt("timeStep"));
		}
		return mTimeline;
	}

	private void updateFavoritesList(final int eventId)
	{
		final ListComponentAdapter adapter = getAdapter();
		final List<EntityObject> currentEntities = getEntities();

		// Presence is decided by EntityObject equality against an object rebuilt from stored
		// content for the given generated id.
		final EntityObject eventObject = new EntityObject(DCContentManager.getByGeneratedId(eventId));
		final int currentEntityIndex = currentEntities.indexOf(eventObject);
		final boolean isEventContains = currentEntityIndex != -1;
		// Example: with entities [A, B, C] where B has the id, the list becomes [A, C] and content
		// item 1 is reported removed. Otherwise the entity is added, the list re-sorted, and its
		// new index reported inserted.
		if (isEventContains) {
			final List<EntityObject> entities = CollectionUtils.filterNot(currentEntities,
			                                                              event -> event.getGeneratedId() == eventId);
			setData(entities);

			final List<ListEntityComponent> data = mapEntitiesToComponents(entities);
			setDataToAdapter(data);

			adapter.notifyContentItemRemoved(currentEntityIndex);
		} else {
			// This adds to the list returned by getEntities itself before sorting it.
			currentEntities.add(eventObject);

			sort(currentEntities);
			final int index = currentEntities.indexOf(eventObject);
			setData(currentEntities);

			final List<ListEntityComponent> data = mapEntitiesToComponents(currentEntities);
			setDataToAdapter(data);

			adapter.notifyContentItemInserted(index);
		}
	}

	public void onItemClick(@NonNull final ListEntityComponent itemComponent)
	{
		// Executes the action the item builds for opening its screen.
		execute(itemComponent.buildActionForGenerateScreen());
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// The lifecycle calls below are forwarded after the base class, and they assume getView
		// has created the adapter.
		getAdapter().onResume();
	}

	@Override
	public void onPause()
	{
		super.onPause();
		getAdapter().onPause();
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		getAdapter().onDestroy();
	}

	@Override
	public boolean onBackPressed()
	{
		// anyMatch stops at the first component that consumes the press, but footers are still
		// asked even when a header consumed it; the base class is asked only if none did.
		final boolean headerReaction = Stream.of(mHeaderComponents)
			                               .map(DCComponent::onBackPressed)
			                               .anyMatch(isConsumed -> isConsumed);

		final boolean footerReaction = Stream.of(mFooterComponents)
			                               .map(DCComponent::onBackPressed)
			                               .anyMatch(isConsumed -> isConsumed);

		return headerReaction || footerReaction || super.onBackPressed();
	}

	@Override
	public boolean interceptPushOld(@NonNull final PushMessageOld pushModel)
	{
		// Headers, adapter items and footers are asked in that order, stopping at the first that
		// consumes the push.
		return Stream.of(mHeaderComponents,
		                 mAdapter.getComponents(),
		                 mFooterComponents)
			.flatMap(Stream::of)
			.map(item -> item.interceptPushOld(pushModel))
			.anyMatch(isConsumed -> isConsumed);
	}

	/**
	 * View lookups for the list layout, created only by getView through the private constructor.
	 */
	public static class ViewHolder
	{
		public final View root;
		public final RecyclerView list;
		public final RelativeLayout emptyDataContainer;
		public final RelativeLayout closedData;
		public final TextView emptyDataMessage;
		public final AppCompatImageView emptyDataRefresh;
		public final View filterButton;

		@SuppressLint("WrongViewCast")
		private ViewHolder(final View view)
		{
			root = view;
			list = (RecyclerView)view.findViewById(R.id.list);
			closedData = (RelativeLayout)root.findViewById(R.id.zalvero_no_data_layout);
			emptyDataContainer = (RelativeLayout)view.findViewById(
					R.id.component_list_no_data_container);
			emptyDataMessage = (TextView)view.findViewById(R.id.component_list_no_data_text);
			emptyDataRefresh = (AppCompatImageView)view.findViewById(
					R.id.component_list_no_data_refresh);
			filterButton = view.findViewById(R.id.component_list_filter_button);

			final Resources resources = view.getResources();
			// The refresh icon is tinted from the two refresh colors, and the message starts in
			// EMPTY_DATA_COLOR until setDataToAdapter changes it.
			final ColorStateList color =
					ThemeUtil.getColorStateList(
					resources.getColor(R.color.refresh_color),
					resources.getColor(R.color.refresh_darker_color));
			ViewCompat.setBackgroundTintList(emptyDataRefresh, color);
			emptyDataMessage.setTextColor(DCListComponent.EMPTY_DATA_COLOR);
		}

		public void showRefreshButton(final boolean show)
		{
			emptyDataRefresh.setVisibility(show ? View.VISIBLE : View.GONE);
		}
	}
}
