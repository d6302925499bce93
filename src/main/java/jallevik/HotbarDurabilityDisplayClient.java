/*
 * Registers a HUD callback that draws durability bars whenever the player holds a
 * HotbarDurabilityDisplayItem in either hand. renderDurabilityHud returns early without a player
 * or without that item, then checks inventory slots 0 to 8 and finally the offhand stack, stacking
 * one bar per qualifying stack. Each bar is drawn by renderDurabilityBar, which takes a
 * red-to-green fill color from getDurabilityColor and scales every color's alpha by the shared
 * hudOpacity through applyOpacity. The static position and opacity fields are shared state: the
 * setters change them, and the next HUD draw reads them.
 */
package jallevik;

import jallevik.item.HotbarDurabilityDisplayItem;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3532;

@Environment(EnvType.CLIENT)
public class HotbarDurabilityDisplayClient implements ClientModInitializer {

	@Override
	public void onInitializeClient() {
		HotbarDurabilityDisplay.LOGGER.info("Initializing Hotbar Durability Display Client!");

		// Register the HUD renderer
		HudRenderCallback.EVENT.register((drawContext, tickCounter) -> {
			HudRenderer.renderDurabilityHud(drawContext);
		});
	}

	@Environment(EnvType.CLIENT)
	public static class HudRenderer {
		// HUD configuration
		private static int hudX = 10;
		private static int hudY = 100;
		private static float hudOpacity = 1.0f;
		private static final int BAR_WIDTH = 60;
		private static final int BAR_HEIGHT = 6;
		private static final int ITEM_SPACING = 14;
		private static final int TEXT_COLOR = 0xFFFFFF;
		private static final int BACKGROUND_COLOR = 0x80000000; // Semi-transparent black

		public static void renderDurabilityHud(class_332 context) {
			class_310 client = class_310.method_1551();
			// Without a player there are no stacks to inspect, so nothing is drawn.
			if (client.field_1724 == null) {
				return;
			}

			class_1657 player = client.field_1724;
			class_1799 mainHandStack = player.method_5998(class_1268.field_5808);
			class_1799 offHandStack = player.method_5998(class_1268.field_5810);

			// Check if player is holding our custom item
			boolean shouldShowHud = mainHandStack.method_7909() instanceof HotbarDurabilityDisplayItem ||
					offHandStack.method_7909() instanceof HotbarDurabilityDisplayItem;

			if (!shouldShowHud) {
				return;
			}

			// Render hotbar items with durability
			int currentY = hudY;

			// Render hotbar slots (0-8)
			for (int i = 0; i < 9; i++) {
				// Slots are read by index, so a slot is checked whatever is held in it.
				class_1799 stack = player.method_31548().method_5438(i);
				if (shouldShowDurability(stack)) {
					// Labels are one-based, so slot index 0 shows as "Slot 1". currentY only
					// advances after a bar is drawn, so skipped slots leave no gaps.
					renderDurabilityBar(context, stack, hudX, currentY, "Slot " + (i + 1));
					currentY += ITEM_SPACING;
				}
			}

			// Render offhand if applicable
			if (shouldShowDurability(offHandStack)) {
				renderDurabilityBar(context, offHandStack, hudX, currentY, "Offhand");
			}
		}

		private static boolean shouldShowDurability(class_1799 stack) {
			// Requiring a max damage above zero keeps renderDurabilityBar from dividing by zero.
			return !stack.method_7960() && stack.method_7963() && stack.method_7936() > 0;
		}

		private static void renderDurabilityBar(class_332 context, class_1799 stack, int x, int y, String label) {
			int maxDamage = stack.method_7936();
			int currentDamage = stack.method_7919();
			int durability = maxDamage - currentDamage;
			// For example, a max damage of 250 with 50 damage gives 200/250 = 0.8, so the fill is
			// round(60 * 0.8) = 48 pixels wide.
			float durabilityPercent = (float) durability / maxDamage;

			// Calculate colors based on durability
			int barColor = getDurabilityColor(durabilityPercent);
			int barWidth = Math.round(BAR_WIDTH * durabilityPercent);

			// Apply opacity to colors
			int backgroundWithOpacity = applyOpacity(BACKGROUND_COLOR, hudOpacity);
			int barColorWithOpacity = applyOpacity(barColor, hudOpacity);
			int textColorWithOpacity = applyOpacity(TEXT_COLOR, hudOpacity);

			// Draw background
			context.method_25294(x - 2, y - 2, x + BAR_WIDTH + 2, y + BAR_HEIGHT + 10, backgroundWithOpacity);

			// Draw durability bar background
			context.method_25294(x, y, x + BAR_WIDTH, y + BAR_HEIGHT, applyOpacity(0xFF333333, hudOpacity));

			// Draw durability bar fill
			if (barWidth > 0) {
				context.method_25294(x, y, x + barWidth, y + BAR_HEIGHT, barColorWithOpacity);
			}

			// Draw durability text
			String durabilityText = durability + "/" + maxDamage;
			int textWidth = class_310.method_1551().field_1772.method_1727(durabilityText);
			context.method_51433(
					class_310.method_1551().field_1772,
					durabilityText,
					x + (BAR_WIDTH - textWidth) / 2,
					y + BAR_HEIGHT + 1,
					textColorWithOpacity,
					false
			);
		}

		private static int getDurabilityColor(float durabilityPercent) {
			// Clamp value between 0 and 1
			durabilityPercent = class_3532.method_15363(durabilityPercent, 0.0f, 1.0f);

			// Always return fully opaque color
			int red = Math.round(255 * (1 - durabilityPercent));
			int green = Math.round(255 * durabilityPercent);
			int blue = 0;
			return (0xFF << 24) | (red << 16) | (green << 8) | blue;
		}

		private static int applyOpacity(int color, float opacity) {
			// Clamp opacity between 0 and 1
			opacity = class_3532.method_15363(opacity, 0.0f, 1.0f);

			// Extract alpha channel from color and apply opacity
			int alpha = Math.round((color >> 24 & 0xFF) * opacity);

			// Reconstruct color with new alpha
			return (alpha << 24) | (color & 0x00FFFFFF);
		}

		// Update HUD configuration
		public static void setHudPosition(int x, int y) {
			// Positions are not bounded, so the HUD can be placed off screen.
			hudX = x;
			hudY = y;
		}

		public static void setHudOpacity(float opacity) {
			// The value is clamped here and clamped again in applyOpacity on each draw.
			hudOpacity = class_3532.method_15363(opacity, 0.0f, 1.0f);
		}
	}
}
