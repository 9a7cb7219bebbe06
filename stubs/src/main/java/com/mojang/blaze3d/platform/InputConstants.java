// Stand-in for Minecraft.
package com.mojang.blaze3d.platform;

import java.util.HashMap;
import java.util.HashSet;

public class InputConstants {
	public static final HashSet<Integer> HELD_KEYS = new HashSet<>();
	private static final HashMap<Integer, Key> KEYS = new HashMap<>();

	/**
	 * Ignores scanCode, which Minecraft uses when keyCode is -1.
	 */
	public static Key m_84827_(int keyCode, int scanCode) {
		return KEYS.computeIfAbsent(keyCode, Key::new);
	}

	public record Key(int value) {
	}
}
