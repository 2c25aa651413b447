/*
 * Pushes stored values into one range bar through four guarded calls, scheduling updates through a
 * dirty-flag word guarded by synchronizing on this. Each setter stores its value, sets its own
 * bit, notifies observers and requests a rebind: right pin 0x1, formatter 0x2, interval 0x4,
 * listener 0x8, left pin 0x10, start 0x20, end 0x40. invalidateAll sets 0x80. executeBindings
 * takes and clears the word, then makes each range bar call whose mask shares a bit with it.
 */
package com.ixretec.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.appyvet.rangebar.IRangeBarFormatter;

import ru.zalvero.ui.widget.rangebar.ZalveroRangeBar;
import ru.zalvero.util.BindingAdapters;

/**
 * All seven variables feed the single ZalveroRangeBar.
 */
public class ComponentTimelineBindingImpl extends ComponentTimelineBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no include or id tables, so both views are found through their binding tags
        // alone.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final FrameLayout rootContainer;
    @NonNull
    private final ZalveroRangeBar rangeBar;

    public ComponentTimelineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root FrameLayout and 1 is the range bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ComponentTimelineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked, which is why onFieldChange
        // has no cases.
        super(bindingComponent, root, 0
        );
        // initialize components
        this.rootContainer = (FrameLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.rangeBar = (ZalveroRangeBar) bindings[1];
        // Both tags are cleared after mapping, so neither view keeps the binding marker.
        this.rangeBar.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 lies outside all seven setter bits. Every mask in executeBindings includes it,
            // so an invalidation reapplies all four range bar calls.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Matches the id against the seven ids this layout declares; an unknown id returns false
        // and changes nothing. Integer values are unboxed, so passing null for an int variable
        // throws NullPointerException.
        boolean variableSet = true;
        if (78 == variableId) {
            setRightPinValue((Integer) variable);
        } else if (38 == variableId) {
            setFormatter((IRangeBarFormatter) variable);
        } else if (66 == variableId) {
            setTimeInterval((Integer) variable);
        } else if (55 == variableId) {
            setOnChangeListener((ru.zalvero.ui.widget.rangebar.ZalveroRangeBar.OnRangeBarChangeListenerFormatted) variable);
        } else if (73 == variableId) {
            setLeftPinValue((Integer) variable);
        } else if (68 == variableId) {
            setStartTime((Integer) variable);
        } else if (89 == variableId) {
            setEndTime((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRightPinValue(int RightPinValue) {
        this.mRightPinValue = RightPinValue;
        synchronized (this) {
            // The bits for the pins and the range ends are grouped into mask 0xf1 in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id that setVariable matched for this property, before the rebind
        // is requested.
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void setFormatter(@Nullable IRangeBarFormatter Formatter) {
        this.mFormatter = Formatter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setTimeInterval(int TimeInterval) {
        this.mTimeInterval = TimeInterval;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setOnChangeListener(@Nullable ru.zalvero.ui.widget.rangebar.ZalveroRangeBar.OnRangeBarChangeListenerFormatted OnChangeListener) {
        this.mOnChangeListener = OnChangeListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setLeftPinValue(int LeftPinValue) {
        this.mLeftPinValue = LeftPinValue;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setStartTime(int StartTime) {
        this.mStartTime = StartTime;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setEndTime(int EndTime) {
        this.mEndTime = EndTime;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Swapping the word to zero under the lock means a setter that runs mid-pass sets a
            // new bit and triggers another pass instead of being absorbed.
            mDirtyFlags = 0;
        }
        int rightPinValue = mRightPinValue;
        IRangeBarFormatter formatter = mFormatter;
        int timeInterval = mTimeInterval;
        ru.zalvero.ui.widget.rangebar.ZalveroRangeBar.OnRangeBarChangeListenerFormatted onChangeListener = mOnChangeListener;
        int leftPinValue = mLeftPinValue;
        int startTime = mStartTime;
        int endTime = mEndTime;

        // 0x84 is the interval bit plus the invalidate bit.
        if ((dirtyFlags & 0x84L) != 0) {
            BindingAdapters.RangeBarAdapters.setNumbersInterval(this.rangeBar, timeInterval);
        }
        // 0x82 is the formatter bit plus the invalidate bit; a null formatter is passed through as
        // is.
        if ((dirtyFlags & 0x82L) != 0) {
            this.rangeBar.setFormatter(formatter);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.rangeBar.setOnRangeBarChangeListenerFormatted(onChangeListener);
        }
        // 0xf1 combines right pin 0x1, left pin 0x10, start 0x20, end 0x40 and invalidate 0x80.
        // Setting only the start time leaves dirty 0x20: 0x20 & 0xf1 is nonzero, while 0x84, 0x82
        // and 0x88 each give zero, so only this call runs.
        if ((dirtyFlags & 0xf1L) != 0) {
            BindingAdapters.RangeBarAdapters.setNumbersAndPins(this.rangeBar, startTime, endTime, leftPinValue, rightPinValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
