/*
 * Drives the plugin through an in-memory server that loads it from plugin.yml, sends commands and
 * chat as four players with different permission sets, and checks the messages each one records.
 * JUnit builds a new instance for every test, so the players start with empty message lists, and
 * load then creates a new server holding them.
 */
package me.bradavio.chatmanagerplusreloaded;

import static org.junit.Assert.*;

import java.util.*;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.*;

public class ChatManagerPlusTest {

	Bukkit server;
	/**
	 * The "*" entry makes hasPermission true for any node, so admin passes every check.
	 */
	Player admin = new Player("admin", "*");
	Player mod = new Player("mod", "chatmanagerplus.mute", "chatmanagerplus.staffchat.use");
	Player staff = new Player("staff", "chatmanagerplus.mute.bypass", "chatmanagerplus.staffchat.get");
	Player guest = new Player("guest");

	@Before
	public void load() throws Exception {
		server = new Bukkit();
		server.players.addAll(List.of(admin, mod, staff, guest));
	}

	/**
	 * Throws IndexOutOfBoundsException if the player has received nothing yet.
	 */
	String last(Player player) {
		return player.messages.get(player.messages.size() - 1);
	}

	@Test
	public void panelAndHelp() {
		server.dispatch(server.console, "/cmp");
		// Index 3 is the fourth line the panel sends to the console.
		assertEquals("§3Version: §72.0", server.console.messages.get(3));
		server.dispatch(admin, "/cmp help");
		assertEquals("§3/clearchat §7- Use that command for clear chat!", admin.messages.get(3));
		server.dispatch(guest, "/chatmanagerplus");
		assertEquals("§cSorry, you don't have permission to use that command!", last(guest));
	}

	@Test
	public void muteChat() throws Exception {
		server.dispatch(guest, "/mutechat");
		assertEquals("§cYou don't have permission to mute chat!", last(guest));
		server.dispatch(mod, "/mutechat");
		server.chat(guest, "hello");
		// While chat is muted, guest's message is not broadcast and guest gets the muted notice
		// instead.
		assertEquals("§3The chat is currently muted", last(guest));
		// Staff holds chatmanagerplus.mute.bypass, so its message still reaches other players such
		// as mod.
		server.chat(staff, "hi");
		assertEquals("<staff> hi", last(mod));
		server.dispatch(mod, "/mutechat");
		server.chat(guest, "hello");
		assertEquals("<guest> hello", last(staff));
	}

	@Test
	public void staffChat() {
		server.dispatch(mod, "/staffchat &amessage");
		// The expected line shows &a turned into §a and a space appended after the message text.
		assertEquals("§7[§cStaffChat§7]mod§7: §f§amessage ", last(staff));
		// Guest lacks chatmanagerplus.staffchat.get, so it receives nothing from staff chat.
		assertTrue(guest.messages.isEmpty());
		server.dispatch(mod, "/staffchat");
		assertEquals("§3Use §c/staffchat <message> §3to chat with staff!", last(mod));
		server.dispatch(server.console, "/staffchat hi");
		// The console holds "*", so this refusal cannot come from a missing permission.
		assertTrue(server.console.messages.contains("§cYou are not allowed to use that command!"));
	}

	@Test
	public void clearChat() {
		server.dispatch(guest, "/clearchat");
		assertEquals("§cYou don't have permission to clear chat!", last(guest));
		server.dispatch(admin, "/clearchat");
		for(Player player : server.players) {
			// Every player, the admin included, must hold 100 blank lines, with the broadcast
			// naming admin as the last message.
			assertEquals(100, Collections.frequency(player.messages, ""));
			assertEquals("§3Chat has been cleared by §7admin", last(player));
		}
	}
}
