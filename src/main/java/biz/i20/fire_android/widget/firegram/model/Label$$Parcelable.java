/*
 * Writes a Label into an Android Parcel and reads it back; it is also the Parcelable wrapper that
 * Parcels.wrap and unwrap pass through LabelDialog's bundle. write and read share an
 * IdentityCollection, so a Label already written in the same pass is stored only as its integer
 * key, and read hands back the same instance for that key. Fields go out in a fixed order (emoji,
 * positionMillis, created, isMine, type), and read must take them in exactly that order.
 */
package biz.i20.fire_android.widget.firegram.model;

import android.os.Parcel;
import android.os.Parcelable;

import biz.i20.fire_android.model.EmojiData;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Label$$Parcelable
    implements Parcelable, ParcelWrapper<biz.i20.fire_android.widget.firegram.model.Label> {

  private biz.i20.fire_android.widget.firegram.model.Label label;

  public Label$$Parcelable(
      biz.i20.fire_android.widget.firegram.model.Label label) {
    this.label = label;
  }

  @SuppressWarnings("unchecked")
  public static void write(
      biz.i20.fire_android.widget.firegram.model.Label label, Parcel parcel, int flags,
      IdentityCollection identityCollection) {
    // -1 means this label has not been written yet in this pass; any other key is written alone as
    // a back-reference.
    int key = identityCollection.getKey(label);
    if (key != -1) {
      parcel.writeInt(key);
    } else {
      // The new key is written first so that read can tell a full record from a back-reference.
      parcel.writeInt(identityCollection.put(label));
      parcel.writeParcelable(label.emoji, flags);
      parcel.writeLong(label.positionMillis);
      parcel.writeLong(label.created);
      // The boolean is stored as 1 or 0, and read restores it by comparing with 1.
      parcel.writeInt(label.isMine ? 1 : 0);
      parcel.writeString(label.type);
    }
  }

  public biz.i20.fire_android.widget.firegram.model.Label getParcel() {
    return label;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // Each top-level write starts a new IdentityCollection, so shared instances are detected only
    // within one writeToParcel call.
    write(label, out, flags, new IdentityCollection());
  }

  @SuppressWarnings("unchecked")
  public static biz.i20.fire_android.widget.firegram.model.Label read(Parcel parcel,
      IdentityCollection identityCollection) {
    int i = parcel.readInt();
    if (identityCollection.containsKey(i)) {
      // A reserved key belongs to an object that is still being built, so meeting it again means a
      // reference loop and reading stops.
      if (identityCollection.isReserved(i)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      // A known key that is not reserved is a back-reference, and the instance read earlier is
      // returned.
      return (biz.i20.fire_android.widget.firegram.model.Label) identityCollection.get(i);
    }
    // The empty Label is registered under a reserved slot before its fields are read, so the slot
    // is held while the nested emoji is read.
    int reservation = identityCollection.reserve();
    biz.i20.fire_android.widget.firegram.model.Label label =
        new biz.i20.fire_android.widget.firegram.model.Label();
    identityCollection.put(reservation, label);
    //noinspection unchecked
    label.emoji = (biz.i20.fire_android.model.EmojiData) parcel.readParcelable(
        Label$$Parcelable.class.getClassLoader());
    label.positionMillis = parcel.readLong();
    label.created = parcel.readLong();
    label.isMine = parcel.readInt() == 1;
    label.type = parcel.readString();
    // Storing the label under the key read from the parcel lets later back-references with that
    // key resolve to this instance.
    identityCollection.put(i, label);
    return label;
  }

  public static final Parcelable.Creator<Label$$Parcelable>
      CREATOR =
      new Parcelable.Creator<Label$$Parcelable>() {
        @SuppressWarnings("unchecked")
        @Override
        public Label$$Parcelable createFromParcel(Parcel parcel) {
          // Each parcel is read with its own new IdentityCollection, matching what writeToParcel
          // does.
          return new Label$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Label$$Parcelable[] newArray(int size) {
          return new Label$$Parcelable[size];
        }
      };
}
