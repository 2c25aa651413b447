/*
 * A single timeline label: its position in milliseconds, whether it is the user's own, its
 * creation time, a type string and an optional emoji. As the leaf of Clusterable<Label>, it merges
 * with another item into a new LabelCluster and splits into a list holding only itself.
 * Label$$Parcelable reads and writes the package-private fields directly and rebuilds instances
 * through the empty constructor.
 */
package biz.i20.fire_android.widget.firegram.model;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import biz.i20.fire_android.R;
import biz.i20.fire_android.base.util.Utils;
import biz.i20.fire_android.model.EmojiData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Label extends Clusterable<Label> {

  /**
   * Fields are package-private so that Label$$Parcelable, in the same package, can set them
   * directly.
   */
  long positionMillis;
  boolean isMine;
  long created;
  String type;
  @Nullable
  EmojiData emoji;

  public Label() {
    // empty constructor for serialisation engine
  }

  public Label(long positionMillis, boolean isMine) {
    this.positionMillis = positionMillis;
    this.isMine = isMine;
  }

  public Label(long positionMillis, boolean isMine, @Nullable EmojiData emoji) {
    this(positionMillis, isMine);
    this.emoji = emoji;
  }

  /**
   * isMine defaults to false.
   */
  public Label(long positionMillis) {
    this(positionMillis, false);
  }

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public long getCreated() {
    return created;
  }

  public void setCreated(long created) {
    this.created = created;
  }

  public boolean isMine() {
    return isMine;
  }

  public long getPositionMillis() {
    return positionMillis;
  }

  public void setPositionMillis(long positionMillis) {
    this.positionMillis = positionMillis;
  }

  @Override
  public Clusterable<Label> mergeWith(Clusterable<Label> clusterable) {
    // split returns a new list in both subclasses shown, so adding to it leaves the other item
    // unchanged; this label goes last in the new cluster.
    List<Label> splitted = clusterable.split();
    splitted.add(this);
    return new LabelCluster(splitted);
  }

  @Override
  public List<Label> split() {
    // Copied into an ArrayList because Collections.singletonList cannot grow, and mergeWith
    // appends to the result.
    return new ArrayList<>(Collections.singletonList(this));
  }

  @NonNull
  @Override
  public Drawable getDrawable(Context context) {
    int drawableId = isMine ? R.drawable.ic_user_label_mine : R.drawable.ic_user_label_foreign;
    // mutate gives this drawable its own state, so tinting it leaves other drawables loaded from
    // the same resource unchanged.
    return ContextCompat.getDrawable(context, drawableId)
                        .mutate();
  }

  @NonNull
  @Override
  public Uri getUri(Context context) {
    // The emoji picture is used only when its Uri has a non-empty path; otherwise the own or
    // foreign icon is returned as a resource Uri.
    if (emoji != null && !TextUtils.isEmpty(emoji.getPictureUri().getPath())) {
      return emoji.getPictureUri();
    } else {
      int drawableId = isMine ? R.drawable.ic_user_label_mine : R.drawable.ic_user_label_foreign;
      return Utils.getPathResource(drawableId);
    }
  }

  @Nullable
  public EmojiData getEmoji() {
    return emoji;
  }

  public void setEmoji(@Nullable EmojiData emoji) {
    this.emoji = emoji;
  }

  public int compare(Label another) {
    // This Label overload is the one LabelDialog sorts with, and it has the same int-cast range as
    // Clusterable.compare.
    return (int) (positionMillis - another.getPositionMillis());
  }
}
