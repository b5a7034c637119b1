// Stand-in for Forge 14.23 for Minecraft 1.12.2 (stubs/, see README): only what the mod and the host launcher call.
package net.minecraftforge.client.model;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader {
	/**
	 * The inventory model mapped to each item (every item of the mod maps metadata 0 only).
	 */
	public static final Map<Item, ModelResourceLocation> customModels = new LinkedHashMap<>();

	public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) {
		// Metadata is ignored here; Forge keys each model by item and metadata.
		customModels.put(Objects.requireNonNull(item, "item"), model);
	}
}
