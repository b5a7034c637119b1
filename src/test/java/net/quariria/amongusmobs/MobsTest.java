/*
 * Loads the mod once as a client and checks its mobs: registry entries, monster spawns per biome,
 * size, attributes, sounds and AI tasks, and what a death leaves in a world. Every test reads the
 * one shared Loader. The first test looks up twelve names from a fixed table. The other four loop
 * over every registered entity entry, building a fresh world per mob so that one mob's entities
 * never count against the next.
 */
package net.quariria.amongusmobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Items;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.relauncher.Side;

/**
 * The twelve mobs as a loaded client registers them: entries, natural spawns, behaviour and death.
 */
public class MobsTest {
	/**
	 * Set once by load before any test runs, then shared and only read by every test in the class.
	 */
	private static Loader loader;

	@BeforeClass
	public static void load() throws Exception {
		loader = Loader.load(Side.CLIENT);
	}

	@Test
	public void eachMobHasItsEntityEntry() {
		// Each row holds the registry path, the expected network id, and the one value both egg
		// colours must equal; the ids run 1, 3, 5 up to 23 in row order.
		Object[][] expected = {{"amongusorange", 1, -26368}, {"amongusred", 3, -52429}, {"amongusverde", 5, -16724941},
				{"amongusazulclaro", 7, -16724788}, {"amongusazuloscuro", 9, -16763905}, {"amongusmorado", 11, -10092289},
				{"amongusrosado", 13, -52276}, {"amongusblanco", 15, -1}, {"amongusnegro", 17, -10066330}, {"amongusamarillo", 19, -3355648},
				{"amongusverdeoscuro", 21, -16751104}, {"amongusmarron", 23, -10079488}};
		for (Object[] mob : expected) {
			EntityEntry entry = loader.entities.getValue(new ResourceLocation("amongusmobs", (String) mob[0]));
			assertEquals(mob[0], entry.name);
			assertEquals(mob[1], entry.networkId);
			// Every mob must share tracking range 64, update frequency 3 and velocity updates on;
			// comparing lists reports all three at once.
			assertEquals(Arrays.asList(64, 3, true), Arrays.asList(entry.trackingRange, entry.updateFrequency, entry.sendsVelocityUpdates));
			assertEquals(Arrays.asList(mob[2], mob[2]), Arrays.asList(entry.primaryEggColor, entry.secondaryEggColor));
		}
	}

	@Test
	public void eachMobSpawnsOnceAsAMonsterInTheBiomesItNames() {
		for (EntityEntry entry : loader.entities.getValuesCollection()) {
			for (String biome : new String[]{"ocean", "forest_hills", "mesa_clear_rock"}) {
				// Copied into a new list so that removeIf below leaves the biome's own list as it
				// was for the next mob and biome.
				List<Biome.SpawnListEntry> spawns = new ArrayList<>(Biome.field_185377_q.func_82594_a(new ResourceLocation(biome))
						.func_76747_a(EnumCreatureType.MONSTER));
				spawns.removeIf(spawn -> spawn.field_76300_b != entry.entityClass);
				// Exactly one entry per biome, so a missing or a duplicated registration both fail
				// here, with the mob and biome named in the message.
				assertEquals(entry.name + " in " + biome, 1, spawns.size());
				// The single entry must carry 10, 1 and 2 in these three fields.
				assertEquals(Arrays.asList(10, 1, 2), Arrays.asList(spawns.get(0).field_76292_a, spawns.get(0).field_76301_c, spawns.get(0).field_76299_d));
			}
			// In these three biomes no monster entry may name the mob's class at all.
			for (String biome : new String[]{"hell", "jungle", "mushroom_island"})
				assertTrue(entry.name + " in " + biome, Biome.field_185377_q.func_82594_a(new ResourceLocation(biome)).func_76747_a(EnumCreatureType.MONSTER)
						.stream().noneMatch(spawn -> spawn.field_76300_b == entry.entityClass));
		}
	}

	@Test
	public void aSpawnedMobHasItsSizeAttributesAndTasks() throws Exception {
		// These three expect 15.0 max health; every other mob expects 20.0.
		List<String> smallerMobs = Arrays.asList("amongusverde", "amongusverdeoscuro", "amongusmarron");
		for (EntityEntry entry : loader.entities.getValuesCollection()) {
			EntityLiving mob = (EntityLiving) entry.newInstance(new World(false) {
			});
			// Size must be 0.6 by 1.2, not the Entity stub's 0.6 by 1.8 default. The two protected
			// fields are read through Reflect, and func_175446_cd must be false.
			assertEquals(Arrays.asList(0.6F, 1.2F, 10, true, false), Arrays.asList(mob.field_70130_N, mob.field_70131_O,
					Reflect.get(mob, "field_70728_aV"), Reflect.get(mob, "field_70178_ae"), mob.func_175446_cd()));
			// In order, these are armor 0, movement speed 0.3, max health 15 or 20, and attack
			// damage 3; the entry name labels a failure.
			assertEquals(entry.name, Arrays.asList(0.0, 0.3, smallerMobs.contains(entry.name) ? 15.0 : 20.0, 3.0),
					Arrays.asList(mob.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111125_b(),
							mob.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111125_b(),
							mob.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111125_b(),
							mob.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111125_b()));
			assertEquals(EnumCreatureAttribute.UNDEFINED, mob.func_70668_bt());
			// The four protected methods are invoked through Reflect and must all return null;
			// func_184601_bQ takes a damage source.
			assertEquals(Arrays.asList(null, null, null, null), Arrays.asList(Reflect.call(mob, "func_184639_G"), Reflect.call(mob, "func_184601_bQ",
					DamageSource.field_76377_j), Reflect.call(mob, "func_184615_bR"), Reflect.call(mob, "func_146068_u")));
			// Lists compare in order, so both the priorities and the order in which tasks were
			// added matter; two wander tasks, at 7 and 1, are expected.
			assertEquals(Arrays.asList("7 EntityAIWander", "1 EntityAIWander", "2 EntityAILeapAtTarget"), tasks(mob.field_70714_bg));
			assertEquals(Arrays.asList("1 EntityAIHurtByTarget", "3 EntityAIHurtByTarget"), tasks(mob.field_70715_bh));
		}
	}

	@Test
	public void aDeadMobLeavesOneBoneAtTheBlockWhereItDied() {
		for (EntityEntry entry : loader.entities.getValuesCollection()) {
			World world = new World(false) {
			};
			EntityLiving mob = (EntityLiving) entry.newInstance(world);
			mob.func_70107_b(-3.7, 64.2, 5.5);
			// The mob is added before it dies, so the bone is expected after it in the world's
			// entity list.
			world.func_72838_d(mob);
			mob.func_70645_a(DamageSource.field_76377_j);
			assertTrue(mob.field_70128_L);
			// Exactly two entities: the dead mob stays listed and one dropped item follows it.
			assertEquals(entry.name, 2, world.field_72996_f.size());
			EntityItem bone = (EntityItem) world.field_72996_f.get(1);
			assertSame(Items.field_151103_aS, bone.func_92059_d().func_77973_b());
			assertEquals(1, bone.func_92059_d().func_190916_E());
			// The bone sits at the floored coordinates of the death spot: -3.7 becomes -4.0, 64.2
			// becomes 64.0 and 5.5 becomes 5.0, not the mob's exact position.
			assertEquals(Arrays.asList(-4.0, 64.0, 5.0), Arrays.asList(bone.field_70165_t, bone.field_70163_u, bone.field_70161_v));
		}
	}

	@Test
	public void aMobDyingInARemoteWorldDropsNothing() {
		for (EntityEntry entry : loader.entities.getValuesCollection()) {
			// Built with true instead of false; otherwise the death matches the test above.
			World world = new World(true) {
			};
			Entity mob = entry.newInstance(world);
			world.func_72838_d(mob);
			((EntityLiving) mob).func_70645_a(DamageSource.field_76377_j);
			// Only item entities are checked, so the dead mob itself may stay in the list.
			assertFalse(world.field_72996_f.stream().anyMatch(entity -> entity instanceof EntityItem));
		}
	}

	/**
	 * Formats each task as its priority, a space and its class's simple name, in the set's
	 * iteration order, so a changed priority or order fails the list comparisons above.
	 */
	private static List<String> tasks(EntityAITasks tasks) {
		List<String> entries = new ArrayList<>();
		for (EntityAITasks.EntityAITaskEntry task : tasks.field_75782_a)
			entries.add(task.field_75731_b + " " + task.field_75733_a.getClass().getSimpleName());
		return entries;
	}
}
