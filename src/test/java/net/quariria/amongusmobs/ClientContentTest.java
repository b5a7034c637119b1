/*
 * Tests, on a loaded client, the creative tab, each mob's renderer, and that every asset the mod
 * refers to exists. Renderers are built once by handing a new RenderManager to the rendering
 * registry and are keyed by entity class. The mob test pairs each entity name with its texture
 * file and poses each model to check leg swing and body turn. The asset test collects translation
 * keys and resource paths from items, armour materials and renderers, then strips those it finds
 * and expects nothing left.
 */
package net.quariria.amongusmobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Scanner;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.relauncher.Side;

/**
 * The creative tab, the mobs' renderers and the assets, on a loaded client.
 */
public class ClientContentTest {
	private static Loader loader;
	/**
	 * Filled by loadEntityRenderers in load, keyed by each mob's entity class; the mob test
	 * expects 12 entries.
	 */
	private static final Map<Class<? extends Entity>, Render> renderers = new HashMap<>();

	@BeforeClass
	public static void load() throws Exception {
		loader = Loader.load(Side.CLIENT);
		RenderingRegistry.loadEntityRenderers(new RenderManager(), renderers);
	}

	@Test
	public void theCreativeTabShowsTheLogoAndListsTheModsItems() throws Exception {
		CreativeTabs tab = (CreativeTabs) Reflect.staticField(loader.modClassLoader, "net.quariria.amongusmobs.creativetab.TabAmongUsTAB", "tab");
		// The tab's label key, which the asset test prefixes with itemGroup. and looks up in
		// en_us.lang.
		assertEquals("tabamongustab", tab.func_78013_b());
		ItemStack icon = tab.func_78016_d();
		assertSame(loader.items.getValue(new ResourceLocation("amongusmobs:logo")), icon.func_77973_b());
		assertEquals(1, icon.func_190916_E());
		assertFalse(tab.hasSearchBar());
		// Every registered item, the logo and all armour pieces included, must sit in this one
		// tab.
		for (Item item : loader.items.getValuesCollection())
			assertSame(item.getRegistryName().toString(), tab, item.func_77640_w());
	}

	@Test
	public void eachMobIsDrawnWithItsOwnTextureAndAModelThatWalksAndTurns() throws Exception {
		Map<String, String> textures = new HashMap<>();
		// Ten mobs use their colour suffix as the texture name; verde and amarillo, added below,
		// are the two whose texture file is named differently.
		for (String colour : new String[]{"orange", "red", "azulclaro", "azuloscuro", "morado", "rosado", "blanco", "negro", "verdeoscuro", "marron"})
			textures.put("amongus" + colour, colour);
		textures.put("amongusverde", "verdeclaro");
		textures.put("amongusamarillo", "yellow");
		assertEquals(12, renderers.size());
		for (EntityEntry entry : loader.entities.getValuesCollection()) {
			RenderLiving renderer = (RenderLiving) renderers.get(entry.entityClass);
			// The texture getter is called reflectively with a null entity, so the texture must
			// not depend on the entity.
			assertEquals(new ResourceLocation("amongusmobs:textures/" + textures.get(entry.name) + ".png"), Reflect.call(renderer, "func_110775_a",
					(Object) null));
			ModelBase model = renderer.func_177087_b();
			// Inputs of 0 and 0.5 for the first two arguments and 90 and -45 for the next two; the
			// assertions expect legs at -0.5 and +0.5 and the base turned by pi/2 and -pi/4, the
			// 90 and -45 degrees in radians.
			model.func_78087_a(0.0F, 0.5F, 0.0F, 90.0F, -45.0F, 0.0625F, null);
			assertEquals(entry.name, -0.5F, ((ModelRenderer) Reflect.get(model, "Pierna1")).field_78795_f, 1e-6);
			assertEquals(entry.name, 0.5F, ((ModelRenderer) Reflect.get(model, "Pierna2")).field_78795_f, 1e-6);
			ModelRenderer base = (ModelRenderer) Reflect.get(model, "base");
			assertEquals(entry.name, (float) Math.PI / 2, base.field_78796_g, 1e-6);
			assertEquals(entry.name, (float) -Math.PI / 4, base.field_78795_f, 1e-6);
			// The base must carry six child parts, so turning it turns them with it.
			assertEquals(entry.name, 6, base.field_78805_m.size());
		}
	}

	@Test
	public void everyTextureModelAndNameTheModUsesIsShipped() throws Exception {
		Properties lang = new Properties();
		try (InputStream in = asset("lang/en_us.lang").openStream()) {
			lang.load(in);
		}
		List<String> names = new ArrayList<>();
		List<String> files = new ArrayList<>();
		// Takes the tab from the first item; the tab test above requires all items to share one.
		names.add("itemGroup." + loader.items.getValuesCollection().iterator().next().func_77640_w().func_78013_b());
		for (Item item : loader.items.getValuesCollection()) {
			names.add(item.func_77658_a() + ".name");
			// The model path comes from the registered inventory model, e.g.
			// amongusmobs:logo#inventory gives models/item/logo.json.
			String model = "models/item/" + ModelLoader.customModels.get(item).func_110623_a() + ".json";
			files.add(model);
			if (asset(model) != null) {
				try (Scanner json = new Scanner(asset(model).openStream(), "UTF-8")) {
					// Takes the first amongusmobs:items/ reference in the JSON and makes it a
					// texture path, so amongusmobs:items/x becomes textures/items/x.png; a model
					// file that is absent is already reported through its own entry.
					files.add("textures/" + json.findWithinHorizon("amongusmobs:items/[a-z]+", 0).substring("amongusmobs:".length()) + ".png");
				}
			}
			if (item instanceof ItemArmor) {
				// Armour layers are named from the material's texture name without the mod prefix,
				// e.g. amongusmobs:amongus_green_ gives
				// textures/models/armor/amongus_green_layer_1.png and _layer_2.png.
				String layer = "textures/models/armor/" + ((ItemArmor) item).func_82812_d().func_179242_c().substring("amongusmobs:".length()) + "_layer_";
				files.add(layer + "1.png");
				files.add(layer + "2.png");
			}
		}
		for (EntityEntry entry : loader.entities.getValuesCollection()) {
			names.add("entity." + entry.name + ".name");
			files.add(((ResourceLocation) Reflect.call(renderers.get(entry.entityClass), "func_110775_a", (Object) null)).func_110623_a());
		}
		// Keeps only what is missing, so a failing assert lists exactly the absent keys and files.
		names.removeIf(lang::containsKey);
		files.removeIf(file -> asset(file) != null);
		assertEquals(new ArrayList<>(), names);
		assertEquals(new ArrayList<>(), files);
	}

	private static URL asset(String path) {
		// Looks up through the mod's class loader under assets/amongusmobs; null means the file is
		// not shipped.
		return loader.modClassLoader.getResource("assets/amongusmobs/" + path);
	}
}
