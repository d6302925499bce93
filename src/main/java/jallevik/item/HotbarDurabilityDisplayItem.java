/*
 * Defines the mod's item, passing its settings unchanged to the base item class.
 */
package jallevik.item;

import net.minecraft.class_1792;

/** The mod's item: while either hand holds it, the durability HUD shows. */
public class HotbarDurabilityDisplayItem extends class_1792 {
	public HotbarDurabilityDisplayItem(class_1792.class_1793 settings) {
		super(settings);
	}
}
