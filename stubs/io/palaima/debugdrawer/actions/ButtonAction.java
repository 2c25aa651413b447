// Replaces ButtonAction of debugdrawer's actions module (io.palaima.debugdrawer:debugdrawer-actions),
// which no reachable registry serves: a button that calls its listener when clicked.
package io.palaima.debugdrawer.actions;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

public class ButtonAction implements Action {
    private final String name;
    private final Listener listener;

    public ButtonAction(String name, Listener listener) {
        this.name = name;
        this.listener = listener;
    }

    @Override
    public View getView(LayoutInflater inflater, LinearLayout parent) {
        Button button = new Button(parent.getContext());
        button.setText(name);
        button.setOnClickListener(v -> listener.onClick());
        return button;
    }

    public interface Listener {
        void onClick();
    }
}
