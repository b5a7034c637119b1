// Stand-in for Forge 14.23's mod loader (stubs/, see README): loads the mod for one side as Forge 1.12.2 does.
package net.minecraftforge.fml.common;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldNode;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.registries.ForgeRegistry;

/**
 * Finds the @Mod class among the compiled classes beside this one, loads the classes of its package
 * without the members marked @SideOnly for the other side, and runs the mod through Forge's events:
 * pre-init, item then entity registration, object holders, models (client only), init, post-init
 * and server starting.
 */
public class Loader {
	private static Loader instance;
	public final Side side;
	public final ASMDataTable asmData = new ASMDataTable();
	public final ForgeRegistry<Item> items = new ForgeRegistry<>(Item.class);
	public final ForgeRegistry<EntityEntry> entities = new ForgeRegistry<>(EntityEntry.class);
	public ClassLoader modClassLoader;
	public Object mod;
	private final Path root;
	private String activeModId;

	private Loader(Side side) throws Exception {
		this.side = side;
		this.root = Paths.get(Loader.class.getProtectionDomain().getCodeSource().getLocation().toURI());
	}

	public static Loader instance() {
		return instance;
	}

	public String activeModId() {
		return activeModId;
	}

	public static Loader load(Side side) throws Exception {
		Loader loader = instance = new Loader(side);
		loader.discover();
		// Only the first @Mod class found is loaded, whereas Forge loads every mod it discovers.
		String modClassName = loader.asmData.getAll(Mod.class.getName()).iterator().next().getClassName();
		loader.modClassLoader = loader.new SidedClassLoader(modClassName.substring(0, modClassName.lastIndexOf('.') + 1));
		Class<?> modClass = Class.forName(modClassName, true, loader.modClassLoader);
		loader.activeModId = modClass.getAnnotation(Mod.class).modid();
		loader.mod = modClass.getConstructor().newInstance();
		for (Field field : modClass.getFields()) {
			SidedProxy proxy = field.getAnnotation(SidedProxy.class);
			if (proxy != null)
				field.set(null, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide(), true, loader.modClassLoader)
						.getConstructor().newInstance());
		}
		loader.dispatch(new FMLPreInitializationEvent(loader.asmData));
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(loader.items));
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(loader.entities));
		loader.applyObjectHolders();
		if (side == Side.CLIENT)
			MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
		loader.dispatch(new FMLInitializationEvent());
		loader.dispatch(new FMLPostInitializationEvent());
		// Server starting follows post-init at once on both sides here, whereas in Forge it fires
		// only when a server starts, which on a client is when a world is opened.
		loader.dispatch(new FMLServerStartingEvent());
		return loader;
	}

	private void discover() throws Exception {
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : (Iterable<Path>) files.filter(path -> path.toString().endsWith(".class"))::iterator) {
				new ClassReader(Files.readAllBytes(file)).accept(new ClassVisitor(Opcodes.ASM9) {
					private String className;

					@Override
					public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
						className = name.replace('/', '.');
					}

					@Override
					public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
						asmData.addASMData(Type.getType(descriptor).getClassName(), className, className);
						return null;
					}

					@Override
					public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
						return new FieldVisitor(Opcodes.ASM9) {
							@Override
							public AnnotationVisitor visitAnnotation(String annotation, boolean visible) {
								asmData.addASMData(Type.getType(annotation).getClassName(), className, name);
								return null;
							}
						};
					}
				}, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
			}
		}
	}

	private void dispatch(Object event) throws Exception {
		for (Method method : mod.getClass().getMethods())
			if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass())
				method.invoke(mod, event);
	}

	private void applyObjectHolders() throws Exception {
		for (ASMDataTable.ASMData data : asmData.getAll(GameRegistry.ObjectHolder.class.getName())) {
			Field field = Class.forName(data.getClassName(), true, modClassLoader).getField(data.getObjectName());
			ResourceLocation name = new ResourceLocation(field.getAnnotation(GameRegistry.ObjectHolder.class).value());
			// A holder whose field is not an item is looked up among entity entries, whereas Forge
			// looks in whichever registry the field's type belongs to.
			field.set(null, Item.class.isAssignableFrom(field.getType()) ? items.getValue(name) : entities.getValue(name));
		}
	}

	/**
	 * Defines the classes of the mod's package itself, as Forge's side transformer leaves them; an
	 * object holder field loses its final flag so that the loader can fill it.
	 */
	private class SidedClassLoader extends ClassLoader {
		private final String modPackage;

		SidedClassLoader(String modPackage) {
			super(Loader.class.getClassLoader());
			this.modPackage = modPackage;
		}

		@Override
		protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
			if (!name.startsWith(modPackage))
				return super.loadClass(name, resolve);
			synchronized (getClassLoadingLock(name)) {
				Class<?> loaded = findLoadedClass(name);
				if (loaded != null)
					return loaded;
				try {
					ClassNode node = new ClassNode();
					new ClassReader(Files.readAllBytes(root.resolve(name.replace('.', '/') + ".class"))).accept(node, 0);
					node.fields.removeIf(field -> forOtherSide(field.visibleAnnotations));
					node.methods.removeIf(method -> forOtherSide(method.visibleAnnotations));
					for (FieldNode field : node.fields)
						if (field.visibleAnnotations != null && field.visibleAnnotations.stream()
								.anyMatch(annotation -> annotation.desc.equals(Type.getDescriptor(GameRegistry.ObjectHolder.class))))
							field.access &= ~Opcodes.ACC_FINAL;
					ClassWriter writer = new ClassWriter(0);
					node.accept(writer);
					byte[] bytes = writer.toByteArray();
					return defineClass(name, bytes, 0, bytes.length);
				} catch (java.io.IOException e) {
					throw new ClassNotFoundException(name, e);
				}
			}
		}

		private boolean forOtherSide(List<AnnotationNode> annotations) {
			return annotations != null && annotations.stream().anyMatch(annotation -> annotation.desc.equals(Type.getDescriptor(SideOnly.class))
					&& !((String[]) annotation.values.get(1))[1].equals(side.name()));
		}
	}
}
