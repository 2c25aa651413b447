// Replaces Cicerone (ru.terrakok.cicerone), not served by any registry: the "go back" command.
package ru.terrakok.cicerone.commands;

/**
 * Closes the current screen; on the first screen it leaves the activity.
 */
public class Back implements Command {
}
