/* Bukkit API stand-in. */
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;

public class JavaPlugin {

	public void onEnable() {
	}

	public Command getCommand(String name) {
		return Bukkit.getServer().commands.get(name);
	}

	public FileConfiguration getConfig() {
		// A new object on every call; Bukkit returns one shared config.
		return new FileConfiguration();
	}

	public void saveConfig() {
	}

	public static class FileConfiguration {

		public FileConfiguration options() {
			return this;
		}

		public void copyDefaults(boolean copyDefaults) {
		}
	}
}
