// Stand-in for a Bukkit command: its name, and a register that, like Bukkit's, takes a null map.
package org.bukkit.command;

public class Command {
    private final String name;

    public Command(String name) { this.name = name; }

    public String getName() { return name; }

    /**
     * Bukkit's returns a boolean and keeps the map; this keeps nothing.
     */
    public void register(CommandMap commandMap) {}
}
