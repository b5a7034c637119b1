// Stand-in for Minecraft 1.12.2 (stubs/, see README): only what the mod and the host launcher call.
package net.minecraft.util;

import net.minecraft.util.registry.RegistryNamespaced;

/**
 * No sound is registered in the stand-in, so every look-up answers null.
 */
public class SoundEvent {
	public static final RegistryNamespaced<ResourceLocation, SoundEvent> field_187505_a = new RegistryNamespaced<>();
}
