// Replaces Cicerone (ru.terrakok.cicerone), not served by any registry: the "open a screen" command.
package ru.terrakok.cicerone.commands;

/**
 * Opens the screen named by the key on top of the current one.
 */
public class Forward implements Command {
    private final String screenKey;
    private final Object transitionData;

    public Forward(String screenKey, Object transitionData) {
        this.screenKey = screenKey;
        this.transitionData = transitionData;
    }

    public String getScreenKey() {
        return screenKey;
    }

    public Object getTransitionData() {
        return transitionData;
    }
}
