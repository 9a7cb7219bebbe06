// Stand-in for Create.
package com.simibubi.create.content.logistics.stockTicker;

import com.simibubi.create.foundation.gui.menu.AbstractSimiContainerScreen;

public abstract class StockKeeperRequestScreen extends AbstractSimiContainerScreen<StockKeeperRequestMenu> {
	StockKeeperRequestScreen() {
		super(null, null, null);
	}
}
