/*
 * Defines a four-piece green armor set. All four pieces share one armor material. The pieces are
 * queued on the mod element's item list, and their inventory models are bound on the client.
 * initElements must run first: it creates the material and the item builders, registration then
 * fills the four holder fields, and registerModels reads those fields. On every armor tick the
 * chestplate and the boots pass the wearing player, under the key "entity", to their own
 * procedures; the helmet and leggings have no tick behavior.
 */
package net.quariria.amongusmobs.item;

import java.util.HashMap;

import net.quariria.amongusmobs.ElementsAmongUsMOBS;
import net.quariria.amongusmobs.creativetab.TabAmongUsTAB;
import net.quariria.amongusmobs.procedure.ProcedureAmongusarmorgreenBodyTickEvent;
import net.quariria.amongusmobs.procedure.ProcedureAmongusarmorgreenBootsTickEvent;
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
public class ItemAmongusarmorgreen extends ElementsAmongUsMOBS.ModElement {
	/**
	 * Forge injects the item registered under this id once registration is done; before then the
	 * field reads as null.
	 */
	@GameRegistry.ObjectHolder("amongusmobs:amongusarmorgreenhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("amongusmobs:amongusarmorgreenbody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("amongusmobs:amongusarmorgreenlegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("amongusmobs:amongusarmorgreenboots")
	public static final Item boots = null;
	public ItemAmongusarmorgreen(ElementsAmongUsMOBS instance) {
		// Hands the base element the number 49; the lime, orange and pink sets use 50, 51 and 52.
		super(instance, 49);
	}

	@Override
	public void initElements() {
		// Durability factor 170, enchantability 9 and toughness 2.0 apply to every piece. The
		// reductions are indexed feet, legs, chest, head, so the boots and helmet give 4, the
		// leggings 7 and the chestplate 9. Vanilla multiplies the factor by a per-slot base, so
		// the chestplate lasts 16 × 170 = 2720 uses.
		ItemArmor.ArmorMaterial armormaterial = EnumHelper.addArmorMaterial("AMONGUSARMORGREEN", "amongusmobs:amongus_green_",
				170, new int[]{4, 7, 9, 4}, 9, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")),
				2.0F);
		// Each lambda builds its item only when invoked. The registry name must equal the holder
		// id minus its namespace, or the field above is never filled.
		elements.items.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.HEAD).func_77655_b("amongusarmorgreenhelmet")
				.setRegistryName("amongusarmorgreenhelmet").func_77637_a(TabAmongUsTAB.tab));
		elements.items.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.CHEST) {
			// Runs every tick while the chestplate is worn; the map holds only the player.
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				HashMap $_dependencies = new HashMap();
				$_dependencies.put("entity", entity);
				ProcedureAmongusarmorgreenBodyTickEvent.executeProcedure($_dependencies);
			}
		}.func_77655_b("amongusarmorgreenbody").setRegistryName("amongusarmorgreenbody").func_77637_a(TabAmongUsTAB.tab));
		elements.items.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.LEGS).func_77655_b("amongusarmorgreenlegs")
				.setRegistryName("amongusarmorgreenlegs").func_77637_a(TabAmongUsTAB.tab));
		elements.items.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.FEET) {
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				HashMap $_dependencies = new HashMap();
				$_dependencies.put("entity", entity);
				ProcedureAmongusarmorgreenBootsTickEvent.executeProcedure($_dependencies);
			}
		}.func_77655_b("amongusarmorgreenboots").setRegistryName("amongusarmorgreenboots").func_77637_a(TabAmongUsTAB.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Client-only, and it must run after registration, because it reads the holder fields;
		// metadata 0 with the inventory variant covers each piece's single form.
		ModelLoader.setCustomModelResourceLocation(helmet, 0,
				new ModelResourceLocation("amongusmobs:amongusarmorgreenhelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0,
				new ModelResourceLocation("amongusmobs:amongusarmorgreenbody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0,
				new ModelResourceLocation("amongusmobs:amongusarmorgreenlegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0,
				new ModelResourceLocation("amongusmobs:amongusarmorgreenboots", "inventory"));
	}

}
