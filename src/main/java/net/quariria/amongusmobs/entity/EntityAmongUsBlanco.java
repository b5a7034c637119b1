/*
 * Defines a hostile zombie-based mob and wires it into the mod's element system. initElements
 * queues a lazily built entity entry, init adds natural spawns across a fixed list of vanilla
 * biomes, and the client-only preInit binds a renderer that draws the model with one texture. The
 * model hangs every part off a single root box, so turning the root turns the whole body, while
 * the two legs swing from walking motion. The entity layers its own AI tasks and base attributes
 * on top of the zombie's, and on death passes its block position and world to a separate procedure
 * through a name-keyed map.
 */
package net.quariria.amongusmobs.entity;

import net.quariria.amongusmobs.ElementsAmongUsMOBS;
import net.quariria.amongusmobs.procedure.ProcedureAmongUsBlancoEntityDies;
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
public class EntityAmongUsBlanco extends ElementsAmongUsMOBS.ModElement {
	/**
	 * Numeric id registered together with the resource location in initElements; Forge requires
	 * entity ids to be distinct within one mod.
	 */
	public static final int ENTITYID = 15;
	public static final int ENTITYID_RANGED = 16;

	public EntityAmongUsBlanco(ElementsAmongUsMOBS instance) {
		super(instance, 8);
	}

	@Override
	public void initElements() {
		// The entry is added as a supplier, so the builder runs only when the element system asks
		// for it; tracker range 64 with update interval 3 and velocity updates on, and both spawn
		// egg colours set to the same value.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("amongusmobs", "amongusblanco"), ENTITYID).name("amongusblanco")
				.tracker(64, 3, true).egg(-1, -1).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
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
		// Spawn weight 10 with groups of 1 to 2 in the monster category, so this mob competes with
		// other monsters by weight in every listed biome.
		EntityRegistry.addSpawn(EntityCustom.class, 10, 1, 2, EnumCreatureType.MONSTER, spawnBiomes);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Client only because renderers and models exist only on the client side; the factory
		// builds a RenderLiving with a 0.5 shadow size.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new ModelAmongUsBLANCO(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					// Every instance uses the same texture regardless of the entity passed in.
					return new ResourceLocation("amongusmobs:textures/blanco.png");
				}
			};
		});
	}

	public static class ModelAmongUsBLANCO extends ModelBase {
		public ModelRenderer base;
		public ModelRenderer Pierna1;
		public ModelRenderer Pierna2;
		public ModelRenderer Cuerpo1;
		public ModelRenderer Cuerpo2;
		public ModelRenderer Cuerpo3;
		public ModelRenderer Ojo;

		/**
		 * Texture sheet is 64 by 64; each part gets a texture offset, a pivot point and a box
		 * size, and the offsets must match the layout of the texture file.
		 */
		public ModelAmongUsBLANCO() {
			field_78090_t = 64;
			field_78089_u = 64;
			Ojo = new ModelRenderer(this, 20, 30);
			Ojo.func_78793_a(0.5F, 7.0F, -3.0F);
			Ojo.func_78790_a(-4.0F, 0.0F, -2.0F, 7, 4, 1, 0.0F);
			Pierna1 = new ModelRenderer(this, 0, 30);
			// Mirrors the texture on the first leg so both legs can share the same texture offset
			// (0, 30) yet look symmetric.
			Pierna1.field_78809_i = true;
			Pierna1.func_78793_a(3.0F, 18.0F, 0.0F);
			Pierna1.func_78790_a(-2.0F, 0.0F, -2.0F, 3, 6, 4, 0.0F);
			base = new ModelRenderer(this, 0, 0);
			base.func_78793_a(0.0F, 0.0F, 0.0F);
			// A 1x1x1 box at the origin that serves as the common parent for rotation.
			base.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
			Cuerpo3 = new ModelRenderer(this, 40, 10);
			Cuerpo3.func_78793_a(0.5F, 7.0F, 6.0F);
			Cuerpo3.func_78790_a(-4.0F, 0.0F, -2.0F, 7, 9, 2, 0.0F);
			Pierna2 = new ModelRenderer(this, 0, 30);
			Pierna2.func_78793_a(-1.5F, 18.0F, 0.1F);
			Pierna2.func_78790_a(-2.5F, 0.0F, -2.0F, 3, 6, 4, 0.0F);
			Cuerpo1 = new ModelRenderer(this, 0, 0);
			Cuerpo1.func_78793_a(-1.0F, 6.0F, -2.0F);
			Cuerpo1.func_78790_a(-4.0F, 0.0F, -2.0F, 10, 12, 8, 0.0F);
			Cuerpo2 = new ModelRenderer(this, 36, 0);
			Cuerpo2.func_78793_a(-1.0F, 4.0F, -2.0F);
			Cuerpo2.func_78790_a(-3.0F, 0.0F, -1.0F, 8, 2, 6, 0.0F);

			// Attaching all parts as children means render and rotation need only be applied to
			// base.
			base.func_78792_a(Ojo);
			base.func_78792_a(Pierna1);
			base.func_78792_a(Cuerpo3);
			base.func_78792_a(Pierna2);
			base.func_78792_a(Cuerpo1);
			base.func_78792_a(Cuerpo2);
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch, float scale) {
			// Renders base and, through it, every child part.
			base.func_78785_a(scale);
		}

		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scaleFactor, Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
			// The legs use the same cosine with opposite signs, so they swing out of phase. For
			// example, at limbSwing 0 and limbSwingAmount 0.5, Pierna1 gets -0.5 rad and Pierna2
			// +0.5 rad; when the mob stands still, the amount is 0 and both legs rest at 0.
			this.Pierna1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.Pierna2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			// Converts degrees to radians, e.g. a netHeadYaw of 90 becomes 90 / 57.2958 = 1.5708
			// rad; because base is the root, the whole body turns, not just a head.
			this.base.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.base.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}

	public static class EntityCustom extends EntityZombie {
		public EntityCustom(World world) {
			super(world);
			// Hitbox is 0.6 wide and 1.2 tall.
			func_70105_a(0.6f, 1.2f);
			// Experience value awarded on kill is 10.
			this.field_70728_aV = 10;
			this.field_70178_ae = true;
			this.func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// Calling super first keeps the zombie's own tasks; the added tasks join them, with
			// lower numbers taking precedence in EntityAITasks.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 0.8));
			this.field_70714_bg.func_75776_a(2, new EntityAILeapAtTarget(this, 0.8F));
			// Added to the target task list, so the mob targets whatever hurt it.
			this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, false));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected Item func_146068_u() {
			// Returning null means no item is given as the default drop.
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
			return 1.0F;
		}

		@Override
		public void func_70645_a(DamageSource source) {
			super.func_70645_a(source);
			// Flooring gives the block index, also for negative coordinates. For example, x =
			// -3.7 becomes -4.
			int x = MathHelper.func_76128_c(this.field_70165_t);
			// Y and Z are floored the same way as X, so all three are whole block coordinates.
			int y = MathHelper.func_76128_c(this.field_70163_u);
			int z = MathHelper.func_76128_c(this.field_70161_v);
			World world = this.field_70170_p;
			{
				// The procedure gets its inputs only through this map, so the keys x, y, z and
				// world are the names it is handed; renaming a key changes what it receives.
				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				ProcedureAmongUsBlancoEntityDies.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			// super runs first so the zombie's attributes exist; the values below then overwrite
			// their base values. Each lookup is null-checked, so a missing attribute is skipped
			// rather than failing.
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
}
