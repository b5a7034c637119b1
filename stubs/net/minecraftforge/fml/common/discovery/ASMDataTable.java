// Stand-in for Forge 14.23 for Minecraft 1.12.2 (stubs/, see README): only what the mod and the host launcher call.
package net.minecraftforge.fml.common.discovery;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The annotations found on the mod's classes and their fields, by annotation class name.
 */
public class ASMDataTable {
	private final Map<String, Set<ASMData>> globalAnnotationData = new HashMap<>();

	public Set<ASMData> getAll(String annotation) {
		return globalAnnotationData.getOrDefault(annotation, Collections.emptySet());
	}

	public void addASMData(String annotation, String className, String objectName) {
		globalAnnotationData.computeIfAbsent(annotation, name -> new LinkedHashSet<>()).add(new ASMData(className, objectName));
	}

	public static final class ASMData {
		private final String className;
		private final String objectName;

		ASMData(String className, String objectName) {
			this.className = className;
			this.objectName = objectName;
		}

		public String getClassName() {
			return className;
		}

		/**
		 * The field's name for an annotation on a field, else the class's name.
		 */
		public String getObjectName() {
			return objectName;
		}
	}
}
