/*
 * String field for data binding that never hands out null from get, can travel in a Parcel or be
 * serialized, and reports each change to one listener. Numbers and other objects are stored as
 * their String.valueOf text, and convertToString lets a layout binding use it where a String is
 * expected.
 */
package ru.zalvero.base.databinding.model;

import android.databinding.BindingConversion;
import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import java.io.Serializable;

public class ObservableString extends ObservableField<String> implements Parcelable, Serializable {

    public static final Creator<ObservableString> CREATOR = new Creator<ObservableString>() {
        @Override
        public ObservableString createFromParcel(Parcel in) {
            return new ObservableString(in.readString());
        }

        @Override
        public ObservableString[] newArray(int size) {
            return new ObservableString[size];
        }
    };

    static final long serialVersionUID = 1;
    /**
     * A transient field is not restored on deserialization, and this initializer does not run
     * then, so it stays null until setChangeListener is called; set checks for that.
     */
    private transient PropertyChangeListener<String> mListener = s -> {};

    public ObservableString() {
        super("");
    }

    public ObservableString(double value) {
        super(String.valueOf(value));
    }

    public ObservableString(int value) {
        super(String.valueOf(value));
    }

    public ObservableString(Object value) {
        super(String.valueOf(value));
    }

    public ObservableString(String value) {
        super(value);
    }

    /**
     * Null-safe equality: two nulls are equal, while null and any object are not.
     */
    public static boolean equals(Object o1, Object o2) {
        return o1 == o2 || (o1 != null && o1.equals(o2));
    }

    @BindingConversion
    public static String convertToString(ObservableString string) {
        return string.get();
    }

    @Override
    public void set(String value) {
        // Compares against get(), which maps null to "": set(null) over "" stores null and fires
        // the listener with null, while set("") over a stored null changes nothing.
        if (!equals(value, get())) {
            super.set(value);
            if (mListener != null) mListener.onPropertyChanged(value);
        }
    }

    public void set(int value) {
        set(String.valueOf(value));
    }

    /**
     * For example 2 is stored as "2.0", following String.valueOf.
     */
    public void set(double value) {
        set(String.valueOf(value));
    }

    /**
     * A null CharSequence becomes the text "null", not an empty string.
     */
    public void set(CharSequence value) {
        set(String.valueOf(value));
    }

    @Override
    @NonNull
    public String get() {
        String result = super.get();
        return result == null ? "" : result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(get());
    }

    public boolean isEmpty() {
        return get() == null || get().isEmpty();
    }

    public void setChangeListener(PropertyChangeListener<String> listener) {
        mListener = listener == null ? s -> {} : listener;
    }
}
