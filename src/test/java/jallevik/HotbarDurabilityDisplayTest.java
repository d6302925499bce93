/*
 * Runs the mod's entrypoints once, then builds players from stack specs with render and checks the
 * HUD's recorded draw calls. HUD position and opacity are static and shared, so resetHud restores
 * them after every test.
 */
package jallevik;

import static jallevik.HotbarDurabilityDisplayClient.HudRenderer.*;
import static net.minecraft.client.main.Main.*;
import static org.junit.jupiter.api.Assertions.*;

import jallevik.item.HotbarDurabilityDisplayItem;
import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.*;

class HotbarDurabilityDisplayTest {
	static final class_2960 ID = class_2960.method_60655(HotbarDurabilityDisplay.MOD_ID, "jallevik");
	static final String ITEM = ID.toString();
	/**
	 * Expected row at 10,100 for 200 of 250 left: a backdrop 2 px wider on each side, a 60 px
	 * track, a green fill of 60*200/250 = 48 px ending at x 58, then the count.
	 */
	static final List<String> ROW = List.of("fill 8 98 72 116 80000000", "fill 10 100 70 106 FF333333", "fill 10 100 58 106 FF33CC00", "text 200/250 19 107 FFFFFFFF");

	@BeforeAll
	static void load() throws Exception {
		loadMods();
	}

	@AfterEach
	void resetHud() {
		setHudPosition(10, 100);
		setHudOpacity(1);
	}

	@Test
	void registersItem() {
		class_1792 item = class_7923.field_41178.entries.get(ID);
		assertInstanceOf(HotbarDurabilityDisplayItem.class, item);
		assertEquals(1, item.settings.maxCount);
		assertEquals(class_5321.method_29179(class_7924.field_41197, ID), item.settings.key);
	}

	@Test
	void listsItemInToolsTab() {
		assertEquals(List.of(class_7923.field_41178.entries.get(ID)), toolsTab());
	}

	@Test
	void drawsRowForDamageableStack() {
		assertEquals(ROW, render(ITEM, "250:50"));
	}

	@Test
	void positionAndOpacityApply() {
		setHudPosition(20, 30);
		setHudOpacity(0.5f);
		// Backdrop alpha 80 halves to 40; the backdrop keeps its size, moved to 18,28.
		assertEquals("fill 18 28 82 46 40000000", render(ITEM, "250:50").get(0));
	}

	@Test
	void showsOnlyWhileAHandHoldsTheItem() {
		class_310.method_1551().field_1724 = null;
		class_332 context = new class_332();
		renderDurabilityHud(context);
		assertEquals(List.of(), context.calls);
		// Slot 2 is no hand, so nothing draws; the tenth argument is the off hand.
		assertEquals(List.of(), render("250:50", ITEM));
		assertEquals(ROW, render("-", "250:50", "-", "-", "-", "-", "-", "-", "-", ITEM));
	}

	@Test
	void rowsSkipEmptyAndUndamageableStacksAndEndWithOffHand() {
		// The held item (max 0) and 0:0 are skipped; rows drop 14 px each, the off hand comes
		// last, and 1561-1500 shows as 61.
		List<String> calls = render(ITEM, "-", "250:50", "0:0", "-", "-", "-", "-", "1561:1500", "100:0");
		assertEquals(List.of("text 200/250 19 107 FFFFFFFF", "text 61/1561 19 121 FFFFFFFF", "text 100/100 19 135 FFFFFFFF"),
				calls.stream().filter(call -> call.startsWith("text")).toList());
	}

	@Test
	void barAtFullDamageHasNoFill() {
		assertEquals(3, render(ITEM, "250:250").size());
	}

	@Test
	void opacityAboveOneIsClamped() {
		setHudOpacity(2);
		assertEquals(ROW, render(ITEM, "250:50"));
	}
}
