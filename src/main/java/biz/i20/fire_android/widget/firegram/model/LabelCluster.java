/*
 * A group of labels merged into one timeline item. The constructors take a list, single labels, or
 * other clusterables, which are flattened through split. mergeWith appends another item's labels
 * to this cluster and returns this same object, so unlike Label.mergeWith it changes the receiver.
 * The position is an integer mean of the member positions, and the icon is the own one if any
 * member is the user's own.
 */
package biz.i20.fire_android.widget.firegram.model;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import biz.i20.fire_android.R;
import biz.i20.fire_android.base.util.Utils;

import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LabelCluster extends Clusterable<Label> {

  private List<Label> labels = new ArrayList<>();

  public LabelCluster(@NonNull List<Label> labels) {
    // The given list is stored itself, so a later mergeWith also adds to the caller's list.
    this.labels = labels;
  }

  @SafeVarargs
  public LabelCluster(Clusterable<Label>... labels) {
    this(flat(labels));
  }

  public LabelCluster(Label... labels) {
    // Arrays.asList cannot grow, so it is copied into an ArrayList that mergeWith can append to.
    this(new ArrayList<>(Arrays.asList(labels)));
  }

  @SafeVarargs
  private static List<Label> flat(Clusterable<Label>... labels) {
    List<Label> res = new ArrayList<>();
    for (Clusterable<Label> labelClusterable : labels) {
      res.addAll(labelClusterable.split());
    }
    return res;
  }

  @Override
  public long getPositionMillis() {
    // With no labels the loop never runs, so the method returns 0 without dividing by zero.
    int size = labels.size();
    long integerMean = 0L;
    for (Label label : labels) {
      // Each position is divided before it is added, and integer division cuts off every term:
      // positions 1, 1, 1 give 0 + 0 + 0 = 0, not 1, and positions 5 and 6 give 2 + 3 = 5.
      integerMean += label.getPositionMillis() / size;
    }
    return integerMean;
  }

  @Override
  public Clusterable<Label> mergeWith(Clusterable<Label> clusterable) {
    List<Label> splitted = clusterable.split();
    // This adds to the stored list, which is the caller's list when the list constructor was used.
    labels.addAll(splitted);
    return this;
  }

  @Override
  public List<Label> split() {
    return getLabels();
  }

  @NonNull
  @Override
  public Drawable getDrawable(Context context) {
    // noneMatch is true for an empty cluster, so no labels gives the foreign icon.
    int drawableId = Stream.of(getLabels())
                           .noneMatch(Label::isMine) ? R.drawable.ic_user_label_foreign
                                                     : R.drawable.ic_user_label_mine;
    return ContextCompat.getDrawable(context, drawableId)
                        .mutate();
  }

  @NonNull
  @Override
  public Uri getUri(Context context) {
    int drawableId = Stream.of(getLabels())
                           .noneMatch(Label::isMine) ? R.drawable.ic_user_label_foreign
                                                     : R.drawable.ic_user_label_mine;
    return Utils.getPathResource(drawableId);
  }

  public List<Label> getLabels() {
    // Returns a copy, so callers, including mergeWith on another item, can change it without
    // touching this cluster.
    return new ArrayList<>(labels);
  }
}
