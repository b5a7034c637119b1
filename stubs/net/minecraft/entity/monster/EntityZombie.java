// Stand-in for Minecraft 1.12.2 (stubs/, see README): only what the mod and the host launcher call.
package net.minecraft.entity.monster;

import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.world.World;

/**
 * A zombie with one wander task and one hurt-by-target task of its own.
 */
public class EntityZombie extends EntityMob {
	public EntityZombie(World world) {
		super(world);
		func_70105_a(0.6F, 1.95F);
	}

	@Override
	protected void func_184651_r() {
		// Minecraft's zombie also adds swimming, attack and targeting tasks here.
		this.field_70714_bg.func_75776_a(7, new EntityAIWander(this, 1.0D));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true));
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.23D);
		func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3.0D);
		func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(2.0D);
	}

	@Override
	public EnumCreatureAttribute func_70668_bt() {
		return EnumCreatureAttribute.UNDEAD;
	}
}
