/*
 * Three static helpers: two search a target's class chain by name, and one reads a public static
 * field through a given class loader.
 */
package net.quariria.amongusmobs;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reads fields and calls methods, protected ones included, of objects whose classes the loader
 * defined apart from the tests.
 */
final class Reflect {
	static Object get(Object target, String name) throws ReflectiveOperationException {
		// Walks from the runtime class up through each superclass, so the nearest declaration of
		// the name wins.
		for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
			for (Field field : type.getDeclaredFields()) {
				if (field.getName().equals(name)) {
					field.setAccessible(true);
					return field.get(target);
				}
			}
		}
		throw new NoSuchFieldException(name);
	}

	static Object call(Object target, String name, Object... args) throws ReflectiveOperationException {
		for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
			for (Method method : type.getDeclaredMethods()) {
				// Matches by name and argument count only, not by types, so a name needs a unique
				// count in the class that declares it first.
				if (method.getName().equals(name) && method.getParameterCount() == args.length) {
					method.setAccessible(true);
					return method.invoke(target, args);
				}
			}
		}
		throw new NoSuchMethodException(name);
	}

	static Object staticField(ClassLoader loader, String className, String name) throws ReflectiveOperationException {
		// getField sees only public fields; get(null) reads a static one.
		return loader.loadClass(className).getField(name).get(null);
	}
}
