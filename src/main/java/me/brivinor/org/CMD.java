/*
 * Records the sending player's position as the parkour start: a player with the permission gets
 * world and coordinates written into the config shared through Simpleparkour.main, then saved.
 */
package me.brivinor.org;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD implements CommandExecutor {
	public boolean onCommand(CommandSender sender, Command cmd,
			String commandLabel, String[] args) {
		if (sender instanceof Player && sender.hasPermission("prison.sp.setup")) {
			Location loc = ((Player) sender).getLocation();
			// The value is plain text "world,x,y,z": world w at 1,2,3 gives "w,1.0,2.0,3.0",
			// because doubles concatenate with a decimal point.
			Simpleparkour.main.getConfig().set("startlocation", loc.getWorld().getName()
					+ "," + loc.getX() + "," + loc.getY() + "," + loc.getZ());
			Simpleparkour.main.saveConfig();
			sender.sendMessage(ChatColor.GREEN + "Parkour start set");
		}
		// Returns true even when the sender is refused, so a console or unpermitted player gets no
		// reply.
		return true;
	}
}
