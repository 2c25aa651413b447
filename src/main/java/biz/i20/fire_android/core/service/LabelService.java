/*
 * Declares the label calls for users: create a label from a request, edit one from a comment and
 * its old text, and stream a user's avatar URL.
 */
package biz.i20.fire_android.core.service;

import biz.i20.fire_android.model.UserComment;
import biz.i20.fire_android.network.request.CreateLabelRequest;
import biz.i20.fire_android.network.response.UserLabel;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * API to label user
 */
public interface LabelService {

    Single<UserLabel> createLabel(CreateLabelRequest createLabel);

    Single<UserLabel> editLabel(int userId, UserComment comment, String oldText);

    Observable<String> getUserAvatarUrl(int userId);

}
