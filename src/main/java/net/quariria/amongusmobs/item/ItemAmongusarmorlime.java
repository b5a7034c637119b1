/*
 * Builds the lime armor set: a helmet, chestplate, leggings and boots on one shared material.
 * initElements creates the material and adds a supplier for each piece to the element's item list.
 * Forge then fills the four holder fields, which registerModels needs to attach inventory models.
 * The chestplate and boots forward the wearing player, keyed "entity", to their own procedures on
 * each armor tick; the other two pieces do nothing per tick.
 */
package net.quariria.amongusmobs.item;

import java.util.HashMap;

import net.quariria.amongusmobs.ElementsAmongUsMOBS;
import net.quariria.amongusmobs.creativetab.TabAmongUsTAB;
import net.quariria.amongusmobs.procedure.ProcedureAmongusarmorlimeBodyTickEvent;
import net.quariria.amongusmobs.procedure.ProcedureAmongusarmorlimeBootsTickEvent;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsAmongUsMOBS.ModElement.Tag
public class ItemAmongusarmorlime extends ElementsAmongUsMOBS.ModElement {
	/**
	 * Left null until Forge injects the item registered under this id, so reading it early yields
	 * null.
	 */
	@GameRegistry.ObjectHolder("amongusmobs:amongusarmorlimehelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("amongusmobs:amongusarmorlimebody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("amongusmobs:amongusarmorlimelegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("amongusmobs:amongusarmorlimeboots")
	public static final Item boots = null;
	public ItemAmongusarmorlime(ElementsAmongUsMOBS instance) {
		// Passes 50 as this element's number; the other armor colors here use 49, 51 and 52.
		super(instance, 50);
	}

	@Override
	public void initElements() {
		// Shared by all four pieces: durability factor 170, enchantability 9, toughness 2.0.
		// Reductions run feet, legs, chest, head, giving boots 4, leggings 7, chestplate 9 and
		// helmet 4. Vanilla scales durability by a per-slot base, so the helmet lasts 11 × 170 =
		// 1870 uses.
		ItemArmor.ArmorMaterial armormaterial = EnumHelper.addArmorMaterial("AMONGUSARMORLIME", "amongusmobs:amongus_lime_",
				170, new int[]{4, 7, 9, 4}, 9, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")),
				2.0F);
		// The item is only constructed when this supplier is called. Its registry name has to
		// match the holder id without the namespace, or the holder field stays null.
		elements.items.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.HEAD).func_77655_b("amongusarmorlimehelmet")
				.setRegistryName("amongusarmorlimehelmet").func_77637_a(TabAmongUsTAB.tab));
		elements.items.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.CHEST) {
			// Invoked each tick the chestplate is worn, with a map that carries only the player.
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				HashMap $_dependencies = new HashMap();
				$_dependencies.put("entity", entity);
				ProcedureAmongusarmorlimeBodyTickEvent.executeProcedure($_dependencies);
			}
		}.func_77655_b("amongusarmorlimebody").setRegistryName("amongusarmorlimebody").func_77637_a(TabAmongUsTAB.tab));
		elements.items.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.LEGS).func_77655_b("amongusarmorlimelegs")
				.setRegistryName("amongusarmorlimelegs").func_77637_a(TabAmongUsTAB.tab));
		elements.items.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.FEET) {
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				HashMap $_dependencies = new HashMap();
				$_dependencies.put("entity", entity);
				ProcedureAmongusarmorlimeBootsTickEvent.executeProcedure($_dependencies);
			}
		}.func_77655_b("amongusarmorlimeboots").setRegistryName("amongusarmorlimeboots").func_77637_a(TabAmongUsTAB.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Client-side only, and valid only after registration has filled the holder fields; each
		// piece has a single metadata 0 form shown with the inventory variant.
		ModelLoader.setCustomModelResourceLocation(helmet, 0,
				new ModelResourceLocation("amongusmobs:amongusarmorlimehelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0,
				new ModelResourceLocation("amongusmobs:amongusarmorlimebody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0,
				new ModelResourceLocation("amongusmobs:amongusarmorlimelegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0,
				new ModelResourceLocation("amongusmobs:amongusarmorlimeboots", "inventory"));
	}

}
