/*
 * Registers a hostile mob built on the vanilla zombie, together with its spawn rules, renderer and
 * model. initElements queues a lazily built registry entry, init adds natural spawns across a
 * fixed list of biomes, and the client-only preInit binds a renderer that pairs ModelAmongUsROSADO
 * with a single texture. EntityCustom keeps the zombie's behaviour but adds AI tasks, fixed
 * attribute values and a death hook that passes its block position and world to a separate
 * procedure. The model hangs six box parts under one root so that one render call draws them all,
 * and it swings the two legs in opposite directions as the mob walks.
 */
package net.quariria.amongusmobs.entity;

import net.quariria.amongusmobs.ElementsAmongUsMOBS;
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
public class EntityAmongUsRosado extends ElementsAmongUsMOBS.ModElement {
	public static final int ENTITYID = 13;
	public static final int ENTITYID_RANGED = 14;

	public EntityAmongUsRosado(ElementsAmongUsMOBS instance) {
		super(instance, 7);
	}

	@Override
	public void initElements() {
		// The entry is wrapped in a supplier and added to the shared elements list, so nothing is
		// built until that list is consumed. It uses the same ENTITYID constant and
		// "amongusrosado" name for both its registry id and its entity name. tracker takes a range
		// of 64, an update interval of 3 and velocity updates on, and egg gets the same colour
		// twice, so both egg layers match.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("amongusmobs", "amongusrosado"), ENTITYID).name("amongusrosado")
				.tracker(64, 3, true).egg(-52276, -52276).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Each biome is looked up by its registry name, and the resulting array fixes where the
		// mob can spawn naturally.
		Biome[] spawnBiomes = {
				Biome.field_185377_q.func_82594_a(new ResourceLocation("ocean")), Biome.field_185377_q.func_82594_a(new ResourceLocation("plains")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("desert")), Biome.field_185377_q.func_82594_a(new ResourceLocation("extreme_hills")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("forest")), Biome.field_185377_q.func_82594_a(new ResourceLocation("taiga")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("swampland")), Biome.field_185377_q.func_82594_a(new ResourceLocation("river")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("frozen_ocean")), Biome.field_185377_q.func_82594_a(new ResourceLocation("frozen_river")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("ice_flats")), Biome.field_185377_q.func_82594_a(new ResourceLocation("ice_mountains")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("beaches")), Biome.field_185377_q.func_82594_a(new ResourceLocation("desert_hills")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("forest_hills")), Biome.field_185377_q.func_82594_a(new ResourceLocation("forest_hills")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("taiga_hills")), Biome.field_185377_q.func_82594_a(new ResourceLocation("smaller_extreme_hills")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("deep_ocean")), Biome.field_185377_q.func_82594_a(new ResourceLocation("stone_beach")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("cold_beach")), Biome.field_185377_q.func_82594_a(new ResourceLocation("birch_forest")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("birch_forest_hills")), Biome.field_185377_q.func_82594_a(new ResourceLocation("roofed_forest")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("taiga_cold")), Biome.field_185377_q.func_82594_a(new ResourceLocation("taiga_cold_hills")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("redwood_taiga")), Biome.field_185377_q.func_82594_a(new ResourceLocation("redwood_taiga_hills")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("extreme_hills_with_trees")), Biome.field_185377_q.func_82594_a(new ResourceLocation("savanna")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("savanna_rock")), Biome.field_185377_q.func_82594_a(new ResourceLocation("mesa")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mesa_rock")), Biome.field_185377_q.func_82594_a(new ResourceLocation("mesa_clear_rock"))};
		// In the MONSTER category, the spawn weight is 10 and each spawn group holds 1 to 2 mobs.
		EntityRegistry.addSpawn(EntityCustom.class, 10, 1, 2, EnumCreatureType.MONSTER, spawnBiomes);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// The factory runs once for each render manager it is given, and each run creates a new
		// anonymous RenderLiving with its own model instance and a shadow size of 0.5.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new ModelAmongUsROSADO(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					// Every instance gets the same texture whatever entity is passed in, and a new
					// ResourceLocation is created on each call.
					return new ResourceLocation("amongusmobs:textures/rosado.png");
				}
			};
		});
	}
	/**
	 * Extending EntityZombie means any behaviour that is not overridden below comes from the
	 * vanilla zombie.
	 */
	public static class EntityCustom extends EntityZombie {
		public EntityCustom(World world) {
			// The zombie constructor runs first, and the four lines after it replace values that
			// it set.
			super(world);
			this.func_70105_a(0.6f, 1.2f);
			this.field_70728_aV = 10;
			this.field_70178_ae = true;
			this.func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// The parent's tasks are added first, and the three calls below add to them rather
			// than replace them.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 0.8));
			this.field_70714_bg.func_75776_a(2, new EntityAILeapAtTarget(this, 0.8F));
			// With false and an empty class array, the HurtByTarget task retaliates only against
			// its attacker and calls no other mob types to help.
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
                        // The superclass runs its normal death handling first. The procedure then
                        // gets the block position floored to int, so a negative coordinate such
                        // as -3.7 becomes -4.
                        super.func_70645_a(source);
                        int x = MathHelper.func_76128_c(this.field_70165_t);
                        int y = MathHelper.func_76128_c(this.field_70163_u);
                        int z = MathHelper.func_76128_c(this.field_70161_v);
                        World world = this.field_70170_p;
                        // The procedure gets its inputs only through this map, so the keys x, y, z
                        // and world and their value types form its contract. The coordinates go in
                        // as boxed Integers. For example, a death at (-3.7, 64.2, 10.5) stores
                        // x=-4, y=64 and z=10.
                        java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<String, Object>();
                        $_dependencies.put("x", x);
                        $_dependencies.put("y", y);
                        $_dependencies.put("z", z);
                        $_dependencies.put("world", world);
                        net.quariria.amongusmobs.procedure.ProcedureAmongUsRosadoEntityDies.executeProcedure($_dependencies);
                }
		@Override
		protected void func_110147_ax() {
			// The parent registers the attributes first. Each lookup is then checked for null so
			// that an attribute missing at this point is skipped instead of causing an exception.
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

	/**
	 * Part names are kept as written, because renderer code and texture layouts refer to these
	 * fields.
	 */
	public static class ModelAmongUsROSADO extends net.minecraft.client.model.ModelBase {
		public net.minecraft.client.model.ModelRenderer base;
		public net.minecraft.client.model.ModelRenderer Pierna1;
		public net.minecraft.client.model.ModelRenderer Pierna2;
		public net.minecraft.client.model.ModelRenderer Cuerpo1;
		public net.minecraft.client.model.ModelRenderer Cuerpo2;
		public net.minecraft.client.model.ModelRenderer Cuerpo3;
		public net.minecraft.client.model.ModelRenderer Ojo;

		public ModelAmongUsROSADO() {
			field_78090_t = 64;
			field_78089_u = 64;
			// The two integers passed with this are the part's texture offset. Both legs use the
			// same offset of 0,30, so they share one region of the 64 by 64 texture.
			Ojo = new net.minecraft.client.model.ModelRenderer((net.minecraft.client.model.ModelBase) this, 20, 30);
			Ojo.func_78793_a(0.5F, 7F, -3F);
			Ojo.func_78790_a(-4F, 0F, -2F, 7, 4, 1, 0F);
			Cuerpo2 = new net.minecraft.client.model.ModelRenderer((net.minecraft.client.model.ModelBase) this, 36, 0);
			Cuerpo2.func_78793_a(-1F, 4F, -2F);
			Cuerpo2.func_78790_a(-3F, 0F, -1F, 8, 2, 6, 0F);
			Cuerpo1 = new net.minecraft.client.model.ModelRenderer((net.minecraft.client.model.ModelBase) this, 0, 0);
			Cuerpo1.func_78793_a(-1F, 6F, -2F);
			Cuerpo1.func_78790_a(-4F, 0F, -2F, 10, 12, 8, 0F);
			Pierna2 = new net.minecraft.client.model.ModelRenderer((net.minecraft.client.model.ModelBase) this, 0, 30);
			Pierna2.func_78793_a(-1.5F, 18F, 0.1F);
			Pierna2.func_78790_a(-2.5F, 0F, -2F, 3, 6, 4, 0F);
			Cuerpo3 = new net.minecraft.client.model.ModelRenderer((net.minecraft.client.model.ModelBase) this, 40, 10);
			Cuerpo3.func_78793_a(0.5F, 7F, 6F);
			Cuerpo3.func_78790_a(-4F, 0F, -2F, 7, 9, 2, 0F);
			// base is a 1 by 1 by 1 box at the origin, and it serves as the root that the six
			// parts are handed to below.
			base = new net.minecraft.client.model.ModelRenderer((net.minecraft.client.model.ModelBase) this, 0, 0);
			base.func_78793_a(0F, 0F, 0F);
			base.func_78790_a(0F, 0F, 0F, 1, 1, 1, 0F);
			Pierna1 = new net.minecraft.client.model.ModelRenderer((net.minecraft.client.model.ModelBase) this, 0, 30);
			Pierna1.field_78809_i = true;
			Pierna1.func_78793_a(3F, 18F, 0F);
			Pierna1.func_78790_a(-2F, 0F, -2F, 3, 6, 4, 0F);

			// Handing all six parts to base lets the single render call on base draw the whole
			// mob, and the rotations set on base turn the body and legs together.
			base.func_78792_a(Ojo);
			base.func_78792_a(Cuerpo2);
			base.func_78792_a(Cuerpo1);
			base.func_78792_a(Pierna2);
			base.func_78792_a(Cuerpo3);
			base.func_78792_a(Pierna1);
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch, float scale) {
			// Only base is rendered directly, so a new part that is not handed to base in the
			// constructor will not be drawn.
			base.func_78785_a(scale);
		}

		/**
		 * The helper writes its three arguments into the same x, y and z angle fields that the
		 * animation method below sets directly.
		 */
		public void setRotateAngle(net.minecraft.client.model.ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scaleFactor, Entity entityIn) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
			// The legs use the same value with opposite signs, so they always swing by equal and
			// opposite angles. For example, if the function returns 0.8 and limbSwingAmount is
			// 0.5, Pierna1 gets -0.4 and Pierna2 gets 0.4. When the mob stands still,
			// limbSwingAmount is 0, so both legs rest at 0.
			this.Pierna1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1) * -1
					* limbSwingAmount;
			this.Pierna2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1) * 1
					* limbSwingAmount;
			// Dividing by 180/PI turns degrees into radians, so a yaw of 90 becomes about 1.571
			// and a pitch of 45 becomes about 0.785. Because base is the root, the whole body
			// turns, not only a head.
			this.base.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.base.field_78795_f = headPitch / (180F / (float) Math.PI);

		}
	}
}
