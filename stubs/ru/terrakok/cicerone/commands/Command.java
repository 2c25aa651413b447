// Replaces Cicerone (ru.terrakok.cicerone), not served by any registry: a navigation command.
package ru.terrakok.cicerone.commands;

/**
 * One navigation step, issued by the Router and carried out by a Navigator.
 */
public interface Command {
}
