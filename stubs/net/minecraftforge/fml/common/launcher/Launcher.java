// Stand-in for the game (stubs/, see README): loads the mod for one side, plays the game's part once and prints what happened.
package net.minecraftforge.fml.common.launcher;

import java.util.Locale;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Usage: client|server x y z. On a client, prints the creative tab; on either side, spawns each
 * registered mob at x y z from its entry, kills it, prints what the world then holds, and puts each
 * armour piece on a player for one tick and prints the player's effects.
 */
public class Launcher {
	public static void main(String[] args) throws Exception {
		Side side = Side.valueOf(args[0].toUpperCase(Locale.ROOT));
		double x = Double.parseDouble(args[1]);
		double y = Double.parseDouble(args[2]);
		double z = Double.parseDouble(args[3]);
		Loader loader = Loader.load(side);
		System.out.println("Loaded " + loader.mod.getClass().getName() + " on the " + side + ": " + loader.items.getValuesCollection().size()
				+ " items, " + loader.entities.getValuesCollection().size() + " entities");
		if (side == Side.CLIENT) {
			CreativeTabs tab = loader.items.getValuesCollection().iterator().next().func_77640_w();
			System.out.println("Creative tab " + tab.func_78013_b() + ", icon " + tab.func_78016_d().func_77973_b().getRegistryName()
					+ ", search bar " + tab.hasSearchBar() + ":");
			for (Item item : loader.items.getValuesCollection())
				if (item.func_77640_w() == tab)
					System.out.println("  " + item.getRegistryName() + " (" + item.func_77658_a() + "), model " + ModelLoader.customModels.get(item));
		}
		World world = new World(false) {
		};
		for (EntityEntry entry : loader.entities.getValuesCollection()) {
			EntityLivingBase mob = (EntityLivingBase) entry.newInstance(world);
			mob.func_70107_b(x, y, z);
			world.func_72838_d(mob);
			mob.func_70645_a(DamageSource.field_76377_j);
		}
		System.out.println("The world holds:");
		for (Entity entity : world.field_72996_f) {
			String what = entity instanceof EntityItem ? describe(((EntityItem) entity).func_92059_d()) : entity.getClass().getName();
			System.out.println("  " + what + (entity.field_70128_L ? " (dead)" : "") + " at " + entity.field_70165_t + " " + entity.field_70163_u
					+ " " + entity.field_70161_v);
		}
		for (Item item : loader.items.getValuesCollection()) {
			if (item instanceof ItemArmor) {
				EntityPlayer player = new EntityPlayer(world) {
				};
				item.onArmorTick(world, player, new ItemStack(item, 1));
				System.out.println("Wearing " + item.getRegistryName() + ": " + player.func_70651_bq());
			}
		}
	}

	private static String describe(ItemStack stack) {
		return stack.func_190916_E() + " x " + stack.func_77973_b().getRegistryName();
	}
}
