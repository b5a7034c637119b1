/*
 * Registers a small mob and its client-side look. initElements queues an entity entry under a
 * fixed id, init adds natural spawns in a list of biomes, and preInit (client only) binds a
 * renderer that draws ModelAmongUsMORADO with one texture. EntityCustom builds on EntityZombie: it
 * adds AI tasks, replaces sounds, drops and base attributes, and on death passes its block
 * position and world to ProcedureAmongUsMoradoEntityDies. The model hangs every part under one
 * root, so yaw and pitch set on the root turn the whole body, and only the legs animate
 * separately.
 */
package net.quariria.amongusmobs.entity;

import java.util.HashMap;

import net.quariria.amongusmobs.ElementsAmongUsMOBS;
import net.quariria.amongusmobs.procedure.ProcedureAmongUsMoradoEntityDies;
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
public class EntityAmongUsMorado extends ElementsAmongUsMOBS.ModElement {
	/**
	 * Numeric id passed with the resource location when the entry is built in initElements.
	 */
	public static final int ENTITYID = 11;
	public static final int ENTITYID_RANGED = 12;

	public EntityAmongUsMorado(ElementsAmongUsMOBS instance) {
		super(instance, 6);
	}

	@Override
	public void initElements() {
		// Only a supplier is queued here, so the builder runs when the elements holder calls it,
		// not during initElements; both egg colours get the same value, so the spawn egg is one
		// solid colour.
		elements.entities.add(() -> {
			return EntityEntryBuilder.create().entity(EntityCustom.class)
					.id(new ResourceLocation("amongusmobs", "amongusmorado"), ENTITYID).name("amongusmorado")
					.tracker(64, 3, true).egg(-10092289, -10092289).build();
		});
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Each biome is fetched from the biome registry by its name and collected into the array
		// that addSpawn receives.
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
		// Spawn weight 10 with groups of 1 to 2 in the monster category, so this entry is picked
		// against other monster entries in these biomes in proportion to its weight.
		EntityRegistry.addSpawn(EntityCustom.class, 10, 1, 2, EnumCreatureType.MONSTER, spawnBiomes);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event) {
		// Client-only because of the SideOnly annotation; the factory makes one renderer per
		// render manager, with shadow size 0.5 and the same texture for every instance.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new ModelAmongUsMORADO(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("amongusmobs:textures/morado.png");
				}
			};
		});
	}

	/**
	 * As a subclass of EntityZombie it keeps the zombie behaviour that the overrides below leave
	 * untouched.
	 */
	public static class EntityCustom extends EntityZombie {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.2f);
			field_70728_aV = 10;
			field_70178_ae = true;
			func_94061_f(false);

		}

		@Override
		protected void func_184651_r() {
			// Calling the parent first keeps the zombie's own tasks; the wander and leap tasks are
			// then added on top at priorities 1 and 2.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 0.8D));
			this.field_70714_bg.func_75776_a(2, new EntityAILeapAtTarget(this, 0.8F));
			// The empty class array exempts no attacker type, and false means the mob does not
			// call others to help when it is hit.
			this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, false, new Class[]{}));

		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			// Replaces the attribute inherited from the zombie with UNDEFINED.
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected Item func_146068_u() {
			return null;

		}

		@Override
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
			return 1;
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// The parent's death handling runs first, and only after it does the procedure get the
			// position.
			super.func_70645_a(source);

			// Flooring gives the block, so a position of -0.5 becomes -1.
			int x = MathHelper.func_76128_c(field_70165_t);

			int y = MathHelper.func_76128_c(field_70163_u);

			int z = MathHelper.func_76128_c(field_70161_v);

			World world = field_70170_p;

			// A fresh map is built for each death; values go in under the string keys x, y, z and
			// world, so a lookup by any other key returns null.
			HashMap<String, Object> $_dependencies = new HashMap<>();

			$_dependencies.put("x", x);

			$_dependencies.put("y", y);

			$_dependencies.put("z", z);

			$_dependencies.put("world", world);

			// The procedure gets the floored block coordinates and the world, not the exact double
			// position.
			ProcedureAmongUsMoradoEntityDies.executeProcedure($_dependencies);

		}

		@Override
		protected void func_110147_ax() {
			// The parent call must come first, since it sets up the attributes with zombie
			// defaults that the lines below overwrite.
			super.func_110147_ax();

			// Each block is guarded by a null check, so an attribute this entity lacks is skipped
			// rather than throwing; the base values set are 0, 0.3, 20 and 3 in order.
			if (func_110148_a(SharedMonsterAttributes.field_188791_g) != null) {
				func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0d);
			}

			if (func_110148_a(SharedMonsterAttributes.field_111263_d) != null) {
				func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			}

			if (func_110148_a(SharedMonsterAttributes.field_111267_a) != null) {
				func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20);
			}

			if (func_110148_a(SharedMonsterAttributes.field_111264_e) != null) {
				func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
			}

		}
	}

	public static class ModelAmongUsMORADO extends ModelBase {
		public ModelRenderer base;
		public ModelRenderer Pierna1;
		public ModelRenderer Pierna2;
		public ModelRenderer Cuerpo1;
		public ModelRenderer Cuerpo2;
		public ModelRenderer Cuerpo3;
		public ModelRenderer Ojo;

		public ModelAmongUsMORADO() {
			// Both values are set before any part is created, since the parts below take texture
			// offsets such as 36, 0 inside this 64 by 64 space.
			field_78090_t = 64;
			field_78089_u = 64;
			this.Cuerpo2 = new ModelRenderer(this, 36, 0);
			this.Cuerpo2.func_78793_a(-1.0F, 4.0F, -2.0F);
			this.Cuerpo2.func_78790_a(-3.0F, 0.0F, -1.0F, 8, 2, 6, 0.0F);
			this.Cuerpo3 = new ModelRenderer(this, 40, 10);
			this.Cuerpo3.func_78793_a(0.5F, 7.0F, 6.0F);
			this.Cuerpo3.func_78790_a(-4.0F, 0.0F, -2.0F, 7, 9, 2, 0.0F);
			this.Cuerpo1 = new ModelRenderer(this, 0, 0);
			this.Cuerpo1.func_78793_a(-1.0F, 6.0F, -2.0F);
			this.Cuerpo1.func_78790_a(-4.0F, 0.0F, -2.0F, 10, 12, 8, 0.0F);
			this.Ojo = new ModelRenderer(this, 20, 30);
			this.Ojo.func_78793_a(0.5F, 7.0F, -3.0F);
			this.Ojo.func_78790_a(-4.0F, 0.0F, -2.0F, 7, 4, 1, 0.0F);
			this.Pierna2 = new ModelRenderer(this, 0, 30);
			this.Pierna2.func_78793_a(-1.5F, 18.0F, 0.1F);
			this.Pierna2.func_78790_a(-2.5F, 0.0F, -2.0F, 3, 6, 4, 0.0F);
			this.Pierna1 = new ModelRenderer(this, 0, 30);
			this.Pierna1.field_78809_i = true;
			this.Pierna1.func_78793_a(3.0F, 18.0F, 0.0F);
			this.Pierna1.func_78790_a(-2.0F, 0.0F, -2.0F, 3, 6, 4, 0.0F);
			// base carries only a 1 by 1 by 1 box of its own and acts as the root all six parts
			// are attached to.
			base = new ModelRenderer(this, 0, 0);
			base.func_78793_a(0f, 0f, 0f);
			base.func_78790_a(0f, 0f, 0f, 1, 1, 1, 0.0F);
			// Attaching the parts as children lets one render call on base draw them all and makes
			// base's angles apply to each of them.
			base.func_78792_a(this.Cuerpo2);
			base.func_78792_a(this.Cuerpo3);
			base.func_78792_a(this.Cuerpo1);
			base.func_78792_a(this.Ojo);
			base.func_78792_a(this.Pierna2);
			base.func_78792_a(this.Pierna1);
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch, float scale) {
			// Only base is drawn here; its children are drawn through it.
			base.func_78785_a(scale);
		}

		/**
		 * Writes the three given angles onto one part, x, y and z in that order.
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
			// The two legs use opposite signs, so they swing out of phase. limbSwingAmount scales the
			// swing, so a standing mob with limbSwingAmount of 0 keeps both legs still.
			this.Pierna1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
			// Example: with limbSwing 0 and limbSwingAmount 0.5, the cosine is 1, so Pierna1 gets
			// -0.5 and Pierna2 gets 0.5.
			this.Pierna2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
			// Dividing degrees by 180/π (about 57.30) gives radians, so a yaw of 90 becomes about
			// 1.571; because this goes on base rather than a head part, the whole body turns.
			this.base.field_78796_g = netHeadYaw / (180f / (float) Math.PI);
			this.base.field_78795_f = headPitch / (180f / (float) Math.PI);
		}
	}

}
