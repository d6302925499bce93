package jallevik;

import jallevik.item.HotbarDurabilityDisplayItem;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HotbarDurabilityDisplay implements ModInitializer {
	public static final String MOD_ID = "hotbar-durability-display-dgjhz5lh";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * Stays null until onInitialize runs; the creative-tab listener reads it only when that event
	 * fires, after the assignment.
	 */
	public static class_1792 HOTBAR_DURABILITY_DISPLAY_ITEM;

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Hotbar Durability Display Mod!");

		// Item id in the form <modId>:<itemName>
		class_2960 itemId = class_2960.method_60655(MOD_ID, "jallevik");
		// The same key goes into the settings and into the registration, so both refer to one id.
		class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);

		// Register the item with a max stack size of 1
		HOTBAR_DURABILITY_DISPLAY_ITEM = registerItem(itemKey, HotbarDurabilityDisplayItem::new, new class_1792.class_1793().method_63686(itemKey).method_7889(1));

		// Add the item to the tools creative tab
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(entries -> {
			entries.method_45421(HOTBAR_DURABILITY_DISPLAY_ITEM);
		});
	}

	/**
	 * The factory gets the settings only after the registry key is set on them, so the created
	 * item and its registration share that key.
	 */
	private static <T extends class_1792> T registerItem(class_5321<class_1792> key, Function<class_1792.class_1793, T> itemFactory, class_1792.class_1793 settings) {
		// Create the item with the registry key set on its settings, then register it
		T item = itemFactory.apply(settings.method_63686(key));

		return class_2378.method_39197(class_7923.field_41178, key, item);
	}
}
