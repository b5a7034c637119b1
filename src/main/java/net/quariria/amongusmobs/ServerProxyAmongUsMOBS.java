/*
 * Server-side implementation of the proxy interface, chosen by the mod's SidedProxy annotation
 * when not on a client. Each of the four lifecycle hooks the mod forwards to it is empty, so on
 * that side only the shared elements do work.
 */
package net.quariria.amongusmobs;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

/**
 * Dedicated-server proxy; a dedicated server has nothing to do in any lifecycle hook.
 */
public class ServerProxyAmongUsMOBS implements IProxyAmongUsMOBS {
	@Override
	public void preInit(FMLPreInitializationEvent event) {
	}

	@Override
	public void init(FMLInitializationEvent event) {
	}

	@Override
	public void postInit(FMLPostInitializationEvent event) {
	}

	@Override
	public void serverLoad(FMLServerStartingEvent event) {
	}
}
