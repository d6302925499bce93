// Minecraft stand-in: item stack.
package net.minecraft;

public record class_1799(class_1792 method_7909, int method_7936, int method_7919) {
	public static final class_1799 EMPTY = new class_1799(null, 0, 0);

	public boolean method_7960() {
		// Ignores count, unlike Minecraft.
		return method_7909 == null;
	}

	public boolean method_7963() {
		return method_7936 > 0;
	}
}
