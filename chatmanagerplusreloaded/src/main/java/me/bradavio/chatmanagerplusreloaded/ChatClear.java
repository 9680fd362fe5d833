/*
 * Handles the clearchat command: a sender holding chatmanagerplus.clear sends 100 empty lines to
 * every online player and then a broadcast naming that sender, while a sender without it only gets
 * a refusal message.
 */
package me.bradavio.chatmanagerplusreloaded;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ChatClear implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		
		if(cmd.getName().equalsIgnoreCase("clearchat")) {
			
			if(!cs.hasPermission("chatmanagerplus.clear")) {
				cs.sendMessage("§cYou don't have permission to clear chat!");
				return false;
			}
			for(Player player : Bukkit.getServer().getOnlinePlayers()) {
				// The 100 blank lines push earlier messages up, out of the part of the chat
				// players can see.
				for(int i = 0; i < 100; i++) {
					player.sendMessage("");
				}
			}
			Bukkit.broadcastMessage("§3Chat has been cleared by §7"+cs.getName());
		}
		
		return false;
		
	}
}
