// Stand-in for Bukkit.
package org.bukkit.event.player;

import lombok.Value;

import org.bukkit.entity.Player;

/**
 * No from or to location and no cancelling, unlike Bukkit's.
 */
@Value
public class PlayerMoveEvent {
	Player player;
}
