/*
 * Serves as the plugin's entry point: on enable it registers the chat listener, gives each of the
 * clearchat, mutechat and staffchat commands its own executor, and writes the default config to
 * disk. It also answers the chatmanagerplus command itself, but only for senders with the admin
 * permission, showing a banner when given no arguments and a command list for help.
 */
package me.bradavio.chatmanagerplusreloaded;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements CommandExecutor {

	/**
	 * Holds the shared mute state: the list containing yes means chat is muted; ChatMute adds and
	 * removes the entry and ChatListener checks it on every chat event.
	 */
	public static List<String> muted = new ArrayList<String>();
	
	public void onEnable() {
		Bukkit.getPluginManager().registerEvents(new ChatListener(), this);
		getCommand("clearchat").setExecutor(new ChatClear());
		getCommand("mutechat").setExecutor(new ChatMute());
		getCommand("staffchat").setExecutor(new StaffChat());
		// copyDefaults merges the bundled defaults into the loaded config, so the saveConfig call
		// that follows writes them out.
		getConfig().options().copyDefaults(true);
		saveConfig();

	}
	
	@Override
	public boolean onCommand(CommandSender p, Command cmd, String label, String[] args) {
		
		if(cmd.getName().equalsIgnoreCase("chatmanagerplus")) {
			if(!p.hasPermission("chatmanagerplus.admin")) {
				p.sendMessage("§cSorry, you don't have permission to use that command!");
				return true;
			}
			if(args.length == 0) {
				p.sendMessage("§7§m------------§7[§3ChatManagerPlus§7]§7§m------------");
				p.sendMessage("");
				p.sendMessage("§3Author: §7Plugwright");
				p.sendMessage("§3Version: §72.0");
				p.sendMessage("");
				p.sendMessage("§3Use: §7/cmp help");
				p.sendMessage("");
				p.sendMessage("§7§m------------§7[§3ChatManagerPlus§7]§7§m------------");
			}
			// Any first argument other than help sends nothing further and still ends at the final
			// return true.
			if(args.length > 0 && args[0].equalsIgnoreCase("help")) {
				p.sendMessage("§7§m------------§7[§3ChatManagerPlus§7]§7§m------------");
				p.sendMessage("");
				p.sendMessage("§3/mutechat §7- Use that command for mute chat!");
				p.sendMessage("§3/clearchat §7- Use that command for clear chat!");
				p.sendMessage("§3/staffchat §7- Use that command to chat with online staff!");
				p.sendMessage("§3/cmp delay <seconds> §7- Use that command for delay beetwen messages! §cSOON");
				p.sendMessage("");
				p.sendMessage("§7§m------------§7[§3ChatManagerPlus§7]§7§m------------");
				return true;
			}
			
		}
		
		// Returning true tells Bukkit the command was handled, so it never prints the usage text.
		return true;
	}
	
}
