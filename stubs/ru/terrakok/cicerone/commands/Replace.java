// Replaces Cicerone (ru.terrakok.cicerone), not served by any registry: the "replace the screen" command.
package ru.terrakok.cicerone.commands;

/**
 * Puts the screen named by the key in place of the current one.
 */
public class Replace implements Command {
    private final String screenKey;
    private final Object transitionData;

    public Replace(String screenKey, Object transitionData) {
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
