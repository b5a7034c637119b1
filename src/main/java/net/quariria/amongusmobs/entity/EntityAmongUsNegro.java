/*
 * Defines a zombie-based hostile mob: its entity entry with a spawn egg, natural spawns across
 * many overworld biomes, and a client-only renderer built on a seven-box model. preInit, which
 * runs only on the client, binds the renderer, and init adds the spawn rules. The entity class
 * changes the zombie's AI tasks, creature type, drop, sound volume and base attributes, and on
 * death passes its block position and world to a separate procedure through a string-keyed map.
 * The model attaches every box to one root part, so a single render call draws them all and
 * rotating the root turns the whole body.
 */
package net.quariria.amongusmobs.entity;

import java.util.HashMap;

import net.quariria.amongusmobs.ElementsAmongUsMOBS;
import net.quariria.amongusmobs.procedure.ProcedureAmongUsNegroEntityDies;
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
public class EntityAmongUsNegro extends ElementsAmongUsMOBS.ModElement {
	/**
	 * Network id registered with the resource name below; Forge needs it to be unique among this
	 * mod's entities.
	 */
	public static final int ENTITYID = 17;
	public static final int ENTITYID_RANGED = 18;

	public EntityAmongUsNegro(ElementsAmongUsMOBS instance) {
		super(instance, 9);
	}

	@Override
	public void initElements() {
		// Added as a supplier, so the entry is built when the shared entity list is read rather
		// than here. The tracker sends updates out to 64 blocks, every 3 ticks, with velocity;
		// both egg colours are equal, giving a single-coloured egg.
		elements.entities
				.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
						.id(new ResourceLocation("amongusmobs", "amongusnegro"), ENTITYID).name("amongusnegro")
						.tracker(64, 3, true).egg(-10066330, -10066330).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Each biome is looked up by its registry name, and the array is passed as it is to
		// addSpawn.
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
		// Spawn weight 10 in groups of 1 to 2, counted against the monster spawn cap in each
		// listed biome.
		EntityRegistry.addSpawn(EntityCustom.class, 10, 1, 2, EnumCreatureType.MONSTER, spawnBiomes);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// The factory makes a fresh RenderLiving for each RenderManager, with a shadow radius of
		// 0.5.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new ModelAmongUsNEGRO(), 0.5f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("amongusmobs:textures/negro.png");
				}
			};
		});
	}

	/**
	 * Extends the zombie so its attack and movement behaviour is inherited; the constructor runs
	 * after the zombie's own, so the values set here replace the zombie defaults.
	 */
	public static class EntityCustom extends EntityZombie {
		public EntityCustom(World world) {
			super(world);
			// Hitbox 0.6 wide and 1.2 tall. Mob kills give 10 experience, and the mob takes no
			// fire damage.
			func_70105_a(0.6f, 1.2f);
			field_70728_aV = 10;
			field_70178_ae = true;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// The zombie's tasks are kept, and these are added next to them; a lower number runs
			// ahead of a higher one, so wandering at speed 0.8 comes first, then leaping at the
			// target with vertical speed 0.8.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 0.8));
			this.field_70714_bg.func_75776_a(2, new EntityAILeapAtTarget(this, 0.8f));
			// Targets whatever hurt it; false means it calls no nearby mobs for help.
			this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, false, new Class[0]));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			// UNDEFINED instead of the zombie's UNDEAD, so Smite gets no bonus against it and
			// healing potions heal it rather than harm it.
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

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		@Override
		protected float func_70599_aP() {
			// Fixed sound volume of 1 for this mob's sounds.
			return 1;
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// Vanilla death handling runs first, then the procedure.
			super.func_70645_a(source);
			// Position is floored to the block the mob stood in. For x = -0.5 this gives -1.
			int x = MathHelper.func_76128_c(this.field_70165_t);
			int y = MathHelper.func_76128_c(this.field_70163_u);
			int z = MathHelper.func_76128_c(this.field_70161_v);
			World world = this.field_70170_p;
			{
				// The procedure gets its inputs only through these string keys; the int
				// coordinates are autoboxed to Integer.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				ProcedureAmongUsNegroEntityDies.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			// The zombie's attributes are registered first, so the base values set below override
			// them; each set is guarded, so an attribute that isn't present is skipped.
			super.func_110147_ax();
			// Armour 0.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// Movement speed 0.3.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			// Max health 20.
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20);
			// Attack damage 3.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}

	public static class ModelAmongUsNEGRO extends ModelBase {
		public ModelRenderer base;
		public ModelRenderer Pierna1;
		public ModelRenderer Pierna2;
		public ModelRenderer Cuerpo1;
		public ModelRenderer Cuerpo2;
		public ModelRenderer Cuerpo3;
		public ModelRenderer Ojo;

		public ModelAmongUsNEGRO() {
			// A 64x64 texture sheet, so UV offsets such as (40, 10) index into it.
			field_78090_t = 64;
			field_78089_u = 64;

			// Each part takes a texture offset, then a rotation point, then a box offset from that
			// point with sizes in pixels. For example, Cuerpo1 pivots at x = -1 with a box offset
			// of -4 and width 10, so it spans x from -5 to 5 and y from 6 to 18, where the legs
			// start.
			Cuerpo3 = new ModelRenderer(this, 40, 10);
			Cuerpo3.func_78793_a(0.5F, 7.0F, 6.0F);
			Cuerpo3.func_78790_a(-4.0F, 0.0F, -2.0F, 7, 9, 2, 0.0F);

			Pierna1 = new ModelRenderer(this, 0, 30);
			// Mirroring flips the texture, so both legs can share UV (0, 30). Each leg runs from y
			// 18 down 6 pixels to y 24, the model's ground line.
			Pierna1.field_78809_i = true;
			Pierna1.func_78793_a(3.0F, 18.0F, 0.0F);
			Pierna1.func_78790_a(-2.0F, 0.0F, -2.0F, 3, 6, 4, 0.0F);

			Ojo = new ModelRenderer(this, 20, 30);
			Ojo.func_78793_a(0.5F, 7.0F, -3.0F);
			Ojo.func_78790_a(-4.0F, 0.0F, -2.0F, 7, 4, 1, 0.0F);

			Cuerpo1 = new ModelRenderer(this, 0, 0);
			Cuerpo1.func_78793_a(-1.0F, 6.0F, -2.0F);
			Cuerpo1.func_78790_a(-4.0F, 0.0F, -2.0F, 10, 12, 8, 0.0F);

			Pierna2 = new ModelRenderer(this, 0, 30);
			Pierna2.func_78793_a(-1.5F, 18.0F, 0.1F);
			Pierna2.func_78790_a(-2.5F, 0.0F, -2.0F, 3, 6, 4, 0.0F);

			// A 1x1x1 root box at the origin that holds the other parts as children.
			base = new ModelRenderer(this, 0, 0);
			base.func_78793_a(0.0F, 0.0F, 0.0F);
			base.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);

			Cuerpo2 = new ModelRenderer(this, 36, 0);
			Cuerpo2.func_78793_a(-1.0F, 4.0F, -2.0F);
			Cuerpo2.func_78790_a(-3.0F, 0.0F, -1.0F, 8, 2, 6, 0.0F);

			// Children render, rotate and move with base, so the whole body follows whatever is
			// applied to base.
			base.func_78792_a(Cuerpo3);
			base.func_78792_a(Pierna1);
			base.func_78792_a(Ojo);
			base.func_78792_a(Cuerpo1);
			base.func_78792_a(Pierna2);
			base.func_78792_a(Cuerpo2);
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch, float scale) {
			// Only base is rendered; its children are drawn through it at the same scale.
			base.func_78785_a(scale);
		}

		/**
		 * Sets the X, Y and Z rotation angles of the given part, in radians.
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
			// The legs swing in opposite directions, by cos(limbSwing) times limbSwingAmount. With
			// limbSwing 0 and amount 1, Pierna1 goes to -1 rad and Pierna2 to +1 rad.
			this.Pierna1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.Pierna2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			// Degrees are turned into radians by dividing by 180/π, so a netHeadYaw of 90 gives
			// about 1.571. Because it is set on base, the whole body turns, not a head.
			this.base.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.base.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}
}
