// Stand-in for Bukkit.
package org.bukkit.command;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * Bukkit keeps the executor on PluginCommand, not on Command.
 */
@Data
@AllArgsConstructor
public class Command {
	private final String name;
	private CommandExecutor executor;
}
