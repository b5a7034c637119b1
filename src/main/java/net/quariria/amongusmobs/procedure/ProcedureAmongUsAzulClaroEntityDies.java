package net.quariria.amongusmobs.procedure;

import java.util.HashMap;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ProcedureAmongUsAzulClaroEntityDies {
	/**
	 * Leaves one bone, the mob's remains, at the block where it died; the mob has no other drop.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		// A missing coordinate fails unboxing with a NullPointerException. A value that is not an
		// Integer throws ClassCastException.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Nothing spawns while field_72995_K is set.
		if (!world.field_72995_K)
			world.func_72838_d(new EntityItem(world, x, y, z, new ItemStack(Items.field_151103_aS, 1)));
	}
}
