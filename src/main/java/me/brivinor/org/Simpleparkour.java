/*
 * Runs a pressure-plate parkour course on a Bukkit server and pays finishers through a Vault
 * economy. Stepping on a wooden plate adds a player to the shared static inParkour list. A stone
 * plate removes them and pays the configured reward. A fall of more than three blocks, a gold
 * plate or /spstart sends them to the configured start location and removes them. onEnable needs
 * an economy provider or the plugin disables itself.
 */
package me.brivinor.org;

import java.util.ArrayList;
import java.util.List;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class Simpleparkour extends JavaPlugin implements Listener {
	/**
	 * Players currently on a run; being listed is what lets the stone plate pay out and the fall
	 * check fire.
	 */
	public static List<Player> inParkour = new ArrayList<Player>();
	public static Simpleparkour main;
	/**
	 * Set only by setupEconomy, and stays null when no provider is registered.
	 */
	public static Economy econ = null;

	public void onEnable() {
		main = this;
		getServer().getPluginManager().registerEvents(this, this); // registers
																	// the
																	// events
		saveDefaultConfig(); // creates Config
		this.getCommand("spsetup").setExecutor(new CMD());
		main = this;

		// Without an economy provider a finish could not pay, so the plugin turns itself off here.
		if (!setupEconomy()) {
			// disable the plugin
			getLogger()
					.severe(String.format(
							"Disabled due to no Vault dependency found!",
							getDescription().getName()));
			getServer().getPluginManager().disablePlugin(this);
			return;
		}

	}

	/**
	 * Succeeds only when the Vault plugin is loaded and some service has registered an Economy
	 * provider, which is then kept in econ.
	 */
	private boolean setupEconomy() {
		if (getServer().getPluginManager().getPlugin("Vault") == null) {
			return false;
		}
		RegisteredServiceProvider<Economy> rsp = getServer()
				.getServicesManager().getRegistration(Economy.class);
		if (rsp == null) {
			return false;
		}
		econ = rsp.getProvider();
		return econ != null;
	}

	/**
	 * World name comes first, so "world,10.5,64,-20" gives x 10.5, y 64 and z -20 in the loaded
	 * world named world; fewer than four parts or non-numeric coordinates throw.
	 */
	public Location parseLocation(String coords) { // Takes a String like: WORLD,X,Y,Z
		String[] parts = coords.split(",");
		double x = Double.parseDouble(parts[1]);
		double y = Double.parseDouble(parts[2]);
		double z = Double.parseDouble(parts[3]);
		final World world = Bukkit.getWorld(parts[0]);
		return new Location(world, x, y, z);
	}

	@EventHandler
	public void onStart(PlayerInteractEvent event) {
		Player player = event.getPlayer();
		Action action = event.getAction();

		// PHYSICAL is the action for stepping on a plate, so hand clicks never start a run.
		if (action == Action.PHYSICAL) {
			if (event.getClickedBlock().getType() == Material.WOOD_PLATE) {
				// Plates fire repeatedly while stood on, so this check keeps the player listed
				// once and sends the start message once.
				if (!inParkour.contains(player)) {
					player.sendMessage(getConfig().getString(
							"messages.start"));
					inParkour.add(player);
				}

			}
		}
	}

	@EventHandler
	public void onFinish(PlayerInteractEvent event) {
		Player player = event.getPlayer();
		Action action = event.getAction();

		if (action == Action.PHYSICAL) {
			if (event.getClickedBlock().getType() == Material.STONE_PLATE) {
				// Only listed players are paid, and they are removed before payment, so standing
				// on the plate pays once per run.
				if (inParkour.contains(player)) {
					player.sendMessage(getConfig().getString(
							"messages.finish"));
					inParkour.remove(player);
					player.sendMessage(getConfig().getString(
							"rewardmessage"));
					econ.depositPlayer(player,
							main.getConfig().getDouble("rewards"));
				} else {
					// reached the finish without starting
					player.sendMessage(getConfig().getString(
							"messages.cheater"));
				}
			}
		}
	}

	@EventHandler
	public void onFall(PlayerMoveEvent event) {
		Player player = event.getPlayer();
		if (inParkour.contains(player)) {
			// Fall distance builds up while airborne, so a four-block drop passes 3 mid-fall and
			// sends the player to the start before landing.
			if (player.getFallDistance() > 3) {
				player.sendMessage(ChatColor.RED + getConfig().getString(
						"messages.fail"));
				player.teleport(parseLocation(getConfig().getString(
						"startlocation")));
				inParkour.remove(player);
			}
		}
	}

	@EventHandler
	public void onReset(PlayerInteractEvent event) {
		Player player = event.getPlayer();
		Action action = event.getAction();

		if (action == Action.PHYSICAL) {
			// Gold plates send anyone to the start, listed or not, and end any run in progress.
			if (event.getClickedBlock().getType() == Material.GOLD_PLATE) {
				player.sendMessage(ChatColor.RED + "Teleporting to Parkour Start");
				player.teleport(parseLocation(getConfig().getString(
						"startlocation")));
				inParkour.remove(player);
			}
		}
	}

	
	public boolean onCommand(CommandSender sender, Command cmd,
			String commandLabel, String[] args) {
		// spstart is matched on the command name and the other two on the typed label; none of the
		// three tells the sender about a missing permission.
		if (cmd.getName().equalsIgnoreCase("spstart")) {
			if (sender instanceof Player && sender.hasPermission("prison.sp.start")) {
				final Player player = (Player) sender;
				player.sendMessage(ChatColor.RED + "Teleporting to Parkour Start");
				player.teleport(parseLocation(getConfig().getString(
						"startlocation")));
				inParkour.remove(player);
			}
		}

		if (commandLabel.equalsIgnoreCase("spversion")) {
			if (sender.hasPermission("prison.sp.version")) {
				sender.sendMessage(ChatColor.GREEN + "BriviNor-SimpleParkour Version:" + " "
						+ ChatColor.GOLD + "1.1");
			}
		}
		
		if (commandLabel.equalsIgnoreCase("sphelp")) {
			if (sender.hasPermission("prison.sp.help")) {
				sender.sendMessage(ChatColor.GOLD + "1: /spsetup   - Sets the Parkour Start Area");
				sender.sendMessage(ChatColor.GOLD + "1: /spversion - Shows the current version");
				sender.sendMessage(ChatColor.GOLD + "1: /spspawn   - This feature is comming soon");
			}
		}

		// Returning true tells Bukkit the command was handled, so no usage text is shown.
		return true;
	}
}
