/*
 * Callback contract for showing, hiding or toggling a toolbar.
 */
package ru.zalvero.interfaces;

public interface ToolbarVisibilityListener {
    void showToolbar();
    void hideToolbar();
    void toggleToolbar();
}
