/*
 * Forge mod entry point that drives the element registry through the load lifecycle. Pre-init
 * registers this object on the event bus, has the elements object discover and build every tagged
 * element, then calls each element's preInit before the proxy's. Init does the same for init,
 * while postInit and server start go only to the proxy. The item and entity registry events later
 * turn the suppliers gathered in pre-init into objects, and on the client the model event lets
 * each element bind its models.
 */
package net.quariria.amongusmobs;

import java.util.function.Supplier;

import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Mod(modid = AmongUsMOBS.MODID, version = AmongUsMOBS.VERSION)
public class AmongUsMOBS {
	public static final String MODID = "amongusmobs";
	public static final String VERSION = "1.0.0";
	/**
	 * Forge fills this with the client or server class named here when the mod is constructed, so
	 * it is set before any handler below runs.
	 */
	@SidedProxy(clientSide = "net.quariria.amongusmobs.ClientProxyAmongUsMOBS", serverSide = "net.quariria.amongusmobs.ServerProxyAmongUsMOBS")
	public static IProxyAmongUsMOBS proxy;
	/**
	 * Shared with every element, which receives it in its constructor and adds its item and entity
	 * suppliers to it.
	 */
	public ElementsAmongUsMOBS elements = new ElementsAmongUsMOBS();

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		// Must come first so the @SubscribeEvent registry and model handlers below receive their
		// later events.
		MinecraftForge.EVENT_BUS.register(this);
		// Must run before the loop below: it fills and sorts the list that the loop walks.
		elements.preInit(event);
		elements.getElements().forEach(element -> element.preInit(event));
		proxy.preInit(event);
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		elements.getElements().forEach(element -> element.init(event));
		proxy.init(event);
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event) {
		proxy.postInit(event);
	}

	@Mod.EventHandler
	public void serverLoad(FMLServerStartingEvent event) {
		proxy.serverLoad(event);
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		// Suppliers are only invoked here, so objects are built when the registry event fires,
		// after every element added its supplier in pre-init.
		for (Supplier<Item> item : elements.items)
			event.getRegistry().register(item.get());
	}

	@SubscribeEvent
	public void registerEntities(RegistryEvent.Register<EntityEntry> event) {
		for (Supplier<EntityEntry> entity : elements.entities)
			event.getRegistry().register(entity.get());
	}

	@SubscribeEvent
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		elements.getElements().forEach(element -> element.registerModels(event));
	}
}
