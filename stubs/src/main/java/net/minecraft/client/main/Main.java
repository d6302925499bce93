// Minecraft and Fabric Loader stand-in: the client's start.
package net.minecraft.client.main;

import com.google.gson.*;
import java.io.*;
import java.net.URL;
import java.util.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.itemgroup.v1.*;
import net.minecraft.*;

public class Main {
	/** Arguments: hotbar slots 1 to 9, then the off hand; each "-", an item's id or MAX:DAMAGE. */
	public static void main(String[] args) throws Exception {
		// Minecraft's Main starts the game; this one only prints the Tools tab and one HUD frame.
		loadMods();
		toolsTab().forEach(item -> System.out.println("Tools tab: " + item.settings.key.value()));
		render(args).forEach(System.out::println);
	}

	/** The items the mods list in the Tools creative tab. */
	public static List<class_1792> toolsTab() {
		FabricItemGroupEntries tools = new FabricItemGroupEntries();
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).invoker().modifyEntries(tools);
		return tools.items;
	}

	/** Renders one HUD frame for a player with these stacks and returns its draw calls. */
	public static List<String> render(String... stacks) {
		class_1657 player = new class_1657();
		for (int i = 0; i < stacks.length; i++) {
			String[] parts = stacks[i].split(":");
			class_1799 stack = stacks[i].equals("-") ? class_1799.EMPTY : stacks[i].matches("\\d+:\\d+")
					? new class_1799(new class_1792(new class_1792.class_1793()), Integer.parseInt(parts[0]), Integer.parseInt(parts[1]))
					: new class_1799(Objects.requireNonNull(class_7923.field_41178.entries.get(class_2960.method_60655(parts[0], parts[1])), stacks[i]), 0, 0);
			if (i < 9) {
				player.inventory.hotbar[i] = stack;
			} else {
				player.offHand = stack;
			}
		}
		class_310.method_1551().field_1724 = player;
		class_332 context = new class_332();
		HudRenderCallback.EVENT.invoker().onHudRender(context, new class_9779() {});
		return context.calls;
	}

	/** Calls the main, then the client entrypoints of each fabric.mod.json. */
	public static void loadMods() throws Exception {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		List<JsonObject> mods = new ArrayList<>();
		for (URL url : Collections.list(loader.getResources("fabric.mod.json"))) {
			try (Reader reader = new InputStreamReader(url.openStream())) {
				mods.add(JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints"));
			}
		}
		for (String type : List.of("main", "client")) {
			for (JsonObject entrypoints : mods) {
				for (JsonElement name : entrypoints.getAsJsonArray(type)) {
					// Entries are taken as class names built with no-argument constructors; Fabric
					// Loader also accepts adapter objects and Class::member references.
					Object entrypoint = loader.loadClass(name.getAsString()).getConstructor().newInstance();
					if (type.equals("main")) {
						((ModInitializer) entrypoint).onInitialize();
					} else {
						((ClientModInitializer) entrypoint).onInitializeClient();
					}
				}
			}
		}
	}
}
