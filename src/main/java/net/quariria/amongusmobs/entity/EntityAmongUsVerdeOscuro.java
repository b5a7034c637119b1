/*
 * Defines a hostile zombie-based mob together with its model and its registration. The outer
 * element class registers everything: initElements queues the entity entry under ID 21, preInit
 * binds the model and a fixed texture on the client only, and init adds natural spawns across a
 * list of biomes. EntityCustom keeps EntityZombie's behaviour and adds wander, leap and
 * retaliation tasks. ModelAmongUsVERDE hangs all its parts under one root part and swings the two
 * legs while walking. On death, the mob passes its block coordinates and world in a map to
 * ProcedureAmongUsVerdeOscuroEntityDies.
 */
package net.quariria.amongusmobs.entity;

import java.util.HashMap;

import net.quariria.amongusmobs.ElementsAmongUsMOBS;
import net.quariria.amongusmobs.procedure.ProcedureAmongUsVerdeOscuroEntityDies;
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
public class EntityAmongUsVerdeOscuro extends ElementsAmongUsMOBS.ModElement {
    public static final int ENTITYID = 21;
    public static final int ENTITYID_RANGED = 22;

    public EntityAmongUsVerdeOscuro(ElementsAmongUsMOBS instance) {
        super(instance, 128);
    }

    @Override
    public void initElements() {
        // The builder runs inside a supplier, so this entry is only built when whatever reads
        // elements.entities invokes it. The entity gets the id amongusmobs:amongusverdeoscuro with
        // network ID ENTITYID (21). The tracker settings are a 64-block range, updates every 3
        // ticks, and velocity updates switched on. Both spawn egg colours are the same value, so
        // the egg is a single colour.
        elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
                .id(new ResourceLocation("amongusmobs", "amongusverdeoscuro"), ENTITYID).name("amongusverdeoscuro")
                .tracker(64, 3, true).egg(-16751104, -16751104).build());
    }

    @Override
    public void init(FMLInitializationEvent event) {
        // Each biome is looked up by its registry name, so the spawn list depends on those names
        // resolving in the running game.
        Biome[] spawnBiomes = {
                (Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("ocean")),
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
                (Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("mesa_clear_rock"))
        };
        // Spawns are added with weight 10 and groups of 1 to 2 as MONSTER creatures, in every
        // biome in the array above.
        EntityRegistry.addSpawn(EntityCustom.class, 10, 1, 2, EnumCreatureType.MONSTER, spawnBiomes);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void preInit(FMLPreInitializationEvent event) {
        // This runs only on the client because of @SideOnly. The factory builds one RenderLiving
        // per render manager with a ModelAmongUsVERDE and a shadow size of 0.5.
        RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
                renderManager -> new RenderLiving(renderManager, new ModelAmongUsVERDE(), 0.5f) {
                    @Override
                    protected ResourceLocation func_110775_a(Entity entity) {
                        // The same texture path is returned for every entity, whatever its state,
                        // and a new ResourceLocation is built on each call.
                        return new ResourceLocation("amongusmobs:textures/verdeoscuro.png");
                    }
                });
    }

    public static class EntityCustom extends EntityZombie {

        /**
         * The super constructor runs first, so the values set below replace whatever
         * EntityZombie's constructor left in those fields.
         */
        public EntityCustom(World world) {
            super(world);
            this.func_70105_a(0.6f, 1.2f);
            this.field_70728_aV = 10;
            this.field_70178_ae = true;
            this.func_94061_f(false);
        }

        @Override
        protected void func_184651_r() {
            // super runs first, so the three tasks below are added on top of the ones EntityZombie
            // sets up. The wander and leap tasks go into field_70714_bg, and the hurt-by-target
            // task goes into field_70715_bh.
            super.func_184651_r();
            this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 0.8));
            this.field_70714_bg.func_75776_a(2, new EntityAILeapAtTarget(this, 0.8f));
            // The empty Class array means no entity classes are listed as exclusions for this
            // task.
            this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, false, new Class[0]));
        }

        @Override
        public EnumCreatureAttribute func_70668_bt() {
            // Returning UNDEFINED replaces the undead attribute that EntityZombie reports for
            // itself.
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
            return 1.0f;
        }

        @Override
        public void func_70645_a(DamageSource source) {
            // The superclass death handling runs before the procedure, so the procedure sees the
            // entity after that handling has finished.
            super.func_70645_a(source);
            // The coordinates are rounded down to the block. For example, an x of -0.5 becomes -1.
            int x = MathHelper.func_76128_c(this.field_70165_t);
            int y = MathHelper.func_76128_c(this.field_70163_u);
            int z = MathHelper.func_76128_c(this.field_70161_v);
            // The procedure receives nothing but this map. The coordinates and world it works with
            // are exactly the values stored here under the string keys x, y, z and world.
            HashMap<String, Object> dependencies = new HashMap<>();
            dependencies.put("x", x);
            dependencies.put("y", y);
            dependencies.put("z", z);
            dependencies.put("world", this.field_70170_p);
            ProcedureAmongUsVerdeOscuroEntityDies.executeProcedure(dependencies);
        }

        @Override
        protected void func_110147_ax() {
            // super registers and sets the inherited attributes first, and the four base values
            // below then overwrite them.
            super.func_110147_ax();
            // Each attribute is fetched once for the null check and once more to set it. The base
            // value is set only when the lookup is non-null, so a missing attribute is skipped
            // instead of causing a NullPointerException. The four values set are 0.0, 0.3, 15.0
            // and 3.0.
            if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null) {
                this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.0);
            }
            if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null) {
                this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
            }
            if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null) {
                this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(15.0);
            }
            if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null) {
                this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3.0);
            }
        }
    }

    /**
     * A block model made of seven ModelRenderer parts, where only base is rendered directly.
     */
    public static class ModelAmongUsVERDE extends ModelBase {
        public ModelRenderer base;
        public ModelRenderer Pierna1;
        public ModelRenderer Pierna2;
        public ModelRenderer Cuerpo1;
        public ModelRenderer Cuerpo2;
        public ModelRenderer Cuerpo3;
        public ModelRenderer Ojo;

        public ModelAmongUsVERDE() {
            this.field_78090_t = 64;
            this.field_78089_u = 64;
            // Each ModelRenderer constructor takes the texture offset as its two ints, here 36,0.
            // Pierna1 and Pierna2 share offset 0,30, so both legs read the same area of the
            // texture.
            this.Cuerpo2 = new ModelRenderer(this, 36, 0);
            this.Cuerpo2.func_78793_a(-1.0f, 4.0f, -2.0f);
            this.Cuerpo2.func_78790_a(-3.0f, 0.0f, -1.0f, 8, 2, 6, 0.0f);
            this.Pierna1 = new ModelRenderer(this, 0, 30);
            // Only Pierna1 sets field_78809_i; Pierna2 leaves it at its default.
            this.Pierna1.field_78809_i = true;
            this.Pierna1.func_78793_a(3.0f, 18.0f, 0.0f);
            this.Pierna1.func_78790_a(-2.0f, 0.0f, -2.0f, 3, 6, 4, 0.0f);
            this.Cuerpo3 = new ModelRenderer(this, 40, 10);
            this.Cuerpo3.func_78793_a(0.5f, 7.0f, 6.0f);
            this.Cuerpo3.func_78790_a(-4.0f, 0.0f, -2.0f, 7, 9, 2, 0.0f);
            this.Pierna2 = new ModelRenderer(this, 0, 30);
            this.Pierna2.func_78793_a(-1.5f, 18.0f, 0.1f);
            this.Pierna2.func_78790_a(-2.5f, 0.0f, -2.0f, 3, 6, 4, 0.0f);
            this.Ojo = new ModelRenderer(this, 20, 30);
            this.Ojo.func_78793_a(0.5f, 7.0f, -3.0f);
            this.Ojo.func_78790_a(-4.0f, 0.0f, -2.0f, 7, 4, 1, 0.0f);
            // base is a 1×1×1 part at the origin, which the other six parts are attached to below.
            this.base = new ModelRenderer(this, 0, 0);
            this.base.func_78793_a(0.0f, 0.0f, 0.0f);
            this.base.func_78790_a(0.0f, 0.0f, 0.0f, 1, 1, 1, 0.0f);
            this.Cuerpo1 = new ModelRenderer(this, 0, 0);
            this.Cuerpo1.func_78793_a(-1.0f, 6.0f, -2.0f);
            this.Cuerpo1.func_78790_a(-4.0f, 0.0f, -2.0f, 10, 12, 8, 0.0f);
            // Every other part is passed to base.func_78792_a here. The render method below works
            // only on base, so a new part has to be added in the same way or it will not be drawn
            // with the model.
            this.base.func_78792_a(this.Cuerpo2);
            this.base.func_78792_a(this.Pierna1);
            this.base.func_78792_a(this.Cuerpo3);
            this.base.func_78792_a(this.Pierna2);
            this.base.func_78792_a(this.Ojo);
            this.base.func_78792_a(this.Cuerpo1);
        }

        @Override
        public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                float netHeadYaw, float headPitch, float scale) {
            // Only base receives the scale, and its six child parts are drawn through it.
            this.base.func_78785_a(scale);
        }

        /**
         * Writes x, y and z into field_78795_f, field_78796_g and field_78808_h, in that order, on
         * the given part.
         */
        public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
                float headPitch, float scaleFactor, Entity entity) {
            // super runs first, and the lines below then set the leg and root angles directly on
            // each call.
            super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
            // Both legs follow the same cosine of the walk phase with opposite signs, so one
            // swings forward while the other swings back. The swing width scales with the walk
            // amount, so a standing mob (limbSwingAmount = 0) keeps its legs straight.
            this.Pierna1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
            // Worked example: with limbSwing 0 and limbSwingAmount 0.5, the cosine is 1, so
            // Pierna1 gets -0.5 and Pierna2 gets 0.5.
            this.Pierna2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
            // Yaw and pitch arrive in degrees, and dividing by 57.295776 (180/π) turns them into
            // radians. For example, a netHeadYaw of 90 gives about 1.5708. Yaw goes into the field
            // that setRotateAngle fills from y, and pitch into the one it fills from x. Because
            // this turns the whole base, the entire body turns, not just the top.
            this.base.field_78796_g = netHeadYaw / 57.295776f;
            this.base.field_78795_f = headPitch / 57.295776f;
        }
    }
}
