/*
 * Registers a zombie-based hostile mob with the id 23, sets it to spawn naturally in a fixed list
 * of biomes, and binds a client-side renderer that draws a box model with one texture.
 * initElements gives the registry a supplier for the entity entry, init adds the spawn rules, and
 * preInit, which runs only on the client, binds the renderer. EntityCustom keeps the zombie's
 * behaviour but adds AI tasks, sets its own attribute values and hands its death position to a
 * separate procedure. ModelAmongUsMARRON hangs six boxes under one root part, renders through that
 * root, and poses the legs and the root from walk and head values.
 */
package net.quariria.amongusmobs.entity;

import java.util.HashMap;

import net.quariria.amongusmobs.ElementsAmongUsMOBS;
import net.quariria.amongusmobs.procedure.ProcedureAmongUsMarronEntityDies;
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
public class EntityAmongUsMarron extends ElementsAmongUsMOBS.ModElement {
	/**
	 * Paired with the "amongusmobs:amongusmarron" name when the entry is built in initElements.
	 */
	public static final int ENTITYID = 23;
	public static final int ENTITYID_RANGED = 24;

	public EntityAmongUsMarron(ElementsAmongUsMOBS instance) {
		super(instance, 129);
	}

	@Override
	public void initElements() {
		// The entry sits behind a supplier, so it is built only when the element list is read, not
		// when this element is constructed. The tracker arguments give a 64-block tracking range,
		// updates every 3 ticks, and velocity updates sent to clients.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("amongusmobs", "amongusmarron"), ENTITYID).name("amongusmarron")
				.tracker(64, 3, true).egg(-10079488, -10079488).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {

		// Each biome is looked up in the biome registry by its name; the whole array is passed to
		// addSpawn below.
		Biome[] spawnBiomes = {Biome.field_185377_q.func_82594_a(new ResourceLocation("ocean")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("plains")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("desert")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("extreme_hills")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("forest")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("taiga")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("swampland")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("river")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("frozen_ocean")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("frozen_river")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("ice_flats")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("ice_mountains")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("beaches")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("desert_hills")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("forest_hills")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("forest_hills")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("taiga_hills")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("smaller_extreme_hills")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("deep_ocean")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("stone_beach")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("cold_beach")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("birch_forest")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("birch_forest_hills")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("roofed_forest")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("taiga_cold")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("taiga_cold_hills")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("redwood_taiga")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("redwood_taiga_hills")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("extreme_hills_with_trees")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("savanna")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("savanna_rock")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mesa")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mesa_rock")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mesa_clear_rock"))};

		// Spawn weight 10, in groups of 1 to 2, counted as MONSTER creatures.
		EntityRegistry.addSpawn(EntityCustom.class, 10, 1, 2, EnumCreatureType.MONSTER, spawnBiomes);

	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// The factory receives the render manager and builds a living-entity renderer around a new
		// model instance, with a shadow radius of 0.5.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new ModelAmongUsMARRON(), 0.5f) {
					// Returns the same texture for every instance, so all of them look alike.
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("amongusmobs:textures/marron.png");
					}
				});
	}

	public static class EntityCustom extends EntityZombie {
		public EntityCustom(World world) {
			// The zombie constructor runs first, so the values set after it replace the zombie's
			// own.
			super(world);
			func_70105_a(0.6f, 1.2f);
			field_70728_aV = 10;
			field_70178_ae = true;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// Calling super first keeps the zombie's own tasks; the lines below only add to them.
			super.func_184651_r();

			// Wander at speed 0.8 with priority 1 and leap at the target with 0.8 at priority 2 go
			// into the movement task list; lower numbers are preferred when tasks conflict.
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 0.8));
			this.field_70714_bg.func_75776_a(2, new EntityAILeapAtTarget(this, 0.8F));
			// Goes into the targeting list: false means it does not call nearby mobs to help, and
			// the empty array excludes no attacker class.
			this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, false, new Class[0]));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected Item func_146068_u() {
			// Returns null rather than an item.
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
			// The superclass death handling runs first, then the procedure gets the block
			// position and world under the keys "x", "y", "z" and "world".
			super.func_70645_a(source);
			// Coordinates are floored to the block: -3.7 becomes -4.
			int x = MathHelper.func_76128_c(this.field_70165_t);
			int y = MathHelper.func_76128_c(this.field_70163_u);
			int z = MathHelper.func_76128_c(this.field_70161_v);
			// The world is taken with the coordinates so the procedure can act where the mob died.
			World world = this.field_70170_p;
			{
				// Hand the death position and world to the death procedure
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				ProcedureAmongUsMarronEntityDies.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			// super runs first so these attributes exist before their base values are replaced.
			super.func_110147_ax();
			// Each attribute is looked up again and set only if it is present, so an attribute
			// that isn't registered is skipped instead of causing a null dereference; the values
			// are 0, 0.3, 15 and 3 in this order.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(15D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3D);
		}

	}

	public static class ModelAmongUsMARRON extends ModelBase {
		public ModelRenderer base;
		public ModelRenderer Cuerpo3;
		public ModelRenderer Cuerpo1;
		public ModelRenderer Pierna2;
		public ModelRenderer Cuerpo2;
		public ModelRenderer Pierna1;
		public ModelRenderer Ojo;

		public ModelAmongUsMARRON() {
			// Texture sheet size of 64 by 64; every texture offset below indexes into it. Pierna1
			// and Pierna2 both start at offset (0, 30), so both legs use the same texels.
			field_78090_t = 64;
			field_78089_u = 64;

			Cuerpo3 = new ModelRenderer(this, 40, 10);
			Cuerpo3.func_78793_a(0.5F, 7.0F, 6.0F);
			// The rotation point is set first and the box is placed relative to it: Cuerpo3 starts
			// at (-4, 0, -2) from the point (0.5, 7, 6) and measures 7 by 9 by 2.
			Cuerpo3.func_78790_a(-4.0F, 0.0F, -2.0F, 7, 9, 2, 0.0F);
			base = new ModelRenderer(this, 0, 0);
			base.func_78793_a(0.0F, 0.0F, 0.0F);
			// The root is a 1 by 1 by 1 box at the origin; its rotation carries every child
			// attached below.
			base.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
			Cuerpo1 = new ModelRenderer(this, 0, 0);
			Cuerpo1.func_78793_a(-1.0F, 6.0F, -2.0F);
			Cuerpo1.func_78790_a(-4.0F, 0.0F, -2.0F, 10, 12, 8, 0.0F);
			Pierna2 = new ModelRenderer(this, 0, 30);
			Pierna2.func_78793_a(-1.5F, 18.0F, 0.1F);
			Pierna2.func_78790_a(-2.5F, 0.0F, -2.0F, 3, 6, 4, 0.0F);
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

			// Attaching all parts to base means the base yaw and pitch set in func_78087_a turn
			// the whole figure at once, while each leg still swings on its own rotation point.
			base.func_78792_a(Cuerpo3);
			base.func_78792_a(Cuerpo1);
			base.func_78792_a(Pierna2);
			base.func_78792_a(Cuerpo2);
			base.func_78792_a(Pierna1);
			base.func_78792_a(Ojo);
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch, float scale) {
			// Only the root is rendered, at the given scale; children are drawn through it.
			base.func_78785_a(scale);
		}

		/**
		 * Sets all three rotation angles of one part in a single call; the values are in radians,
		 * like the angles set in func_78087_a.
		 */
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scaleFactor, Entity entity) {
			// The superclass handling runs first and the angles below are then set for this model.
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
			// Legs swing in opposite phase: the same cosine of the walk position scaled by the
			// swing amount, negated for one leg. At a swing amount of 0 both legs hang straight.
			this.Pierna1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.Pierna2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			// Degrees are turned into radians by dividing by 180/π (about 57.3): a head yaw of 90
			// gives about 1.571. The same conversion is applied to the pitch on the next line.
			this.base.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.base.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}
}
