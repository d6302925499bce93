// Minecraft stand-in: draw context that records its calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
	public final List<String> calls = new ArrayList<>();

	public void method_25294(int x1, int y1, int x2, int y2, int color) {
		// Keeps corners unsorted; Minecraft swaps them.
		calls.add(String.format("fill %d %d %d %d %08X", x1, y1, x2, y2, color));
	}

	/** A colour with alpha 0 is drawn opaque. */
	public void method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
		// Shadow flag is ignored.
		calls.add(String.format("text %s %d %d %08X", text, x, y, color >>> 24 == 0 ? color | 0xFF000000 : color));
	}
}
