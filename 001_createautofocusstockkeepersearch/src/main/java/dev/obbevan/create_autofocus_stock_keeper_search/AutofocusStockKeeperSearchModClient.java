/*
 * On client setup, calls a static method on Create's stock keeper request screen class; the mod
 * constructor wires up this listener.
 */
package dev.obbevan.create_autofocus_stock_keeper_search;

import com.simibubi.create.content.logistics.stockTicker.StockKeeperRequestScreen;

import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

public class AutofocusStockKeeperSearchModClient {
	public static void onClientSetup(FMLClientSetupEvent event) {
		StockKeeperRequestScreen.m_96638_();
	}
}
