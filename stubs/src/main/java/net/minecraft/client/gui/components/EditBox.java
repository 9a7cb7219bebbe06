// Stand-in for Minecraft.
package net.minecraft.client.gui.components;

public class EditBox {
	public boolean focused;

	public void m_93692_(boolean focused) {
		this.focused = focused;
	}
}
