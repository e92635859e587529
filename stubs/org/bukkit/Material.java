// Stand-in for Bukkit.
package org.bukkit;

public enum Material {
	WOOD_PLATE, STONE_PLATE, GOLD_PLATE
}
