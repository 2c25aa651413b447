// Replaces Cicerone (ru.terrakok.cicerone), not served by any registry: the navigator interface.
package ru.terrakok.cicerone;

import ru.terrakok.cicerone.commands.Command;

/**
 * Carries out navigation commands on the screen that holds it.
 */
public interface Navigator {
    void applyCommand(Command command);
}
