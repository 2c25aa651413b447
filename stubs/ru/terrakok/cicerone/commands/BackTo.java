// Replaces Cicerone (ru.terrakok.cicerone), not served by any registry: the "back to a screen" command.
package ru.terrakok.cicerone.commands;

/**
 * Goes back to the screen with the given key; a null key goes back to the first screen.
 */
public class BackTo implements Command {
    private final String screenKey;

    public BackTo(String screenKey) {
        this.screenKey = screenKey;
    }

    public String getScreenKey() {
        return screenKey;
    }
}
