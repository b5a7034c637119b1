package net.quariria.amongusmobs.procedure;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;

public class ProcedureAmongusarmorpinkBodyTickEvent {
	/**
	 * Gives the wearer Resistance for three seconds; renewed every tick, it lasts while the piece is worn.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		Entity entity = (Entity) dependencies.get("entity");
		// A missing entity is null and fails instanceof, so nothing happens. Amplifier 0 is the
		// effect's lowest level.
		if (entity instanceof EntityLivingBase)
			((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76429_m, 60, 0));
	}
}
