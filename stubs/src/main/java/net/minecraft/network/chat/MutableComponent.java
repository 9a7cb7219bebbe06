// Stand-in for Minecraft.
package net.minecraft.network.chat;

import java.util.List;
import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
	private String text;

	MutableComponent(String text) {
		this.text = text;
	}

	public MutableComponent m_7220_(Component sibling) {
		text += sibling;
		return this;
	}

	public MutableComponent m_130940_(ChatFormatting style) {
		return m_130944_(style);
	}

	/**
	 * Writes the style names into the text instead of styling it, unlike Minecraft.
	 */
	public MutableComponent m_130944_(ChatFormatting... styles) {
		text += " " + List.of(styles);
		return this;
	}

	public String toString() {
		return text;
	}
}
