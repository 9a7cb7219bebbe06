// Stand-in for Minecraft.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import net.minecraft.network.chat.Component;

public record KeyMapping(InputConstants.Key getKey) {
	/**
	 * Gives the key code cast to a char, not Minecraft's localized key name.
	 */
	public Component m_90863_() {
		return Component.m_237113_("" + (char) getKey.value());
	}
}
