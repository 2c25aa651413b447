/*
 * Event that carries an entity id from FilterEvent plus whether that filter entry is expanded.
 */
package ru.zalvero.model.events;

public class FilterExpandEvent extends FilterEvent {
    private boolean mExpanded;

    public FilterExpandEvent(int entityId, boolean expanded) {
        super(entityId);
        mExpanded = expanded;
    }

    public boolean isExpanded() {
        return mExpanded;
    }
}
