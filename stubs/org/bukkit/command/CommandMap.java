// Stand-in for Bukkit's command map: a type only.
package org.bukkit.command;

public interface CommandMap {}
