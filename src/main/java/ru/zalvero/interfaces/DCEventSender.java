/*
 * Lets a caller hand an EventObject to an implementation through postEvent.
 */
package ru.zalvero.interfaces;

import ru.zalvero.ng.model.EventObject;

public interface DCEventSender {

    void postEvent(EventObject event);

}
