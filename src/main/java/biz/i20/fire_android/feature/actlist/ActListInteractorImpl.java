/*
 * Loads acts page by page, keeping the loaded items and the server's total count as shared state.
 * Subclasses supply only getFeedItems(offset). Each fetch result is wrapped in a Response and
 * pushed onto one of two BehaviorSubjects. The constructor subscribes to both subjects so that
 * each successful page is appended or replaces the list. Callers observe the same subjects through
 * the onFeedItems methods.
 */
package biz.i20.fire_android.feature.actlist;

import biz.i20.fire_android.base.model.Response;
import biz.i20.fire_android.core.service.ActService;
import biz.i20.fire_android.network.response.FeedItem;
import biz.i20.fire_android.network.response.FiredFeedItemResponse;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public abstract class ActListInteractorImpl implements ActListInteractor {

  private final ActService actService;
  /**
   * BehaviorSubject replays the latest response, so a subscriber that arrives after a load still
   * receives it.
   */
  private BehaviorSubject<Response<FiredFeedItemResponse>> onFiredActsLoadedMoreObservable = BehaviorSubject.create();
  private BehaviorSubject<Response<FiredFeedItemResponse>> onFiredActsReloadedObservable = BehaviorSubject.create();

  private List<FeedItem> feedItems = new ArrayList<>();
  /**
   * -1 means no response has arrived yet, and loadMoreActs treats it as "unknown, fetch anyway".
   */
  private int actCount = -1;

  public ActListInteractorImpl(ActService actService) {
    this.actService = actService;
    // These internal subscriptions are made before a caller can reach a subject, so stored state
    // is updated on every emission, even when nobody outside is listening.
    onFiredActsLoadedMoreObservable
        .compose(this::mapFiredActResponseToActs)
        .subscribe(this::onLoadMoreSuccess, Timber::e);
    onFiredActsReloadedObservable
        .compose(this::mapFiredActResponseToActs)
        .subscribe(this::onReloadSuccess, Timber::e);
  }

  /**
   * Failed responses are dropped here, so feedItems and actCount change only on success.
   * Subscribers to the subjects still receive the error responses.
   */
  private Observable<List<FeedItem>> mapFiredActResponseToActs(
      Observable<Response<FiredFeedItemResponse>> responseObservable) {
    return responseObservable
        .filter(Response::getSuccess)
        .map(Response::getData)
        .doOnNext(firedActResponse -> actCount = firedActResponse.getCount())
        .map(FiredFeedItemResponse::getFeedItems);
  }

  private void onLoadMoreSuccess(List<FeedItem> feedItems) {
    this.feedItems.addAll(feedItems);
  }

  private void onReloadSuccess(List<FeedItem> feedItems) {
    // The response's list becomes the stored list, so later load-more pages are appended into that
    // same list object.
    this.feedItems = feedItems;
  }

  /**
   * Returns whether a request was started. The offset is the number of items already held. With
   * actCount 25 and 20 items, it fetches from offset 20. With actCount 20 and 20 items, it returns
   * false and does nothing.
   */
  public boolean loadMoreActs() {
    boolean shouldLoad = actCount < 0 || actCount > feedItems.size();
    if (shouldLoad) {
      getFeedItems(feedItems.size())
          .subscribe(it -> onFiredActsLoadedMoreObservable.onNext(Response.success(it)),
              e -> onFiredActsLoadedMoreObservable.onNext(Response.error(e)));
    }
    return shouldLoad;
  }

  @Override public void reload() {
    // Always fetches from offset 0, ignoring actCount. The result goes to the reloaded stream,
    // whose handler replaces the list instead of appending.
    getFeedItems(0)
        .subscribe(it -> onFiredActsReloadedObservable.onNext(Response.success(it)),
            e -> onFiredActsReloadedObservable.onNext(Response.error(e)));
  }

  public void requestInitialData() {
    // With fewer than 10 items held (including none), it fetches the next page. Otherwise the
    // cached items are re-emitted without a network call.
    if (feedItems.isEmpty() || feedItems.size() < 10) {
      loadMoreActs();
    } else {
      emitCurrentData();
    }
  }

  private void emitCurrentData() {
    Response<FiredFeedItemResponse> response =
        Response.success(new FiredFeedItemResponse(actCount, feedItems));
    // Sent on the reloaded subject, so the internal handler stores the same list and count again,
    // and observers treat it as a full list.
    onFiredActsReloadedObservable.onNext(response);
  }

  public Observable<Response<FiredFeedItemResponse>> onFeedItemsMoreLoaded() {
    // hide() hands out a plain Observable, so callers cannot push values into the subject.
    return onFiredActsLoadedMoreObservable.hide();
  }

  public Observable<Response<FiredFeedItemResponse>> onFeedItemsReloaded() {
    return onFiredActsReloadedObservable.hide();
  }

  //
  // Getters
  //
  protected ActService getActService() {
    return actService;
  }

  //
  // Abstract methods
  //
  protected abstract Observable<FiredFeedItemResponse> getFeedItems(int offset);
}
