/*
 * Sets up the orange armor set, four pieces built on one shared material. initElements defines
 * that material and queues a builder for each piece on the element's item list. After
 * registration, Forge fills the four holder fields, and registerModels relies on them to bind
 * inventory models. Only the chestplate and boots react per tick: each sends the wearing player,
 * under "entity", to its own procedure.
 */
package net.quariria.amongusmobs.item;

import java.util.HashMap;

import net.quariria.amongusmobs.ElementsAmongUsMOBS;
import net.quariria.amongusmobs.creativetab.TabAmongUsTAB;
import net.quariria.amongusmobs.procedure.ProcedureAmongusarmororangeBodyTickEvent;
import net.quariria.amongusmobs.procedure.ProcedureAmongusarmororangeBootsTickEvent;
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
public class ItemAmongusarmororange extends ElementsAmongUsMOBS.ModElement {
	/**
	 * Null until Forge injects the item registered under this id after registration.
	 */
	@GameRegistry.ObjectHolder("amongusmobs:amongusarmororangehelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("amongusmobs:amongusarmororangebody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("amongusmobs:amongusarmororangelegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("amongusmobs:amongusarmororangeboots")
	public static final Item boots = null;
	public ItemAmongusarmororange(ElementsAmongUsMOBS instance) {
		// Gives the base element the number 51; green, lime and pink use 49, 50 and 52.
		super(instance, 51);
	}

	@Override
	public void initElements() {
		// One material for the whole set, with durability factor 170, enchantability 9 and
		// toughness 2.0. The reduction array runs feet, legs, chest, head: boots 4, leggings 7,
		// chestplate 9, helmet 4. Vanilla multiplies the factor by a per-slot base, so the
		// leggings last 15 × 170 = 2550 uses.
		ItemArmor.ArmorMaterial armormaterial = EnumHelper.addArmorMaterial("AMONGUSARMORORANGE", "amongusmobs:amongus_orange_",
				170, new int[]{4, 7, 9, 4}, 9, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")),
				2.0F);
		// A new item is built only when this lambda runs. The registry name must match the holder
		// id minus the namespace, or the holder field stays unset.
		elements.items.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.HEAD).func_77655_b("amongusarmororangehelmet")
				.setRegistryName("amongusarmororangehelmet").func_77637_a(TabAmongUsTAB.tab));
		elements.items.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.CHEST) {
			// Fires each tick the chestplate is worn; the procedure receives only the player in
			// its map.
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				HashMap $_dependencies = new HashMap();
				$_dependencies.put("entity", entity);
				ProcedureAmongusarmororangeBodyTickEvent.executeProcedure($_dependencies);
			}
		}.func_77655_b("amongusarmororangebody").setRegistryName("amongusarmororangebody").func_77637_a(TabAmongUsTAB.tab));
		elements.items.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.LEGS).func_77655_b("amongusarmororangelegs")
				.setRegistryName("amongusarmororangelegs").func_77637_a(TabAmongUsTAB.tab));
		elements.items.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.FEET) {
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				HashMap $_dependencies = new HashMap();
				$_dependencies.put("entity", entity);
				ProcedureAmongusarmororangeBootsTickEvent.executeProcedure($_dependencies);
			}
		}.func_77655_b("amongusarmororangeboots").setRegistryName("amongusarmororangeboots").func_77637_a(TabAmongUsTAB.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Client-only, and it has to run after registration, since it reads the holder fields;
		// metadata 0 plus the inventory variant gives each piece its one model.
		ModelLoader.setCustomModelResourceLocation(helmet, 0,
				new ModelResourceLocation("amongusmobs:amongusarmororangehelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0,
				new ModelResourceLocation("amongusmobs:amongusarmororangebody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0,
				new ModelResourceLocation("amongusmobs:amongusarmororangelegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0,
				new ModelResourceLocation("amongusmobs:amongusarmororangeboots", "inventory"));
	}

}
