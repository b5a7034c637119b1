/*
 * Element with sort id 13 that contributes a single item supplier and, on the client, binds that
 * item's inventory model. The ObjectHolder field is filled by Forge once the item registry holds
 * amongusmobs:logo, which lets registerModels, run after item registration, read it.
 */
package net.quariria.amongusmobs.item;

import net.quariria.amongusmobs.ElementsAmongUsMOBS;
import net.quariria.amongusmobs.creativetab.TabAmongUsTAB;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Registers the logo, a plain item that serves as the creative tab's icon.
 */
@ElementsAmongUsMOBS.ModElement.Tag
public class ItemLogo extends ElementsAmongUsMOBS.ModElement {
	/**
	 * Stays null until Forge injects the registered item, so reading it before item registration
	 * gives null.
	 */
	@GameRegistry.ObjectHolder("amongusmobs:logo")
	public static final Item item = null;
	public ItemLogo(ElementsAmongUsMOBS instance) {
		super(instance, 13);
	}

	@Override
	public void initElements() {
		// The lambda defers construction to the registry event; the registry name logo must match
		// the ObjectHolder key for the field above to be filled.
		elements.items.add(() -> new Item().func_77655_b("logo").setRegistryName("logo").func_77637_a(TabAmongUsTAB.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation("amongusmobs:logo", "inventory"));
	}
}
