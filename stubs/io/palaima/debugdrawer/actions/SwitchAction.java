// Replaces SwitchAction of debugdrawer's actions module (io.palaima.debugdrawer:debugdrawer-actions),
// which no reachable registry serves: a named switch that reports each change to its listener.
package io.palaima.debugdrawer.actions;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

public class SwitchAction implements Action {
    private final String name;
    private final Listener listener;

    public SwitchAction(String name, Listener listener) {
        this.name = name;
        this.listener = listener;
    }

    @Override
    public View getView(LayoutInflater inflater, LinearLayout parent) {
        Switch view = new Switch(parent.getContext());
        view.setText(name);
        view.setOnCheckedChangeListener((button, isChecked) -> listener.onCheckedChanged(isChecked));
        return view;
    }

    public interface Listener {
        void onCheckedChanged(boolean value);
    }
}
