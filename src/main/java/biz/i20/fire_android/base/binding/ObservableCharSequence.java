/*
 * Data-binding text holder that stores null as an empty string, so setting null over "" changes
 * nothing. Different text, judged by TextUtils.equals, triggers the listener and then the
 * stored-value update.
 */
package biz.i20.fire_android.base.binding;

import android.databinding.ObservableField;
import android.text.TextUtils;

import com.annimon.stream.function.Consumer;

public class ObservableCharSequence extends ObservableField<CharSequence> {

    private Consumer<CharSequence> mListener = (o) -> {};

    public ObservableCharSequence() {
        super("");
    }

    public ObservableCharSequence(CharSequence value) {
        super(value);
    }

    @Override
    public void set(CharSequence value) {
        CharSequence previous = get();
        if (value == null) value = "";
        if (!TextUtils.equals(previous, value)) {
            // The listener runs before super.set, so get() inside it still returns the previous
            // text.
            mListener.accept(value);
            super.set(value);
        }
    }

    public void setChangeListener(Consumer<CharSequence> mListener) {
        this.mListener = mListener != null ? mListener : o -> {};
    }
}
