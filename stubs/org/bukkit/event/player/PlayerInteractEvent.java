// Stand-in for Bukkit.
package org.bukkit.event.player;

import lombok.Value;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;

/**
 * Unlike Bukkit's, this event has no item, face or cancelling.
 */
@Value
public class PlayerInteractEvent {
	Player player;
	Action action;
	Block clickedBlock;
}
