// Stand-in for Bukkit: a plugin, given its server and plugin.yml.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import lombok.Getter;
import lombok.Setter;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.configuration.file.FileConfiguration;

@Getter
@Setter
public abstract class JavaPlugin implements CommandExecutor {
	private Bukkit server;
	private FileConfiguration description, config;

	public abstract void onEnable();

	public Logger getLogger() {
		return Logger.getGlobal();
	}

	public Command getCommand(String name) {
		return server.getCommands().get(name);
	}

	public void saveDefaultConfig() {
		config = new FileConfiguration("config.yml");
	}

	/**
	 * Empty here; Bukkit writes the config to config.yml in the data folder.
	 */
	public void saveConfig() {
	}
}
