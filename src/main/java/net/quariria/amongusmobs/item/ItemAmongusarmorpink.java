/*
 * Creates the pink armor set, a helmet, chestplate, leggings and boots sharing one material.
 * initElements makes that material and adds a lazy builder for each piece to the element's item
 * list. Forge later injects the registered items into the four holder fields, which registerModels
 * uses to assign inventory models. On each armor tick the chestplate and boots hand the player,
 * keyed "entity", to their own procedures; the helmet and leggings have no tick hook.
 */
package net.quariria.amongusmobs.item;

import java.util.HashMap;

import net.quariria.amongusmobs.ElementsAmongUsMOBS;
import net.quariria.amongusmobs.creativetab.TabAmongUsTAB;
import net.quariria.amongusmobs.procedure.ProcedureAmongusarmorpinkBodyTickEvent;
import net.quariria.amongusmobs.procedure.ProcedureAmongusarmorpinkBootsTickEvent;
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
public class ItemAmongusarmorpink extends ElementsAmongUsMOBS.ModElement {
	/**
	 * Forge fills this field with the item registered under this id; before registration it is
	 * null.
	 */
	@GameRegistry.ObjectHolder("amongusmobs:amongusarmorpinkhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("amongusmobs:amongusarmorpinkbody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("amongusmobs:amongusarmorpinklegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("amongusmobs:amongusarmorpinkboots")
	public static final Item boots = null;
	public ItemAmongusarmorpink(ElementsAmongUsMOBS instance) {
		// Uses 52 as this element's number; the other colors in this package take 49 to 51.
		super(instance, 52);
	}

	@Override
	public void initElements() {
		// Applies to every piece: durability factor 170, enchantability 9, toughness 2.0.
		// Reductions are ordered feet, legs, chest, head, so the boots give 4, leggings 7,
		// chestplate 9 and helmet 4. With vanilla's per-slot base, the boots last 13 × 170 = 2210
		// uses.
		ItemArmor.ArmorMaterial armormaterial = EnumHelper.addArmorMaterial("AMONGUSARMORPINK", "amongusmobs:amongus_pink_",
				170, new int[]{4, 7, 9, 4}, 9, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")),
				2.0F);
		// Construction happens only when the supplier is invoked. The registry name must equal the
		// holder id without its namespace, or the holder field never gets set.
		elements.items.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.HEAD).func_77655_b("amongusarmorpinkhelmet")
				.setRegistryName("amongusarmorpinkhelmet").func_77637_a(TabAmongUsTAB.tab));
		elements.items.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.CHEST) {
			// Called every tick the chestplate is worn; the map passed on holds only the player.
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				HashMap $_dependencies = new HashMap();
				$_dependencies.put("entity", entity);
				ProcedureAmongusarmorpinkBodyTickEvent.executeProcedure($_dependencies);
			}
		}.func_77655_b("amongusarmorpinkbody").setRegistryName("amongusarmorpinkbody").func_77637_a(TabAmongUsTAB.tab));
		elements.items.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.LEGS).func_77655_b("amongusarmorpinklegs")
				.setRegistryName("amongusarmorpinklegs").func_77637_a(TabAmongUsTAB.tab));
		elements.items.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.FEET) {
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				HashMap $_dependencies = new HashMap();
				$_dependencies.put("entity", entity);
				ProcedureAmongusarmorpinkBootsTickEvent.executeProcedure($_dependencies);
			}
		}.func_77655_b("amongusarmorpinkboots").setRegistryName("amongusarmorpinkboots").func_77637_a(TabAmongUsTAB.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Runs only on the client, and only after registration has filled the holder fields; each
		// piece's single metadata 0 form uses the inventory variant.
		ModelLoader.setCustomModelResourceLocation(helmet, 0,
				new ModelResourceLocation("amongusmobs:amongusarmorpinkhelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0,
				new ModelResourceLocation("amongusmobs:amongusarmorpinkbody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0,
				new ModelResourceLocation("amongusmobs:amongusarmorpinklegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0,
				new ModelResourceLocation("amongusmobs:amongusarmorpinkboots", "inventory"));
	}

}
