package biz.i20.fire_android.base.binding;

import android.databinding.BindingConversion;
import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Keeps its own mValue instead of the parent's storage, so get and set are overridden together and
 * notifyChange is called here.
 */
public class ObservableString extends ObservableField<String> implements Parcelable, Serializable {
    static final long serialVersionUID = 1L;
    /**
     * A parcel carries only the string. The restored object gets the no-op listener.
     */
    public static final Parcelable.Creator<ObservableString> CREATOR = new Parcelable.Creator<ObservableString>() {
        @Override
        public ObservableString createFromParcel(Parcel source) {
            return new ObservableString(source.readString());
        }

        @Override
        public ObservableString[] newArray(int size) {
            return new ObservableString[size];
        }
    };
    /**
     * This class never writes the parent's value; every read goes through get().
     */
    private String mValue;

    private transient PropertyChangeListener<String> changeListener = value -> {};

    /**
     * Creates a new ObservableString with no value (null).
     */
    public ObservableString() {
    }

    /**
     * Creates a new ObservableString set to value.
     */
    public ObservableString(final String value) {
        // Setting the value in the constructor notifies nobody.
        mValue = value;
    }

    /**
     * Returns true if both objects are the same either by being the same object or
     * having the same value according to {@link Object#equals(Object)}.
     *
     * @param newValue      the first object to compare.
     * @param anotherString the second object to compare.
     * @return true if both objects are the same.
     */
    public static boolean equals(final Object newValue, final Object anotherString) {
        return newValue == anotherString ||
                (newValue != null && newValue.equals(anotherString));
    }

    /**
     * A method annotated as a BindingConversion that converts a ObservableString to a
     * String. It is called to convert from ObservableString types to the base
     * String type.
     *
     * @param observableString the ObservableString to convert to String
     * @return the ObservableString's contained String.
     */
    @BindingConversion
    public static String convertToString(ObservableString observableString) {
        // The argument must not be null.
        return observableString.get();
    }

    /**
     * Returns the underlying String.
     *
     * @return the String contained in the ObservableString.
     */
    @Override
    public String get() {
        return mValue;
    }

    /**
     * Sets the contained String to a new value.
     *
     * @param value the new String.
     */
    @Override
    public void set(final String value) {
        if (!equals(value, mValue)) {
            mValue = value;
            // Binding observers are notified before the change listener.
            notifyChange();
            if (changeListener != null) {
                changeListener.onPropertyChanged(value);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mValue);
    }

    public boolean isEmpty() {
        // Null and "" both count as empty.
        return mValue == null || mValue.isEmpty();
    }

    public void setChangeListener(PropertyChangeListener<String> changeListener) {
        this.changeListener = changeListener != null ? changeListener : value -> {
        };
    }
}
