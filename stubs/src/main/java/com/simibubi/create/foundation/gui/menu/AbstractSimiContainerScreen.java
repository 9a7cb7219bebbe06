// Stand-in for Create, and for Minecraft's Screen.
package com.simibubi.create.foundation.gui.menu;

import static com.mojang.blaze3d.platform.InputConstants.HELD_KEYS;

import java.util.ArrayList;
import net.minecraft.client.Minecraft;

public abstract class AbstractSimiContainerScreen<T> {
	public final ArrayList<String> played = new ArrayList<>();
	protected Minecraft f_96541_ = new Minecraft();
	protected Object f_96547_;
	protected int leftPos;

	protected AbstractSimiContainerScreen(T menu, Object inventory, Object title) {
	}

	/**
	 * Checks only Ctrl codes, unlike Minecraft, which checks the Command keys on macOS.
	 */
	public static boolean m_96637_() {
		return HELD_KEYS.contains(341) || HELD_KEYS.contains(345);
	}

	public static boolean m_96638_() {
		return HELD_KEYS.contains(340) || HELD_KEYS.contains(344);
	}

	public int getGuiLeft() {
		return leftPos;
	}

	protected void playUiSound(String sound, float volume, float pitch) {
		played.add(sound);
	}
}
