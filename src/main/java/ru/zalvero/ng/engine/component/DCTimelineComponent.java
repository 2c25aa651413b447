/*
 * Builds a time-range slider from the component object's hour settings and posts a time filter
 * event whenever the user moves its pins. A value of 0 counts as unset: the bounds fall back to 9
 * and 21, the pins to those bounds, and the step to 4.
 */
package ru.zalvero.ng.engine.component;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixretec.R;
import com.ixretec.databinding.ComponentTimelineBinding;

import ru.zalvero.database.object.DCComponentObject;
import ru.zalvero.ng.factory.event.DCEventFactory;

public class DCTimelineComponent extends DCEntityComponent {

    public static final int DEFAULT_TIME_START = 9;
    public static final int DEFAULT_TIME_END = 21;
    public static final int DEFAULT_TIME_STEP = 4;

    public DCTimelineComponent(DCComponentObject componentObject, DCComponent parent) {
        super(componentObject, parent);
    }

    @Override
    public View getView(@NonNull Context context, ViewGroup parent) {
        final ComponentTimelineBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.component_timeline, parent, false);

        final String hour = context.getResources().getString(R.string.short_hour);

        // Each label gets the localized short-hour suffix appended, so the label for 9 reads 9
        // followed by that suffix.
        binding.setFormatter(text -> text.concat(hour));

        int startTime = mComponentObject.getInt("startTime");
        int endTime = mComponentObject.getInt("endTime");
        int leftPinValue = mComponentObject.getInt("left_pin_value");
        int rightPinValue = mComponentObject.getInt("right_pin_value");

        startTime = startTime == 0 ? DEFAULT_TIME_START : startTime;
        endTime = endTime == 0 ? DEFAULT_TIME_END : endTime;
        // Pins fall back to the already resolved bounds, so with nothing configured the selection
        // covers the whole 9 to 21 range.
        leftPinValue = leftPinValue == 0 ? startTime : leftPinValue;
        rightPinValue = rightPinValue == 0 ? endTime : rightPinValue;

        // The slider reports pin values as strings, which are parsed back to ints for the event.
        binding.setOnChangeListener((rangeBar, leftPinIndex, rightPinIndex, leftPinValue1, rightPinValue1) -> {
            post(DCEventFactory.createFilterEventTimeEvent(Integer.parseInt(leftPinValue1), Integer.parseInt(rightPinValue1)));
        });

        binding.setStartTime(startTime);
        binding.setEndTime(endTime);
        binding.setLeftPinValue(leftPinValue);
        binding.setRightPinValue(rightPinValue);
        // timeStep is read twice, and a stored 0 gives a step of 4.
        binding.setTimeInterval(mComponentObject.getInt("timeStep") == 0 ? DEFAULT_TIME_STEP : mComponentObject.getInt("timeStep"));

        return binding.getRoot();
    }

}
