/*
 * Relays a player's command arguments as a staff chat line to every online player who holds the
 * receive permission; console and other non-player senders are refused.
 */
package me.bradavio.chatmanagerplusreloaded;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class StaffChat implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String alias, String[] args){
		if(!(sender instanceof Player)){
			sender.sendMessage("§cYou are not allowed to use that command!"); return true;
		}
		StringBuilder builder = new StringBuilder();
		Player senderPlayer = (Player)sender;
		// Players lacking the use permission get no reply at all.
		if(!senderPlayer.hasPermission("chatmanagerplus.staffchat.use"))
			return true;
		if(args.length == 0){
			senderPlayer.sendMessage("§3Use §c/staffchat <message> §3to chat with staff!");
			return true;
		}
		// Each argument gets a trailing space, so args "hi","all" become "hi all ".
		for(String arg : args){
			builder.append(arg + " ");
		}
		String message = builder.toString(); 
		for(Player player : Bukkit.getServer().getOnlinePlayers()){
			if(player.hasPermission("chatmanagerplus.staffchat.receive")){
				// Only the message text has & turned into §, not the sender's name.
				player.sendMessage("§7[§cStaffChat§7]" + senderPlayer.getName() + "§7: §f" + message.replace("&","§"));
			}
		}
		
		return false;
	}
	
	

}
