/*
 * Drives the plugin through the stub server with the same space-separated lines its main method
 * reads from standard input, using an economy that adds each deposit to the player's balance.
 */
package me.brivinor.org;

import static org.junit.Assert.assertEquals;

import org.bukkit.Bukkit;
import org.junit.Test;

public class SimpleparkourTest {
	private Bukkit server;

	public SimpleparkourTest() throws Exception {
		server = new Bukkit((player, amount) -> player.setBalance(player.getBalance() + amount));
	}

	/**
	 * Plays each line through Bukkit.play in order, then returns the player's x.
	 */
	private double x(String... lines) throws Exception {
		for (String line : lines) {
			server.play(line.split(" "));
		}
		return server.getPlayer().getLocation().getX();
	}

	@Test
	public void runPaysOnceAndEndsOnFall() throws Exception {
		// Two STONE_PLATE steps in one run still leave a balance of 100, and x ends at 0 though
		// "at w 9 9 9" put it at 9.
		assertEquals(0, x("PHYSICAL WOOD_PLATE", "at w 9 9 9", "fall 3", "PHYSICAL STONE_PLATE",
				"PHYSICAL STONE_PLATE", "PHYSICAL WOOD_PLATE", "fall 4", "PHYSICAL STONE_PLATE"), 0);
		assertEquals(100, server.getPlayer().getBalance(), 0);
	}

	@Test
	public void startIsSetAndReached() throws Exception {
		// Without op the player is refused, and a trailing word sends the command from a console
		// lambda instead, so x stays 9.
		assertEquals(9, x("at w 9 9 9", "/spstart", "/spsetup", "/spstart console",
				"/spsetup console"), 0);
		assertEquals(0, x("at w 5 5 5", "PHYSICAL GOLD_PLATE"), 0);
		// Once op, /spsetup at x 1 stores the start, and /spstart brings the player back to x 1.
		assertEquals(1, x("op", "at w 1 2 3", "/spsetup", "at w 5 5 5", "/spstart", "/spversion"), 0);
		assertEquals("\u00a7aBriviNor-SimpleParkour Version: \u00a761.1", server.getPlayer().getLastMessage());
	}

	@Test
	public void withoutVaultNothingAnswers() throws Exception {
		server = new Bukkit(null);
		x("PHYSICAL WOOD_PLATE");
		assertEquals(null, server.getPlayer().getLastMessage());
	}
}
