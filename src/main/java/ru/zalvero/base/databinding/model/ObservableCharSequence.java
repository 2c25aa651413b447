/*
 * Holds a CharSequence for data binding, stores null writes as empty text, and calls one optional
 * consumer only when the stored characters change.
 */
package ru.zalvero.base.databinding.model;

import android.databinding.ObservableField;
import android.text.TextUtils;

import com.annimon.stream.function.Consumer;

public class ObservableCharSequence extends ObservableField<CharSequence> {
    private Consumer<CharSequence> mListener = charSequence -> {};

    public ObservableCharSequence() {
        super("");
    }

    public ObservableCharSequence(CharSequence value) {
        super(value);
    }

    @Override
    public void set(CharSequence value) {
        CharSequence oldValue = get();
        super.set(value == null ? "" : value);
        // TextUtils.equals compares content, so writing an equal but distinct CharSequence never
        // reaches mListener.
        if (!TextUtils.equals(oldValue, get())) {
            mListener.accept(get());
        }
    }

    public void setChangeListener(Consumer<CharSequence> listener) {
        mListener = listener == null ? charSequence -> {} : listener;
    }
}
