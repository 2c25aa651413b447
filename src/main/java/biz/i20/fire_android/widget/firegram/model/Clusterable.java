/*
 * Base type for timeline items that can merge into clusters and split back into their leaf items
 * of type Simplest. Position, icon and image Uri are left to subclasses.
 */
package biz.i20.fire_android.widget.firegram.model;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.NonNull;

import java.util.List;

public abstract class Clusterable<Simplest> {

  public int compare(Clusterable another) {
    // The long difference is cast to int, so the sign is right only while positions are less than
    // 2^31 ms (about 24.8 days) apart; for example, 3,000,000,000 ms apart gives -1,294,967,296.
    return (int) (getPositionMillis() - another.getPositionMillis());
  }

  public abstract long getPositionMillis();

  public abstract Clusterable<Simplest> mergeWith(Clusterable<Simplest> clusterable);

  public int size() {
    // Size is found by calling split, which builds a new list on each call in the subclasses
    // shown.
    return split().size();
  }

  public abstract List<Simplest> split();

  @NonNull
  public abstract Drawable getDrawable(Context context);

  @NonNull
  public abstract Uri getUri(Context context);
}
