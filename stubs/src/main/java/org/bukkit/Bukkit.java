/* Bukkit API and server stand-in. */
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {

	static Bukkit server;
	public List<Player> players = new ArrayList<>();
	public CommandSender console = new CommandSender("console", "*");
	public Map<String, Command> commands = new HashMap<>();
	List<Listener> listeners = new ArrayList<>();

	public Bukkit() throws Exception {
		server = this;
		Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin)Class.forName((String)yml.get("main")).getConstructor().newInstance();
		Map<String, Map<String, List<String>>> declared = (Map)yml.get("commands");
		for(String name : declared.keySet()) {
			Command command = new Command(name);
			command.setExecutor((CommandExecutor)plugin);
			commands.put(name, command);
			for(String alias : declared.get(name).getOrDefault("aliases", List.of())) {
				commands.put(alias, command);
			}
		}
		plugin.onEnable();
	}

	public static Bukkit getServer() {
		return server;
	}

	public static Bukkit getPluginManager() {
		return server;
	}

	public static void broadcastMessage(String message) {
		for(Player player : server.players) {
			player.sendMessage(message);
		}
		server.console.sendMessage(message);
	}

	public List<Player> getOnlinePlayers() {
		// Returns the live mutable list, unlike Bukkit's unmodifiable collection.
		return players;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public void dispatch(CommandSender sender, String line) {
		String[] words = line.substring(1).split(" ");
		Command command = commands.get(words[0]);
		// The result is ignored here, whereas Bukkit sends the command's usage text when an
		// executor returns false.
		command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public void chat(Player player, String text) throws Exception {
		AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player);
		for(Listener listener : listeners) {
			// Every @EventHandler method gets this event at once, whatever its parameter type;
			// Bukkit matches handlers by event type.
			for(Method method : listener.getClass().getMethods()) {
				if(method.isAnnotationPresent(EventHandler.class)) {
					method.invoke(listener, event);
				}
			}
		}
		if(!event.isCancelled()) {
			broadcastMessage("<" + player.getName() + "> " + text);
		}
	}

	public static void main(String[] args) throws Exception {
		Bukkit server = new Bukkit();
		for(String arg : args) {
			String[] part = (arg + ":").split(":", -1);
			server.players.add(new Player(part[0], part[1].split(",")));
		}
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()) {
			String line = in.nextLine();
			if(line.startsWith("/")) {
				server.dispatch(server.console, line);
				continue;
			}
			String[] part = line.split(": ", 2);
			Player player = server.players.stream().filter(p -> p.getName().equals(part[0])).findFirst().get();
			if(part[1].startsWith("/")) {
				server.dispatch(player, part[1]);
			} else {
				server.chat(player, part[1]);
			}
		}
	}
}
