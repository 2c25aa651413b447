/*
 * Event that carries an entity id from FilterEvent plus whether that filter entry is checked.
 */
package ru.zalvero.model.events;

public class FilterCheckEvent extends FilterEvent {
    private boolean mChecked;

    public FilterCheckEvent(int entityId, boolean checked) {
        super(entityId);
        mChecked = checked;
    }

    public boolean isChecked() {
        return mChecked;
    }
}
