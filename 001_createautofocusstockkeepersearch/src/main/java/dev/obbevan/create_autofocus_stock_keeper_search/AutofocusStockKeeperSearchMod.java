/*
 * Entry point the mod loader constructs. It adds the client setup listener to the mod event bus
 * and registers the client config spec. It also offers a helper that builds resource locations in
 * this mod's namespace.
 */
package dev.obbevan.create_autofocus_stock_keeper_search;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(AutofocusStockKeeperSearchMod.MODID)
public class AutofocusStockKeeperSearchMod {
	public static final String MODID = "create_autofocus_stock_keeper_search";

	public AutofocusStockKeeperSearchMod(FMLJavaModLoadingContext ctx) {
		IEventBus modEventBus = ctx.getModEventBus();
		modEventBus.addListener(AutofocusStockKeeperSearchModClient::onClientSetup);
		ctx.registerConfig(ModConfig.Type.CLIENT, ClientConfig.CONFIG_SPEC);
	}

	public static ResourceLocation asResource(String path) {
		return new ResourceLocation(MODID, path);
	}
}
