// Minecraft stand-in: player; main hand is hotbar slot 1.
package net.minecraft;

public class class_1657 {
	public final class_1661 inventory = new class_1661();
	public class_1799 offHand = class_1799.EMPTY;

	public class_1799 method_5998(class_1268 hand) {
		// Always slot 0, not Minecraft's selected slot.
		return hand == class_1268.field_5808 ? inventory.method_5438(0) : offHand;
	}

	public class_1661 method_31548() {
		return inventory;
	}
}
