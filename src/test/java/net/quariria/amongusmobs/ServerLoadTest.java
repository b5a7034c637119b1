/*
 * Loads the mod as a dedicated server and checks three things: that the server proxy is chosen,
 * that items and entities still register, and that no client-side model or renderer registration
 * took place.
 */
package net.quariria.amongusmobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.client.model.obj.OBJLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

public class ServerLoadTest {
	@Test
	public void theModLoadsOnADedicatedServer() throws Exception {
		Loader loader = Loader.load(Side.SERVER);
		// Read through Reflect with the loader's own class loader, where the mod classes are
		// defined; only the proxy's simple class name is compared.
		assertEquals("ServerProxyAmongUsMOBS", Reflect.staticField(loader.modClassLoader, "net.quariria.amongusmobs.AmongUsMOBS", "proxy")
				.getClass().getSimpleName());
		// Registration still happens on a server: 17 items and 12 entities.
		assertEquals(17, loader.items.getValuesCollection().size());
		assertEquals(12, loader.entities.getValuesCollection().size());
		assertNotNull(Reflect.staticField(loader.modClassLoader, "net.quariria.amongusmobs.item.ItemLogo", "item"));
		// Client-only members are gone: no model event handler, no models, renderers or model domain.
		for (Method method : loader.mod.getClass().getMethods())
			assertFalse(method.getName().equals("registerModels"));
		assertTrue(ModelLoader.customModels.isEmpty());
		Map<Class<? extends Entity>, Render> renderers = new HashMap<>();
		// Fills the given map; an empty map means no renderer was registered for any entity class.
		RenderingRegistry.loadEntityRenderers(new RenderManager(), renderers);
		assertTrue(renderers.isEmpty());
		assertFalse(OBJLoader.INSTANCE.accepts(new ResourceLocation("amongusmobs:models/item/logo.obj")));
	}
}
