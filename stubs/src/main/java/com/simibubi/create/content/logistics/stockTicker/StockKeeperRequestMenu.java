// Stand-in for Create.
package com.simibubi.create.content.logistics.stockTicker;

public class StockKeeperRequestMenu {
}
