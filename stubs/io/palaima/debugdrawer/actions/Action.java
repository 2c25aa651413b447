// Replaces Action of debugdrawer's actions module (io.palaima.debugdrawer:debugdrawer-actions), which
// no reachable registry serves: one row that ActionsModule shows in the debug drawer.
package io.palaima.debugdrawer.actions;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

public interface Action {
    View getView(LayoutInflater inflater, LinearLayout parent);
}
