// Stand-in for Minecraft.
package net.minecraft.network.chat;

import java.util.List;

public interface Component {
	static MutableComponent m_237113_(String text) {
		return new MutableComponent(text);
	}

	static MutableComponent m_237115_(String key) {
		return new MutableComponent(key);
	}

	/**
	 * Appends the arguments to the key text; Minecraft keeps them apart.
	 */
	static MutableComponent m_237110_(String key, Object... args) {
		return new MutableComponent(key + List.of(args));
	}
}
