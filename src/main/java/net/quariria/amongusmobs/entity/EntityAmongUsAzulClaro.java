/*
 * Defines one mod element that registers a mob built on EntityZombie, together with its spawn
 * rules and its client renderer. initElements adds an entity-entry supplier to the shared
 * elements.entities list. init adds spawn entries for a fixed biome list. On the client only,
 * preInit binds a RenderLiving that uses the nested box model and a single texture. The nested
 * EntityCustom extends the zombie's AI and attribute setup by calling each parent method first,
 * and on death it passes its block position and world to ProcedureAmongUsAzulClaroEntityDies in a
 * string-keyed map.
 */
package net.quariria.amongusmobs.entity;

import java.util.HashMap;

import net.quariria.amongusmobs.ElementsAmongUsMOBS;
import net.quariria.amongusmobs.procedure.ProcedureAmongUsAzulClaroEntityDies;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILeapAtTarget;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsAmongUsMOBS.ModElement.Tag
public class EntityAmongUsAzulClaro extends ElementsAmongUsMOBS.ModElement {
	/**
	 * Numeric id sent along with the resource name amongusazulclaro when the entry is built; Forge
	 * needs each entity id to be unique within the mod.
	 */
	public static final int ENTITYID = 7;
	public static final int ENTITYID_RANGED = 8;

	public EntityAmongUsAzulClaro(ElementsAmongUsMOBS instance) {
		super(instance, 4);
	}

	@Override
	public void initElements() {
		// The entry is wrapped in a lambda, so the builder runs only when the supplier is called,
		// and each call builds a new entry. tracker(64, 3, true) sets a 64-block tracking range,
		// updates every 3 ticks and sends velocity updates. egg gets the same number for both
		// colours, so the spawn egg shows one colour.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("amongusmobs", "amongusazulclaro"), ENTITYID).name("amongusazulclaro")
				.tracker(64, 3, true).egg(-16724788, -16724788).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Each biome is looked up by its registry name and cast to Biome. Keeping them all in one
		// array lets a single addSpawn call cover every entry.
		Biome[] spawnBiomes = {(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("ocean")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("plains")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("desert")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("extreme_hills")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("forest")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("taiga")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("swampland")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("river")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("frozen_ocean")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("frozen_river")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("ice_flats")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("ice_mountains")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("beaches")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("desert_hills")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("forest_hills")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("forest_hills")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("taiga_hills")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("smaller_extreme_hills")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("deep_ocean")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("stone_beach")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("cold_beach")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("birch_forest")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("birch_forest_hills")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("roofed_forest")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("taiga_cold")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("taiga_cold_hills")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("redwood_taiga")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("redwood_taiga_hills")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("extreme_hills_with_trees")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("savanna")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("savanna_rock")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("mesa")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("mesa_rock")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("mesa_clear_rock"))};
		// Spawn weight 10, groups of 1 to 2, counted in the MONSTER creature category.
		EntityRegistry.addSpawn(EntityCustom.class, 10, 1, 2, EnumCreatureType.MONSTER, spawnBiomes);
	}

	/**
	 * SideOnly(CLIENT) strips this method, and the renderer classes it references, from a
	 * dedicated server.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// The factory builds a new RenderLiving with a fresh model and a 0.5 shadow size whenever
		// the registry asks for one. The anonymous override ignores its argument and returns the
		// same texture for every entity.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new ModelAmongUsAZULCLARO(), 0.5f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("amongusmobs:textures/azulclaro.png");
					}
				});
	}

	/**
	 * The class that the entry, spawn and renderer registrations above refer to; any behaviour not
	 * overridden here comes from EntityZombie.
	 */
	public static class EntityCustom extends EntityZombie {
		public EntityCustom(World world) {
			// The statements after super run once the EntityZombie constructor has finished, so
			// they replace any value it set in the same fields.
			super(world);
			func_70105_a(0.6f, 1.2f);
			field_70728_aV = 10;
			this.field_70178_ae = true;
			this.func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// Calling super first keeps the tasks EntityZombie adds. The tasks added here join
			// those lists at priorities 1, 2 and 3, and a lower number wins when tasks conflict.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 0.8));
			this.field_70714_bg.func_75776_a(2, new EntityAILeapAtTarget(this, 0.8F));
			// With false and an empty class array, the mob turns on whoever hurt it, without
			// calling nearby mobs to help and without excluding any attacker class.
			this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, false, new Class[0]));
		}

		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected Item func_146068_u() {
			return null;
		}

		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			return net.minecraft.util.SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation(""));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return net.minecraft.util.SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation(""));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return net.minecraft.util.SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation(""));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public void func_70645_a(DamageSource damagesource) {
			// The parent death handling runs before the death procedure. The position is floored
			// to its block, so x = -3.7 becomes -4. Only x, y, z and
			// world are passed in the map; the entity itself is not included.
			super.func_70645_a(damagesource);
			int x = MathHelper.func_76128_c(this.field_70165_t);
			int y = MathHelper.func_76128_c(this.field_70163_u);
			int z = MathHelper.func_76128_c(this.field_70161_v);
			World world = this.field_70170_p;
			// The coordinates are autoboxed to Integer and the world is stored as World, so
			// anything reading this map has to cast each value back to those types.
			HashMap<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", world);
			ProcedureAmongUsAzulClaroEntityDies.executeProcedure($_dependencies);
		}

		@Override
		protected void func_110147_ax() {
			// super runs first so the parent's attributes exist before they are read. Each of the
			// four lookups is null-checked, so an attribute that is not registered is skipped
			// instead of throwing a NullPointerException. The base values set are 0.0, 0.3, 20.0
			// and 3.0.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3.0);
		}
	}

	/**
	 * Box model of seven parts. Every part except base is a child of base, so any rotation set on
	 * base carries the whole figure.
	 */
	public static class ModelAmongUsAZULCLARO extends ModelBase {
		public ModelRenderer base;
		public ModelRenderer Pierna1;
		public ModelRenderer Pierna2;
		public ModelRenderer Cuerpo1;
		public ModelRenderer Cuerpo2;
		public ModelRenderer Cuerpo3;
		public ModelRenderer Ojo;
		public ModelAmongUsAZULCLARO() {
			field_78090_t = 64;
			field_78089_u = 64;

			// The two numbers after this in each ModelRenderer constructor are texture offsets.
			// Pierna1 and Pierna2 both use 0, 30, so the legs draw from the same texture region.
			Pierna2 = new ModelRenderer(this, 0, 30);
			Pierna2.func_78793_a(-1.5F, 18.0F, 0.1F);
			Pierna2.func_78790_a(-2.5F, 0.0F, -2.0F, 3, 6, 4, 0.0F);

			// A 1 by 1 by 1 box at the origin that acts as the parent the other parts are attached
			// to below.
			base = new ModelRenderer(this, 0, 0);
			base.func_78793_a(0.0F, 0.0F, 0.0F);
			base.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);

			Cuerpo2 = new ModelRenderer(this, 36, 0);
			Cuerpo2.func_78793_a(-1.0F, 4.0F, -2.0F);
			Cuerpo2.func_78790_a(-3.0F, 0.0F, -1.0F, 8, 2, 6, 0.0F);

			Pierna1 = new ModelRenderer(this, 0, 30);
			Pierna1.field_78809_i = true;
			Pierna1.func_78793_a(3.0F, 18.0F, 0.0F);
			Pierna1.func_78790_a(-2.0F, 0.0F, -2.0F, 3, 6, 4, 0.0F);

			Ojo = new ModelRenderer(this, 20, 30);
			Ojo.func_78793_a(0.5F, 7.0F, -3.0F);
			Ojo.func_78790_a(-4.0F, 0.0F, -2.0F, 7, 4, 1, 0.0F);

			Cuerpo1 = new ModelRenderer(this, 0, 0);
			Cuerpo1.func_78793_a(-1.0F, 6.0F, -2.0F);
			Cuerpo1.func_78790_a(-4.0F, 0.0F, -2.0F, 10, 12, 8, 0.0F);

			Cuerpo3 = new ModelRenderer(this, 40, 10);
			Cuerpo3.func_78793_a(0.5F, 7.0F, 6.0F);
			Cuerpo3.func_78790_a(-4.0F, 0.0F, -2.0F, 7, 9, 2, 0.0F);

			// Each part is handed to base here. func_78088_a renders only base, so the other parts
			// are drawn only through these calls.
			base.func_78792_a(Pierna2);
			base.func_78792_a(Cuerpo2);
			base.func_78792_a(Pierna1);
			base.func_78792_a(Ojo);
			base.func_78792_a(Cuerpo1);
			base.func_78792_a(Cuerpo3);
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch, float scale) {
			base.func_78785_a(scale);
		}
		/**
		 * Writes x, y and z into the given renderer's three angle fields, replacing any earlier
		 * values.
		 */
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scaleFactor, Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
			// The same MathHelper value of limbSwing is scaled by limbSwingAmount, negated for
			// Pierna1 and positive for Pierna2. The legs therefore always get opposite angles, and
			// both are 0 when limbSwingAmount is 0.
			this.Pierna1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.Pierna2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			// 57.295776 is 180/π, so dividing turns degrees into radians; for example, a yaw of 45
			// gives about 0.785. Because base is the root, head yaw and pitch turn the whole body,
			// legs included.
			this.base.field_78796_g = netHeadYaw / 57.295776F;
			this.base.field_78795_f = headPitch / 57.295776F;
		}
	}
}
