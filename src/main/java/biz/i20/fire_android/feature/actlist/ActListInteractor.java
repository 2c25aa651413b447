/*
 * Contract for a paged list of acts: callers request data or a full reload, then observe results
 * on two separate streams, one for appended pages and one for reloads.
 */
package biz.i20.fire_android.feature.actlist;

import biz.i20.fire_android.base.model.Response;
import biz.i20.fire_android.network.response.FiredFeedItemResponse;

import io.reactivex.Observable;

public interface ActListInteractor {

  void requestInitialData();
  boolean loadMoreActs();
  void reload();
  Observable<Response<FiredFeedItemResponse>> onFeedItemsMoreLoaded();
  Observable<Response<FiredFeedItemResponse>> onFeedItemsReloaded();

}
