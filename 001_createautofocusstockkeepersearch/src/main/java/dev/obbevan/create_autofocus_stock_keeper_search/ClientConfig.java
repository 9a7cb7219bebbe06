/*
 * Client settings holding one boolean, stored as autofocus_stock_ticker_enabled and defaulting to
 * true. The static block builds the holder and its spec together once. The mod constructor
 * registers the spec, and the screen mixin reads and writes the value through CONFIG.
 */
package dev.obbevan.create_autofocus_stock_keeper_search;

import net.minecraftforge.common.ForgeConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

public class ClientConfig {
	public static final ClientConfig CONFIG;
	public static final ForgeConfigSpec CONFIG_SPEC;

	public final ForgeConfigSpec.ConfigValue<Boolean> isAutofocusStockTickerEnabled;

	private ClientConfig(ForgeConfigSpec.Builder builder) {
		this.isAutofocusStockTickerEnabled = builder.define("autofocus_stock_ticker_enabled", true);
	}

	static {
		final Pair<ClientConfig, ForgeConfigSpec> specPair = new ForgeConfigSpec.Builder()
				.configure(ClientConfig::new);

		CONFIG = specPair.getLeft();
		CONFIG_SPEC = specPair.getRight();
	}
}
