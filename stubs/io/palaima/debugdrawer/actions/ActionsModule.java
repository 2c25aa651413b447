// Replaces ActionsModule of debugdrawer's actions module (io.palaima.debugdrawer:debugdrawer-actions),
// which no reachable registry serves: a DebugModule (debugdrawer-base 0.8.0) that lists its actions
// under a title.
package io.palaima.debugdrawer.actions;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.palaima.debugdrawer.base.DebugModuleAdapter;

/**
 * Shows a bold "Actions" title above each action's view, stacked vertically in the order the
 * actions were passed.
 */
public class ActionsModule extends DebugModuleAdapter {
    private final Action[] actions;

    public ActionsModule(Action... actions) {
        this.actions = actions;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        LinearLayout layout = new LinearLayout(parent.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(parent.getContext());
        title.setText("Actions");
        title.setTypeface(Typeface.DEFAULT_BOLD);
        layout.addView(title);
        for (Action action : actions) {
            layout.addView(action.getView(inflater, layout));
        }
        return layout;
    }
}
