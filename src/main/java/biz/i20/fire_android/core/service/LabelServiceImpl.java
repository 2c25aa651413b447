/*
 * Implements LabelService with NetworkService helpers and caches avatar URLs per user id in
 * BehaviorSubjects, so a later caller for the same id receives the latest URL at once.
 */
package biz.i20.fire_android.core.service;

import biz.i20.fire_android.core.NetworkService;
import biz.i20.fire_android.model.UserComment;
import biz.i20.fire_android.network.request.CreateLabelRequest;
import biz.i20.fire_android.network.response.Person;
import biz.i20.fire_android.network.response.PersonData;
import biz.i20.fire_android.network.response.UserLabel;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.BehaviorSubject;

import java.util.HashMap;

public class LabelServiceImpl extends NetworkService implements LabelService {
    /**
     * Holds one subject per user id, added on the first avatar request for that id and never
     * removed here.
     */
    private HashMap<Integer, BehaviorSubject<String>> userIdAvatarMap = new HashMap<>();

    @Override
    public Single<UserLabel> createLabel(CreateLabelRequest createLabel) {
        return fireApiIgnoreAsyncRequestSingle(api -> api.createLabel(createLabel));
    }

    @Override
    public Single<UserLabel> editLabel(int userId, UserComment comment, String oldText) {
        // The request combines the user id, the comment's created value and position, and the old
        // text, and is sent against the comment's id.
        CreateLabelRequest request = CreateLabelRequest.Companion.forComment(userId, comment.getCreated(), oldText, comment.getPosition());
        return fireApiRequestSingle(api -> api.editLabel(comment.getId(), request));
    }

    @Override
    public Observable<String> getUserAvatarUrl(int userId) {
        if (!userIdAvatarMap.containsKey(userId)) {
            userIdAvatarMap.put(userId, BehaviorSubject.create());
            BehaviorSubject<String> subject = userIdAvatarMap.get(userId);
            // The fetch starts immediately, only on the first call for an id; on failure the
            // subject receives an empty string rather than an error.
            fireApiRequest(api -> api.getPerson(userId))
                    .map(Person::getData)
                    .map(PersonData::getAvatar)
                    .subscribe(
                            subject::onNext,
                            error -> subject.onNext("")
                    );
        }
        return userIdAvatarMap.get(userId);
    }
}
