/*
 * Cancels player chat while the shared mute flag is set, letting through only senders with the
 * bypass permission and telling the others why.
 */
package me.bradavio.chatmanagerplusreloaded;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatListener implements Listener {

	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		
		Player player = e.getPlayer();
		
		// Chat counts as muted exactly when Main.muted holds the string yes, which the mutechat
		// command toggles.
		if(Main.muted.contains("yes")) {
			if(!player.hasPermission("chatmanagerplus.mute.bypass")) {
			e.setCancelled(true);
			player.sendMessage("§3The chat is currently muted");
			return;
			}
		}
		
	}
	
}
