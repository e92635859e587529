// Stand-in for the Bukkit server, with one player.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import lombok.Getter;
import net.milkbowl.vault.economy.Economy;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

@Getter
public class Bukkit {
	private final Economy economy;
	private final Map<String, Command> commands = new HashMap<>();
	private final Player player = new Player();
	private Listener listener;

	public Bukkit(Economy economy) throws Exception {
		this.economy = economy;
		FileConfiguration description = new FileConfiguration("plugin.yml");
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getString("main")).newInstance();
		plugin.setServer(this);
		plugin.setDescription(description);
		for (String name : ((Map<String, ?>) description.get("commands")).keySet()) {
			commands.put(name, new Command(name, plugin));
		}
		plugin.onEnable();
	}

	/**
	 * Any name yields a world; Bukkit gives null for a world that is not loaded.
	 */
	public static World getWorld(String name) {
		return () -> name;
	}

	public Bukkit getPluginManager() {
		return this;
	}

	public Bukkit getServicesManager() {
		return this;
	}

	/**
	 * Keeps only the last listener; Bukkit keeps every registered one.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		this.listener = listener;
	}

	/**
	 * Returns the economy whatever the name; Bukkit looks the plugin up by name.
	 */
	public Object getPlugin(String name) {
		return economy;
	}

	public RegisteredServiceProvider<Economy> getRegistration(Class<Economy> service) {
		return economy == null ? null : () -> economy;
	}

	public void disablePlugin(JavaPlugin plugin) {
		listener = null;
		commands.clear();
	}

	private void call(Object event) throws Exception {
		if (listener != null) {
			for (Method method : listener.getClass().getMethods()) {
				if (Arrays.equals(method.getParameterTypes(), new Class<?>[] {event.getClass()})) {
					method.invoke(listener, event);
				}
			}
		}
	}

	public void play(String... line) throws Exception {
		if (line[0].equals("op")) {
			player.setOp(true);
		} else if (line[0].equals("at")) {
			player.setLocation(new Location(getWorld(line[1]), Double.parseDouble(line[2]),
					Double.parseDouble(line[3]), Double.parseDouble(line[4])));
		} else if (line[0].equals("fall")) {
			player.setFallDistance(Float.parseFloat(line[1]));
			call(new PlayerMoveEvent(player));
		} else if (line[0].startsWith("/")) {
			Command command = commands.get(line[0].substring(1));
			if (command != null) {
				command.getExecutor().onCommand(line.length > 1 ? System.out::println : player, command,
						command.getName(), new String[0]);
			}
		} else {
			call(new PlayerInteractEvent(player, Action.valueOf(line[0]), () -> Material.valueOf(line[1])));
		}
	}

	public static void main(String[] args) throws Exception {
		Bukkit server = new Bukkit(Arrays.asList(args).contains("novault") ? null : (player, amount) -> {
			player.setBalance(player.getBalance() + amount);
			System.out.println("balance " + player.getBalance());
		});
		Scanner input = new Scanner(System.in);
		while (input.hasNextLine()) {
			server.play(input.nextLine().split(" "));
		}
	}
}
