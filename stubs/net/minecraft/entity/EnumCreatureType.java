// Stand-in for Minecraft 1.12.2 (stubs/, see README): only what the mod and the host launcher call.
package net.minecraft.entity;

public enum EnumCreatureType {
	MONSTER
}
