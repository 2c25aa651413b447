/*
 * Base event holding the integer id of the filter entity it concerns.
 */
package ru.zalvero.model.events;

public class FilterEvent {
    private int mEntityId;

    public FilterEvent(int entityId) {
        mEntityId = entityId;
    }

    public int getEntityId() {
        return mEntityId;
    }
}
