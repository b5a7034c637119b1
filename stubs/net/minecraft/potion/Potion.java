// Stand-in for Minecraft 1.12.2 (stubs/, see README): only what the mod and the host launcher call.
package net.minecraft.potion;

public class Potion {
	private final String name;

	public Potion(String name) {
		this.name = name;
	}

	public String func_76393_a() {
		return name;
	}
}
