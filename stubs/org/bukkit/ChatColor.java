// Stand-in for Bukkit.
package org.bukkit;

/**
 * Holds only three of Bukkit's many colors, unlike the real enum.
 */
public enum ChatColor {
	RED, GREEN, GOLD;

	public String toString() {
		return "\u00a7" + "ca6".charAt(ordinal());
	}
}
