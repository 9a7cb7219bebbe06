/*
 * Loads the mod with the Forge loading context from the stubs, opens a
 * StockKeeperRequestScreenMixin by running its private init_tail injection, then feeds it clicks,
 * key presses and renders. Each handler is judged by whether it cancels its callback, what the
 * recording GuiGraphics holds, which sounds were played and what the config file says. The config
 * file on disk and the static HELD_KEYS set both carry over between calls and between tests, and
 * each open loads the mod again.
 */
package dev.obbevan.create_autofocus_stock_keeper_search.mixin;

import static com.mojang.blaze3d.platform.InputConstants.HELD_KEYS;
import static dev.obbevan.create_autofocus_stock_keeper_search.ClientConfig.CONFIG;
import static org.junit.Assert.*;

import dev.obbevan.create_autofocus_stock_keeper_search.AutofocusStockKeeperSearchMod;
import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.EditBox;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.junit.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

// Plays Forge, Create and Mixin.
public class Example {
	/**
	 * Matches the config/<id>-client.toml pattern that registerConfig uses, resolved against the
	 * working directory.
	 */
	private static final Path FILE = Path.of("config/create_autofocus_stock_keeper_search-client.toml");

	static StockKeeperRequestScreenMixin open() throws Exception {
		FMLJavaModLoadingContext.load(AutofocusStockKeeperSearchMod.class);
		// The instance initializer sets the fields the injection and handlers read; with leftPos
		// 100 the tests expect the button drawn at (125, 40), clicks at (125, 40) and (141, 56)
		// taken and (124, 40) missed.
		StockKeeperRequestScreenMixin screen = new StockKeeperRequestScreenMixin(null, null, null) {{
			searchBox = new EditBox();
			lockY = 40;
			leftPos = 100;
		}};
		// init_tail is private, so it is found by reflection, made accessible and given a
		// non-cancellable CallbackInfo.
		var initTail = StockKeeperRequestScreenMixin.class.getDeclaredMethod("init_tail", CallbackInfo.class);
		initTail.setAccessible(true);
		initTail.invoke(screen, new CallbackInfo("init", false));
		return screen;
	}

	static StockKeeperRequestScreenMixin openWith(String setting) throws Exception {
		// The first open lets loading create the config folder, since writeString fails when it is
		// missing; the second open loads the written line.
		open();
		Files.writeString(FILE, "autofocus_stock_ticker_enabled = " + setting);
		return open();
	}

	/**
	 * True when the handler cancelled its cancellable callback, which the tests read as the click
	 * being taken.
	 */
	static boolean click(StockKeeperRequestScreenMixin screen, int x, int y, int button) {
		CallbackInfoReturnable<Boolean> event = new CallbackInfoReturnable<>("mouseClicked", true);
		screen.mouseClicked(x, y, button, event);
		return event.isCancelled();
	}

	static boolean press(StockKeeperRequestScreenMixin screen, int keyCode) {
		CallbackInfoReturnable<Boolean> event = new CallbackInfoReturnable<>("keyPressed", true);
		screen.keyPressed(keyCode, 0, 0, event);
		return event.isCancelled();
	}

	static GuiGraphics render(StockKeeperRequestScreenMixin screen, int mouseX, int mouseY) {
		GuiGraphics graphics = new GuiGraphics();
		screen.renderBg(graphics, 0, mouseX, mouseY, null);
		screen.renderForeground(graphics, mouseX, mouseY, 0, null);
		return graphics;
	}

	public static void main(String[] args) throws Exception {
		StockKeeperRequestScreenMixin screen = open();
		System.out.println("search box focused: " + screen.searchBox.focused + "\ndrawn: " + render(screen, 130, 45).drawn);
		System.out.println("click taken: " + click(screen, 130, 45, 0) + ", autofocus: " + CONFIG.isAutofocusStockTickerEnabled.get());
		// 341 is a Ctrl code for the stub's m_96637_, and 84 is the chat key bound in the stub
		// Options, the T of Ctrl + T.
		HELD_KEYS.add(341);
		System.out.println("Ctrl + T taken: " + press(screen, 84) + ", autofocus: " + CONFIG.isAutofocusStockTickerEnabled.get() + "\nsounds: " + screen.played);
	}

	@Test
	public void configIsKeptAndFocusesSearchBoxOnlyWhenEnabled() throws Exception {
		assertFalse(openWith("false").searchBox.focused);
		Files.delete(FILE);
		assertTrue(open().searchBox.focused);
		assertEquals("autofocus_stock_ticker_enabled = true\n", Files.readString(FILE));
	}

	@Test
	public void ctrlChatKeyOrLeftClickOnButtonToggles() throws Exception {
		// The quoted yes is a TOML string, not a boolean, so correct() during loading puts the
		// default, true, back.
		StockKeeperRequestScreenMixin screen = openWith("\"yes\"");
		assertFalse(press(screen, 84));
		// 345 is the other Ctrl code; nothing removes it, so later tests in the same run also see
		// Ctrl held.
		HELD_KEYS.add(345);
		assertFalse(press(screen, 65) || click(screen, 124, 40, 0) || click(screen, 125, 40, 1));
		assertTrue(press(screen, 84));
		assertTrue(Files.readString(FILE).contains("false"));
		// Both corners toggle; the three expected sounds are one for Ctrl + T and one per click.
		assertTrue(click(screen, 125, 40, 0) && click(screen, 141, 56, 0));
		assertEquals("[ui.button.click, ui.button.click, ui.button.click]", screen.played.toString());
	}

	@Test
	public void buttonShowsSwitchAndTooltipOnlyWhileHovered() throws Exception {
		// Unhovered and off, only the button is drawn from u 0; hovered and on, u 16 and a tooltip
		// at the mouse.
		assertEquals("[blit create_autofocus_stock_keeper_search:textures/gui/stock_keeper_patch.png [125, 40, 0, 0, 16, 16]]",
				render(openWith("false"), 124, 40).drawn.toString());
		GuiGraphics hovered = render(openWith("true"), 141, 56);
		assertTrue(hovered.drawn.get(0).endsWith("[125, 40, 16, 0, 16, 16]"));
		assertTrue(hovered.drawn.get(1).startsWith("tooltip [141, 56] ["));
	}
}
