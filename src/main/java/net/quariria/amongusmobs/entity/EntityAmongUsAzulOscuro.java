/*
 * Defines a hostile zombie-based mob and registers it with the game. initElements queues the
 * entity entry. init adds natural spawns across a list of biomes looked up by registry name. The
 * client-only preInit binds a RenderLiving that draws ModelAmongUsAZUL with one fixed texture.
 * EntityCustom keeps EntityZombie's behaviour, adds AI tasks and sets four attribute values. In
 * func_70645_a it passes its floored block position and world to
 * ProcedureAmongUsAzulOscuroEntityDies in a string-keyed map.
 */
package net.quariria.amongusmobs.entity;

import java.util.HashMap;

import net.quariria.amongusmobs.ElementsAmongUsMOBS;
import net.quariria.amongusmobs.procedure.ProcedureAmongUsAzulOscuroEntityDies;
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
public class EntityAmongUsAzulOscuro extends ElementsAmongUsMOBS.ModElement {
	/**
	 * Numeric id passed to the entry builder together with the "amongusmobs:amongusazuloscuro"
	 * resource name; it must not clash with other entities registered by the mod.
	 */
	public static final int ENTITYID = 9;
	public static final int ENTITYID_RANGED = 10;
	public EntityAmongUsAzulOscuro(ElementsAmongUsMOBS instance) {
		super(instance, 5);
	}

	@Override
	public void initElements() {
		// The builder sits inside a supplier, so the entry is built only when elements.entities is
		// consumed, not when this element is constructed. The tracker arguments give a 64-block
		// tracking range, an update every 3 ticks and velocity updates sent to clients.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("amongusmobs", "amongusazuloscuro"), ENTITYID).name("amongusazuloscuro")
				.tracker(64, 3, true).egg(-16763905, -16763905).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
	Biome[] spawnBiomes = new Biome[]{Biome.field_185377_q.func_82594_a(new ResourceLocation("ocean")), Biome.field_185377_q.func_82594_a(new ResourceLocation("plains")), Biome.field_185377_q.func_82594_a(new ResourceLocation("desert")), Biome.field_185377_q.func_82594_a(new ResourceLocation("extreme_hills")), Biome.field_185377_q.func_82594_a(new ResourceLocation("forest")), Biome.field_185377_q.func_82594_a(new ResourceLocation("taiga")), Biome.field_185377_q.func_82594_a(new ResourceLocation("swampland")), Biome.field_185377_q.func_82594_a(new ResourceLocation("river")), Biome.field_185377_q.func_82594_a(new ResourceLocation("frozen_ocean")), Biome.field_185377_q.func_82594_a(new ResourceLocation("frozen_river")), Biome.field_185377_q.func_82594_a(new ResourceLocation("ice_flats")), Biome.field_185377_q.func_82594_a(new ResourceLocation("ice_mountains")), Biome.field_185377_q.func_82594_a(new ResourceLocation("beaches")), Biome.field_185377_q.func_82594_a(new ResourceLocation("desert_hills")), Biome.field_185377_q.func_82594_a(new ResourceLocation("forest_hills")), Biome.field_185377_q.func_82594_a(new ResourceLocation("forest_hills")), Biome.field_185377_q.func_82594_a(new ResourceLocation("taiga_hills")), Biome.field_185377_q.func_82594_a(new ResourceLocation("smaller_extreme_hills")), Biome.field_185377_q.func_82594_a(new ResourceLocation("deep_ocean")), Biome.field_185377_q.func_82594_a(new ResourceLocation("stone_beach")), Biome.field_185377_q.func_82594_a(new ResourceLocation("cold_beach")), Biome.field_185377_q.func_82594_a(new ResourceLocation("birch_forest")), Biome.field_185377_q.func_82594_a(new ResourceLocation("birch_forest_hills")), Biome.field_185377_q.func_82594_a(new ResourceLocation("roofed_forest")), 
Biome.field_185377_q.func_82594_a(new ResourceLocation("taiga_cold")), Biome.field_185377_q.func_82594_a(new ResourceLocation("taiga_cold_hills")), Biome.field_185377_q.func_82594_a(new ResourceLocation("redwood_taiga")), Biome.field_185377_q.func_82594_a(new ResourceLocation("redwood_taiga_hills")), Biome.field_185377_q.func_82594_a(new ResourceLocation("extreme_hills_with_trees")), Biome.field_185377_q.func_82594_a(new ResourceLocation("savanna")), Biome.field_185377_q.func_82594_a(new ResourceLocation("savanna_rock")), Biome.field_185377_q.func_82594_a(new ResourceLocation("mesa")), Biome.field_185377_q.func_82594_a(new ResourceLocation("mesa_rock")), Biome.field_185377_q.func_82594_a(new ResourceLocation("mesa_clear_rock"))};
		// Weight 10 is weighed against other MONSTER spawn entries in the same biome, and each
		// spawn attempt places a group of 1 to 2.
		EntityRegistry.addSpawn(EntityCustom.class, 10, 1, 2, EnumCreatureType.MONSTER, spawnBiomes);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Registered only on the client side; the lambda is a factory that builds one renderer per
		// render manager, with a shadow size of 0.5.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new ModelAmongUsAZUL(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					// Returns the same location whatever entity is passed, so every instance
					// shares one texture.
					return new ResourceLocation("amongusmobs:textures/azuloscuro.png");
				}
			};
		});
	}

	public static class EntityCustom extends EntityZombie {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.2f);
			field_70728_aV = 10;
			field_70178_ae = true;
			this.func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// Calling super first keeps the zombie's own tasks. Wander (priority 1) and leap
			// (priority 2) join the task list, and hurt-by-target (priority 3) joins the target
			// list. Lower numbers win when tasks conflict.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 0.8D));
			this.field_70714_bg.func_75776_a(2, new EntityAILeapAtTarget(this, 0.8F));
			// false means it calls no nearby mobs for help, and the empty class array excludes no
			// attacker type from retaliation.
			this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, false, new Class[0]));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected Item func_146068_u() {
			return null;
		}

		public SoundEvent func_184639_G() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0f;
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// The parent handling runs before the procedure is called, so the procedure sees the
			// entity after the parent has processed the damage source.
			super.func_70645_a(source);
				// Flooring gives the block the mob stood in, so a position of -0.5 gives -1.
				int x = MathHelper.func_76128_c(this.field_70165_t);
				int y = MathHelper.func_76128_c(this.field_70163_u);
				int z = MathHelper.func_76128_c(this.field_70161_v);
			{
				// The map carries x, y and z as boxed Integers plus the world object, all under
				// plain string keys. A fresh map is built on each call.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", this.field_70170_p);
				ProcedureAmongUsAzulOscuroEntityDies.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			// Super first registers the base attributes. Each null check skips an attribute that
			// is absent, leaving it unset instead of throwing a NullPointerException. The values
			// applied are 0, 0.3, 20 and 3, in that order.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}

	public static class ModelAmongUsAZUL extends ModelBase {
		public ModelRenderer base;
		public ModelRenderer Pierna1;
		public ModelRenderer Pierna2;
		public ModelRenderer Cuerpo1;
		public ModelRenderer Cuerpo2;
		public ModelRenderer Cuerpo3;
		public ModelRenderer Ojo;
		public ModelAmongUsAZUL() {
			field_78090_t = 64;
			field_78089_u = 64;

			// The two int arguments are texture offsets into the 64×64 texture. Pierna1 and
			// Pierna2 both read from (0, 30), and base and Cuerpo1 both read from (0, 0), so those
			// pairs share texture regions.
			Cuerpo1 = new ModelRenderer(this, 0, 0);
			Cuerpo1.func_78793_a(-1.0F, 6.0F, -2.0F);
			Cuerpo1.func_78790_a(-4.0F, 0.0F, -2.0F, 10, 12, 8, 0.0F);

			Pierna1 = new ModelRenderer(this, 0, 30);
			Pierna1.field_78809_i = true;
			Pierna1.func_78793_a(3.0F, 18.0F, 0.0F);
			Pierna1.func_78790_a(-2.0F, 0.0F, -2.0F, 3, 6, 4, 0.0F);

			Cuerpo2 = new ModelRenderer(this, 36, 0);
			Cuerpo2.func_78793_a(-1.0F, 4.0F, -2.0F);
			Cuerpo2.func_78790_a(-3.0F, 0.0F, -1.0F, 8, 2, 6, 0.0F);

			Ojo = new ModelRenderer(this, 20, 30);
			Ojo.func_78793_a(0.5F, 7.0F, -3.0F);
			Ojo.func_78790_a(-4.0F, 0.0F, -2.0F, 7, 4, 1, 0.0F);

			Pierna2 = new ModelRenderer(this, 0, 30);
			Pierna2.func_78793_a(-1.5F, 18.0F, 0.1F);
			Pierna2.func_78790_a(-2.5F, 0.0F, -2.0F, 3, 6, 4, 0.0F);

			Cuerpo3 = new ModelRenderer(this, 40, 10);
			Cuerpo3.func_78793_a(0.5F, 7.0F, 6.0F);
			Cuerpo3.func_78790_a(-4.0F, 0.0F, -2.0F, 7, 9, 2, 0.0F);

			// base is the root part, and every other part is attached to it. Drawing base
			// therefore draws all six, and rotating base turns the whole figure together.
			base = new ModelRenderer(this, 0, 0);
			base.func_78793_a(0.0F, 0.0F, 0.0F);
			base.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
			base.func_78792_a(Cuerpo1);
			base.func_78792_a(Pierna1);
			base.func_78792_a(Cuerpo2);
			base.func_78792_a(Ojo);
			base.func_78792_a(Pierna2);
			base.func_78792_a(Cuerpo3);
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// Only base is drawn here. Parts not attached to base would never appear.
			base.func_78785_a(scale);
		}

		/**
		 * Copies x, y and z into three fields of the given part; the values stay until something
		 * writes them again.
		 */
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void
				func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
			// Both legs use the same periodic term of limbSwing scaled by limbSwingAmount, negated
			// for Pierna1, so the two are always equal and opposite. When limbSwingAmount is 0
			// (standing still) both are 0.
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
			this.Pierna1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * -1f * limbSwingAmount;
			this.Pierna2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * 1f * limbSwingAmount;
			// Dividing by 180/π turns degrees into radians: a netHeadYaw of 90 gives 90 / 57.296 ≈
			// 1.571. Because the angles are set on base, the whole body follows head yaw and
			// pitch, not just the Ojo part.
			this.base.field_78796_g = netHeadYaw / (180f / (float) Math.PI);
			this.base.field_78795_f = headPitch / (180f / (float) Math.PI);
		}
	}
}
