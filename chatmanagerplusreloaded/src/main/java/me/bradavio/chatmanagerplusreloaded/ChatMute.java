/*
 * Handles /mutechat by flipping the shared mute flag that the chat listener reads, then announcing
 * the new state and the sender's name to everyone online.
 */
package me.bradavio.chatmanagerplusreloaded;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class ChatMute implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		
		if(cmd.getName().equalsIgnoreCase("mutechat")) {
			
			// Senders without the permission get only the denial, and the flag is left unchanged.
			if(!cs.hasPermission("chatmanagerplus.mute")) {
				cs.sendMessage("§cYou don't have permission to mute chat!");
				return false;
			}
			
			
			// Adding yes only when it is absent keeps at most one copy in the list, so a single
			// remove is enough to unmute.
			if(!Main.muted.contains("yes")) {
				Main.muted.add("yes");
				Bukkit.broadcastMessage("§3Chat has been muted by §7"+cs.getName());
			}
			
			else {
				Main.muted.remove("yes");
				Bukkit.broadcastMessage("§3Chat has been unmuted by §7"+cs.getName());
			}
			
		}
		
		return false;
		
	}
}
