/*
 * Relays /staffchat text from a player to every online player who holds the receive permission,
 * tagged with the sender's name. Non-player senders are refused, and players without the use
 * permission get no reply.
 */
package me.bradavio.chatmanagerplusreloaded;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class StaffChat implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)){
			sender.sendMessage("§cYou are not allowed to use that command!");
			return true;
		}
		StringBuilder sb = new StringBuilder();
		Player p = (Player)sender;
		if (!p.hasPermission("chatmanagerplus.staffchat.use")) {
			return true;
		}
		if (args.length == 0) {
			p.sendMessage("§3Use §c/staffchat <message> §3to chat with staff!");
			return true;
		}
		// Appends a space after each argument, so the arguments hi and there become "hi there "
		// with a trailing space.
		for(String s : args){
			sb.append(s+" ");
		}
		String message = sb.toString();
		for (Player player : Bukkit.getServer().getOnlinePlayers()) {
			if (player.hasPermission("chatmanagerplus.staffchat.get")) {
				// Turning & into the section sign lets senders colour their text, for example with
				// &c.
				player.sendMessage("§7[§cStaffChat§7]"+p.getName()+"§7: §f"+message.replace("&", "§"));
			}
		}
		
		return false;
	}
	
}
