/*
 * Pages child synopses of one parent fragment from the server. loadMoreFragments requests LIMIT
 * items starting at the current offset and pushes the result, success or failure, into a
 * ReplaySubject. getNewFragments maps each pushed result into a list model or an error model, and
 * adds the number of received items to offset. Offset moves only while something subscribes to
 * that observable. A call to loadMoreFragments made before the previous page is mapped asks for
 * the same offset again. loadFirstFragments swaps in a new subject, so callers must fetch the
 * observable again afterwards.
 */
package ru.zalvero.data;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.ReplaySubject;

import java.util.List;

import ru.zalvero.base.model.ObservableModel;
import ru.zalvero.model.synopsis.Synopsis;
import ru.zalvero.network.ProtobrainApiManager;
import ru.zalvero.network.response.ListResponse;
import ru.zalvero.network.response.ServerResponse;
import ru.zalvero.ng.engine.component.DCComponent;
import ru.zalvero.util.DCMessageManagerWrapper;

public class SynopsisInteractor {

    private DCComponent component;

    /**
     * Replays every page to late subscribers, so a subscriber joining after three loads still
     * receives all three results in order.
     */
    private ReplaySubject<ObservableModel<ListResponse<Synopsis>>> fragmentSubject;

    public static final int LIMIT = 20;

    private Observable<ObservableModel<List<Synopsis>>> newFragmentsObservable;

    private int parentId;
    /**
     * Number of synopses received since the last reset; after two full pages it is 40, so the
     * third request asks for offset 40.
     */
    private int offset = 0;

    public SynopsisInteractor(DCComponent component, int parentId) {
        fragmentSubject = ReplaySubject.create();
        this.component = component;
        this.parentId = parentId;
    }

    public Observable<ObservableModel<List<Synopsis>>> getNewFragments() {
        if (newFragmentsObservable == null) {
            // Built once per subject. replay().autoConnect() connects upstream on the first
            // subscriber and shares one mapping, so offset grows once per page however many
            // subscribers there are.
            newFragmentsObservable = fragmentSubject.observeOn(Schedulers.computation())
                    .map(model -> {
                        // A failed request passes on as its model, and offset does not move.
                        if (!model.isOk()) {
                            return new ObservableModel<List<Synopsis>>(model.getException());
                        }
                        ListResponse<Synopsis> response = model.getData();
                        ServerResponse.ErrorInfo error = response.getError();
                        if (error != null) {
                            // A server-side error keeps the raw response next to the exception,
                            // and offset stays where it was.
                            return new ObservableModel<List<Synopsis>>(new RuntimeException(error.getMessage()), response);
                        }
                        List<Synopsis> fragments = response.getData();
                        offset += fragments.size();
                        return new ObservableModel<>(fragments);
                    })
                    .replay()
                    .autoConnect();
        }
        return newFragmentsObservable;
    }

    public void loadMoreFragments() {
        Disposable disposable = ProtobrainApiManager.getInstance()
                .getChildren(parentId, LIMIT, offset)
                .subscribeOn(Schedulers.io())
                .map(ObservableModel::new)
                // A failed page passes on as a model, so the subject stays open for the next one.
                .doOnError(DCMessageManagerWrapper::error)
                .onErrorReturn(ObservableModel::new)
                .subscribe(fragmentSubject::onNext);
        component.track(disposable);
    }

    /**
     * The subject is replaced before loading so the first page lands in the new one, and the
     * cached observable is cleared so the next getNewFragments call wraps the new subject.
     */
    public void loadFirstFragments() {
        offset = 0;
        fragmentSubject = ReplaySubject.create();
        newFragmentsObservable = null;
        loadMoreFragments();
    }

}
