/*
 * Tests that the mod loads as a whole on a client. It reads the element list out of the loaded mod
 * to check the order pre-init left it in. It then checks the chosen proxy, that the OBJ loader
 * accepts the mod's domain, the item, entity and model counts, and that ObjectHolder fields point
 * at the registered objects.
 */
package net.quariria.amongusmobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.client.model.obj.OBJLoader;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

public class ClientLoadTest {
	private static Loader loader;

	@BeforeClass
	public static void load() throws Exception {
		loader = Loader.load(Side.CLIENT);
	}

	@Test
	public void theModLoadsOnAClient() throws Exception {
		List<String> order = new ArrayList<>();
		// The elements field and getElements are reached reflectively through the loaded mod
		// instance.
		for (Object element : (List<?>) Reflect.call(Reflect.get(loader.mod, "elements"), "getElements"))
			order.add(element.getClass().getSimpleName());
		// Expected order is ascending sort id; ItemLogo, at 13, is eleventh, so the ten entity
		// elements ahead of it use ids of 13 or less, with ties kept in discovery order.
		assertEquals(Arrays.asList("EntityAmongUsOrange", "EntityAmongUsRed", "EntityAmongUsVerde", "EntityAmongUsAzulClaro",
				"EntityAmongUsAzulOscuro", "EntityAmongUsMorado", "EntityAmongUsRosado", "EntityAmongUsBlanco", "EntityAmongUsNegro",
				"EntityAmongUsAmarillo", "ItemLogo", "TabAmongUsTAB", "ItemAmongusarmorgreen", "ItemAmongusarmorlime",
				"ItemAmongusarmororange", "ItemAmongusarmorpink", "EntityAmongUsVerdeOscuro", "EntityAmongUsMarron"), order);
		assertEquals("ClientProxyAmongUsMOBS", Reflect.staticField(loader.modClassLoader, "net.quariria.amongusmobs.AmongUsMOBS", "proxy")
				.getClass().getSimpleName());
		assertTrue(OBJLoader.INSTANCE.accepts(new ResourceLocation("amongusmobs:models/item/logo.obj")));
		// 17 items: the logo plus four armour sets of four pieces, and each has one custom model,
		// hence 17 models as well.
		assertEquals(17, loader.items.getValuesCollection().size());
		// Twelve entities, matching the twelve renderers the content test expects.
		assertEquals(12, loader.entities.getValuesCollection().size());
		assertEquals(17, ModelLoader.customModels.size());
		for (Item item : loader.items.getValuesCollection())
			assertEquals(item.getRegistryName() + "#inventory", ModelLoader.customModels.get(item).toString());
		Item logo = loader.items.getValue(new ResourceLocation("amongusmobs:logo"));
		// Same instance, which shows the ObjectHolder field was filled after registration.
		assertSame(logo, Reflect.staticField(loader.modClassLoader, "net.quariria.amongusmobs.item.ItemLogo", "item"));
		assertSame(loader.items.getValue(new ResourceLocation("amongusmobs:amongusarmorpinkboots")),
				Reflect.staticField(loader.modClassLoader, "net.quariria.amongusmobs.item.ItemAmongusarmorpink", "boots"));
	}
}
