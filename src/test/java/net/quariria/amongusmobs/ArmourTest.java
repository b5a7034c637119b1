/*
 * Tests, on a client loaded through the test Loader, the four coloured armour sets and what
 * wearing them does. One test looks up each helmet, body, legs and boots by registry name and
 * checks that they share a single material with the same values for every colour, plus each
 * piece's slot, per-piece values, name, tab and inventory model. The other gives a fresh player
 * one armour tick per piece and lists the potion effects that result.
 */
package net.quariria.amongusmobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

/**
 * The four armour sets as a loaded client registers them, and what wearing them does.
 */
public class ArmourTest {
	/**
	 * Colour infixes for every registry name checked, e.g. amongusarmor plus green plus helmet
	 * gives amongusmobs:amongusarmorgreenhelmet.
	 */
	private static final String[] COLOURS = {"green", "lime", "orange", "pink"};
	private static Loader loader;

	@BeforeClass
	public static void load() throws Exception {
		// Loaded once for the class; both tests read the same registries and model map.
		loader = Loader.load(Side.CLIENT);
	}

	@Test
	public void eachSetHasFourPiecesOfItsOwnMaterialInTheTab() throws Exception {
		CreativeTabs tab = (CreativeTabs) Reflect.staticField(loader.modClassLoader, "net.quariria.amongusmobs.creativetab.TabAmongUsTAB", "tab");
		for (String colour : COLOURS) {
			// The helmet's material is taken as the set's reference, and the loop below requires
			// each piece to hold that same instance.
			ItemArmor.ArmorMaterial material = piece(colour, "helmet").func_82812_d();
			assertEquals("amongusmobs:amongus_" + colour + "_", material.func_179242_c());
			// The first expected value is 170 * 11 = 1870 for the head slot; all three values are
			// identical for the four colours.
			assertEquals(Arrays.asList(170 * 11, 9, 2.0F), Arrays.asList(material.func_78046_a(EntityEquipmentSlot.HEAD), material.func_78045_a(),
					material.func_189416_e()));
			// Rows of part name, expected slot and expected per-piece number: helmet and boots 4,
			// body 9, legs 7.
			Object[][] pieces = {{"helmet", EntityEquipmentSlot.HEAD, 4}, {"body", EntityEquipmentSlot.CHEST, 9}, {"legs", EntityEquipmentSlot.LEGS, 7},
					{"boots", EntityEquipmentSlot.FEET, 4}};
			for (Object[] expected : pieces) {
				ItemArmor piece = piece(colour, (String) expected[0]);
				assertSame(material, piece.func_82812_d());
				assertEquals(Arrays.asList(expected[1], expected[2], 0), Arrays.asList(piece.field_77881_a, piece.field_77879_b, piece.field_77880_c));
				assertEquals("item.amongusarmor" + colour + expected[0], piece.func_77658_a());
				assertSame(tab, piece.func_77640_w());
				// The key must be the registry name plus #inventory; a piece whose element never
				// bound a model has no entry and fails on the null.
				assertEquals("amongusmobs:amongusarmor" + colour + expected[0] + "#inventory", ModelLoader.customModels.get(piece).toString());
			}
		}
	}

	@Test
	public void theBodyGivesResistanceAndTheBootsSpeedWhileWorn() {
		for (String colour : COLOURS) {
			// 60 ticks at amplifier 0, i.e. three seconds; because each call uses a new player,
			// only effects from that single tick appear.
			assertEquals(colour, Arrays.asList("effect.resistance 60 0"), effectsOfOneTick(colour, "body"));
			assertEquals(colour, Arrays.asList("effect.moveSpeed 60 0"), effectsOfOneTick(colour, "boots"));
			// Helmet and legs must add no effect at all.
			assertTrue(colour, effectsOfOneTick(colour, "helmet").isEmpty());
			assertTrue(colour, effectsOfOneTick(colour, "legs").isEmpty());
		}
	}

	private static List<String> effectsOfOneTick(String colour, String part) {
		// A new anonymous world and player per call, so effects from one piece never show up in
		// another piece's list.
		World world = new World(false) {
		};
		EntityPlayer player = new EntityPlayer(world) {
		};
		ItemArmor piece = piece(colour, part);
		// Calls the armour tick once directly, as the game would on each tick while the piece is
		// worn.
		piece.onArmorTick(world, player, new ItemStack(piece, 1));
		List<String> effects = new ArrayList<>();
		for (PotionEffect effect : player.func_70651_bq())
			effects.add(effect.func_188419_a().func_76393_a() + " " + effect.func_76459_b() + " " + effect.func_76458_c());
		return effects;
	}

	private static ItemArmor piece(String colour, String part) {
		// Builds amongusmobs:amongusarmor plus colour plus part; the cast fails if that name maps
		// to an item that is not armour.
		return (ItemArmor) loader.items.getValue(new ResourceLocation("amongusmobs", "amongusarmor" + colour + part));
	}
}
