// Minecraft stand-in: inventory.
package net.minecraft;

public class class_1661 {
	/**
	 * Hotbar only, unlike Minecraft's larger inventory.
	 */
	public final class_1799[] hotbar = new class_1799[9];

	public class_1799 method_5438(int slot) {
		return hotbar[slot] == null ? class_1799.EMPTY : hotbar[slot];
	}
}
