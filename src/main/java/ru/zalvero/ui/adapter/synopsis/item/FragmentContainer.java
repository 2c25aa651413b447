/*
 * Contract for anything that can hand back a Synopsis on request.
 */
package ru.zalvero.ui.adapter.synopsis.item;

import ru.zalvero.model.synopsis.Synopsis;

public interface FragmentContainer {
    Synopsis getSynopsis();
}
