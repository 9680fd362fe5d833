/* Bukkit API stand-in. */
package org.bukkit.command;

import java.util.*;

public class CommandSender {

	String name;
	List<String> permissions;
	public List<String> messages = new ArrayList<>();

	public CommandSender(String name, String... permissions) {
		this.name = name;
		this.permissions = Arrays.asList(permissions);
	}

	public String getName() {
		return name;
	}

	public boolean hasPermission(String permission) {
		// A "*" entry grants every permission; Bukkit itself has no such wildcard.
		return permissions.contains("*") || permissions.contains(permission);
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
		messages.add(message);
	}
}
