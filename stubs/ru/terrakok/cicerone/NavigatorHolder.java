// Replaces Cicerone (ru.terrakok.cicerone), not served by any registry: where a screen attaches its navigator.
package ru.terrakok.cicerone;

/**
 * A screen sets its navigator here while it is active and removes it when it is not.
 */
public interface NavigatorHolder {
    void setNavigator(Navigator navigator);

    void removeNavigator();
}
