package ru.zalvero.util;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import io.palaima.debugdrawer.actions.Action;

/**
 * A debug drawer switch whose state can be set from code (setValue) without calling the listener;
 * only the user's toggles reach it.
 */
public class AdvancedSwitchAction implements Action {

    public interface Listener {
        void onCheckedChanged(boolean value);
    }

    private final String name;
    private final Listener listener;
    private final boolean shouldEmitFirstValue;
    private boolean value;
    private Switch switchButton;

    public AdvancedSwitchAction(String name, Listener listener) {
        this(name, listener, false);
    }

    /**
     * @param shouldEmitFirstValue whether the listener gets the value the switch shows when its
     *                             view is made
     */
    public AdvancedSwitchAction(String name, Listener listener, boolean shouldEmitFirstValue) {
        this.name = name;
        this.listener = listener;
        this.shouldEmitFirstValue = shouldEmitFirstValue;
    }

    public void setValue(boolean value) {
        this.value = value;
        if (switchButton != null) {
            switchButton.setOnCheckedChangeListener(null);
            switchButton.setChecked(value);
            switchButton.setOnCheckedChangeListener((button, checked) -> onUserChange(checked));
        }
    }

    private void onUserChange(boolean checked) {
        value = checked;
        listener.onCheckedChanged(checked);
    }

    @Override
    public View getView(LayoutInflater inflater, LinearLayout parent) {
        switchButton = new Switch(parent.getContext());
        switchButton.setText(name);
        switchButton.setChecked(value);
        switchButton.setOnCheckedChangeListener((button, checked) -> onUserChange(checked));
        if (shouldEmitFirstValue) {
            listener.onCheckedChanged(value);
        }
        return switchButton;
    }
}
