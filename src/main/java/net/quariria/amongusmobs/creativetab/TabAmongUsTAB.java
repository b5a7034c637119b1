/*
 * Builds the mod's creative inventory tab when initElements runs and keeps it in a static field.
 * That field stays null until the call.
 */
package net.quariria.amongusmobs.creativetab;

import net.quariria.amongusmobs.ElementsAmongUsMOBS;
import net.quariria.amongusmobs.item.ItemLogo;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsAmongUsMOBS.ModElement.Tag
public class TabAmongUsTAB extends ElementsAmongUsMOBS.ModElement {
	public static CreativeTabs tab;

	public TabAmongUsTAB(ElementsAmongUsMOBS instance) {
		super(instance, 14);
	}

	@Override
	public void initElements() {
		tab = new CreativeTabs("tabamongustab") {
			@Override
			@SideOnly(Side.CLIENT)
			public ItemStack func_78016_d() {
				// The icon is a single stack of ItemLogo.item, so that field must already hold the
				// item by the time the client draws the tab.
				return new ItemStack(ItemLogo.item, 1);
			}

			@SideOnly(Side.CLIENT)
			public boolean hasSearchBar() {
				// Returning false leaves this tab without a search box.
				return false;
			}
		};
	}
}
