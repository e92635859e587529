// Stand-in for Bukkit: a player who prints what it is sent.
package org.bukkit.entity;

import lombok.Getter;
import lombok.Setter;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;

@Getter
@Setter
public class Player implements CommandSender {
	private boolean op;
	private Location location = new Location(Bukkit.getWorld("world"), 0, 64, 0);
	private float fallDistance;
	private double balance;
	private String lastMessage;

	public void sendMessage(String message) {
		System.out.println(message);
		lastMessage = message;
	}

	/**
	 * Returns op status alone; Bukkit also weighs permission attachments and defaults.
	 */
	public boolean hasPermission(String permission) {
		return op;
	}

	public void teleport(Location location) {
		this.location = location;
		System.out.println("at " + location.getWorld().getName() + " " + location.getX() + " "
				+ location.getY() + " " + location.getZ());
	}
}
