// Stand-in for Minecraft.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

public class Options {
	public final KeyMapping f_92098_ = new KeyMapping(InputConstants.m_84827_(84, -1));
}
