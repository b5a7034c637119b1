/*
 * Discovers, builds and orders the mod's content units and collects the suppliers they contribute.
 * During pre-init every class carrying the Tag annotation is instantiated reflectively through a
 * constructor taking this object. The list is then sorted by ascending sort id, and each element's
 * initElements adds its item or entity suppliers to the public lists that the mod's registry
 * handlers read later.
 */
package net.quariria.amongusmobs;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Holds the mod's elements and what they supply to the registries.
 */
public class ElementsAmongUsMOBS {
	/**
	 * Kept in sort-id order after preInit; the mod's lifecycle handlers iterate it in that order.
	 */
	private final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityEntry>> entities = new ArrayList<>();

	/**
	 * Builds every class tagged as an element, orders them by sort id, then lets each add its
	 * suppliers.
	 */
	public void preInit(FMLPreInitializationEvent event) {
		try {
			// Each tagged class needs a public constructor taking exactly one ElementsAmongUsMOBS;
			// a missing class or constructor aborts the whole load as a RuntimeException.
			for (ASMDataTable.ASMData annotationData : event.getAsmData().getAll(ModElement.Tag.class.getName()))
				elements.add((ModElement) Class.forName(annotationData.getClassName()).getConstructor(ElementsAmongUsMOBS.class).newInstance(this));
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		// Ascending by sort id, and stable, so elements with equal ids keep their discovery order;
		// an id of 13, as ItemLogo uses, follows every lower id.
		Collections.sort(elements);
		elements.forEach(ModElement::initElements);
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public abstract static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final ElementsAmongUsMOBS elements;
		protected final int sortid;

		public ModElement(ElementsAmongUsMOBS elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void preInit(FMLPreInitializationEvent event) {
		}

		public void init(FMLInitializationEvent event) {
		}

		@SideOnly(Side.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Integer.compare avoids the overflow that subtracting two sort ids could hit, as with
			// Integer.MIN_VALUE minus 1.
			return Integer.compare(this.sortid, other.sortid);
		}
	}
}
