// Stand-in for Minecraft: writes down what is drawn.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/**
 * Records each blit and tooltip as text instead of drawing, so tests can check draw order.
 */
public class GuiGraphics {
	public final List<String> drawn = new ArrayList<>();

	public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
		drawn.add("blit " + texture + " " + List.of(x, y, u, v, width, height));
	}

	public void m_280666_(Object font, List<Component> lines, int x, int y) {
		drawn.add("tooltip " + List.of(x, y) + " " + lines);
	}
}
