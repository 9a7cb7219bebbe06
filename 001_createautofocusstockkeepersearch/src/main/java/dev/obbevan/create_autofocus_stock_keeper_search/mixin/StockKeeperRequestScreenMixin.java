/*
 * Extends Create's stock keeper request screen with a 16x16 toggle button placed beside the lock
 * button. The button flips the shared ClientConfig value and saves it. Clicking it or pressing the
 * chat key together with the m_96637_ check does the toggle. Background rendering draws the
 * button's on or off image, and foreground rendering shows a tooltip while the cursor is over it.
 * When the value is on, the end of init calls m_93692_(true) on the search box. Drawing, clicking
 * and hovering all take the button position from one helper, so they always agree.
 */
package dev.obbevan.create_autofocus_stock_keeper_search.mixin;

import com.mojang.blaze3d.platform.InputConstants;
import com.simibubi.create.content.logistics.stockTicker.StockKeeperRequestMenu;
import com.simibubi.create.content.logistics.stockTicker.StockKeeperRequestScreen;
import com.simibubi.create.foundation.gui.menu.AbstractSimiContainerScreen;

import dev.obbevan.create_autofocus_stock_keeper_search.AutofocusStockKeeperSearchMod;
import dev.obbevan.create_autofocus_stock_keeper_search.ClientConfig;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.player.Inventory;

import org.apache.commons.lang3.tuple.Pair;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * remap is off at class level for Create's own names; injections into inherited vanilla methods
 * turn it back on.
 */
@Mixin(value = StockKeeperRequestScreen.class, remap = false)
public abstract class StockKeeperRequestScreenMixin extends AbstractSimiContainerScreen<StockKeeperRequestMenu> {
	/**
	 * Supplies the button's top y, so the button lines up with the lock button.
	 */
	@Shadow
	int lockY;

	@Shadow
	public EditBox searchBox;

	@Unique
	private static final ResourceLocation STOCK_KEEPER_PATCH = AutofocusStockKeeperSearchMod.asResource("textures/gui/stock_keeper_patch.png");

	public StockKeeperRequestScreenMixin(StockKeeperRequestMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
		super(pMenu, pPlayerInventory, pTitle);
	}

	/**
	 * Runs after the screen's own init has set up searchBox; the config is read on every init, so
	 * a toggle shows on the next opening.
	 */
	@Inject(method = "init", at = @At("TAIL"), remap = true)
	private void init_tail(CallbackInfo ci) {
		if (ClientConfig.CONFIG.isAutofocusStockTickerEnabled.get()) {
			searchBox.m_93692_(true);
		}
	}

	/**
	 * set changes the value in memory and save writes it to the config file, so the choice
	 * outlasts a restart.
	 */
	private void toggleAutofocus() {
		final boolean newValue = !ClientConfig.CONFIG.isAutofocusStockTickerEnabled.get();
		ClientConfig.CONFIG.isAutofocusStockTickerEnabled.set(newValue);
		ClientConfig.CONFIG.isAutofocusStockTickerEnabled.save();

		playUiSound(SoundEvents.f_12490_.m_203334_(), 1f, 1f);
	}

	/*
	 * Hook keypress event and check if chat keybind was pressed with ctrl.
	 * Return true so event is cancelled to prevent further key processing.
	 */
	@Inject(method = "keyPressed",
			at = @At("HEAD"),
			cancellable = true,
			remap = true)
	public void keyPressed(int pKeyCode, int pScanCode, int pModifiers, CallbackInfoReturnable<Boolean> cir) {
		InputConstants.Key pressedKey = InputConstants.m_84827_(pKeyCode, pScanCode);

		// Builds a Key from the code and scancode and compares it with the key bound to f_92098_.
		final boolean isChatKeyPressed = f_96541_.f_91066_.f_92098_.getKey() == pressedKey;
		if (isChatKeyPressed && m_96637_()) {
			toggleAutofocus();
			// Returning true tells the caller the key was handled, so the screen's own key
			// handling is skipped.
			cir.setReturnValue(true);
			cir.cancel();
		}
	}

	/*
	 * Hook click event and check if button was clicked. Play sound if button was clicked. Return true so event is
	 * cancelled and no further processing is done.
	 */
	@Inject(method = "mouseClicked",
			at = @At("HEAD"),
			cancellable = true,
			remap = true)
	public void mouseClicked(double pMouseX, double pMouseY, int pButton, CallbackInfoReturnable<Boolean> cir) {
		// Only button 0 counts; other mouse buttons fall through to the screen.
		final boolean lmbClicked = pButton == 0;
		final Pair<Integer, Integer> toggleButtonLocation =
				autofocusStockTickerSearch$getToggleButtonLocation();

		// Bounds are inclusive, so the hit box is 17 pixels wide: with guiLeft 100 the button
		// spans x 125 to 141.
		if (lmbClicked && pMouseX >= toggleButtonLocation.getLeft() && pMouseX <= toggleButtonLocation.getLeft() + 16 &&
				pMouseY >= toggleButtonLocation.getRight() && pMouseY <= toggleButtonLocation.getRight() + 16) {
			toggleAutofocus();
			// Setting a return value on this cancellable callback skips the screen's own click
			// handling.
			cir.setReturnValue(true);
		}
	}

	/*
	 * Inject after the tenth texture render call of the background and draw the custom toggle button over it.
	 */
	@Inject(method = "renderBg",
			at = @At(
					value = "INVOKE",
					target = "Lcom/simibubi/create/foundation/gui/AllGuiTextures;render(Lnet/minecraft/client/gui/GuiGraphics;II)V",
					ordinal = 9,
					shift = At.Shift.AFTER
			),
			remap = true)
	protected void renderBg(GuiGraphics pGuiGraphics, float pPartialTick, int pMouseX, int pMouseY, CallbackInfo ci) {
		// Read on every frame, so a toggle shows up straight away.
		final boolean isAutofocusEnabled = ClientConfig.CONFIG.isAutofocusStockTickerEnabled.get();
		final Pair<Integer, Integer> toggleButtonLocation =
				autofocusStockTickerSearch$getToggleButtonLocation();

		pGuiGraphics.m_280218_(STOCK_KEEPER_PATCH, toggleButtonLocation.getLeft(), toggleButtonLocation.getRight(), isAutofocusEnabled ? 16 : 0, 0, 16, 16); // 16x16 buttons, either enabled or disabled based on whether auto-focus is on
	}

	@Inject(method = "renderForeground", at = @At("TAIL"))
	protected void renderForeground(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick,
									CallbackInfo ci) {
		final Pair<Integer, Integer> toggleButtonLocation =
				autofocusStockTickerSearch$getToggleButtonLocation();

		// Uses the same inclusive box as mouseClicked, so the tooltip appears exactly where a
		// click would toggle.
		if (pMouseX >= toggleButtonLocation.getLeft() && pMouseX <= toggleButtonLocation.getLeft() + 16 &&
				pMouseY >= toggleButtonLocation.getRight() && pMouseY <= toggleButtonLocation.getRight() + 16) {
			final Component chatKey = f_96541_.f_91066_.f_92098_.m_90863_();
			// The shortcut text joins "Ctrl + " with the chat key's display name, for the
			// click-to-toggle line.
			final MutableComponent shortcut = Component.m_237113_("Ctrl + ").m_7220_(chatKey);

			/*
			 * Set tooltip for button.
			 */
			pGuiGraphics.m_280666_(
					this.f_96547_,
					List.of(
							Component.m_237115_(ClientConfig.CONFIG.isAutofocusStockTickerEnabled.get() ? "autofocus_stock_ticker_search.gui.enabled" : "autofocus_stock_ticker_search.gui.disabled")
									.m_130940_(ChatFormatting.WHITE),
							Component.m_237115_("autofocus_stock_ticker_search.gui.description")
									.m_130940_(ChatFormatting.GRAY),
							Component.m_237110_("autofocus_stock_ticker_search.gui.hint_shortcut", chatKey)
									.m_130940_(ChatFormatting.GRAY),
							Component.m_237110_("autofocus_stock_ticker_search.gui.click_to_toggle", shortcut)
									.m_130944_(ChatFormatting.DARK_GRAY, ChatFormatting.ITALIC)
					),
					pMouseX,
					pMouseY
			);
		}
	}

	/**
	 * Left is x and right is y in screen pixels; all three hooks call this, so moving the button
	 * here moves drawing and hit testing together.
	 */
	@Unique
	private Pair<Integer, Integer> autofocusStockTickerSearch$getToggleButtonLocation() {
		// Button sits 25px right of the GUI's left edge, at the same height as the lock button
		return Pair.of(getGuiLeft() + 25, lockY);
	}
}
