// Stand-in for Minecraft's language table: every assets/*/lang/en_us.json on the class path.
package net.minecraft.locale;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class Language {
	private static Language instance;
	private final Map<String, String> table = new HashMap<>();

	public static synchronized Language getInstance() {
		if (instance == null)
			instance = new Language();
		return instance;
	}

	/**
	 * Minecraft fills its table from the selected language's resource packs; this reads each
	 * namespace's en_us.json under file-system class-path roots only, skipping jars.
	 */
	private Language() {
		try {
			Enumeration<URL> roots = Language.class.getClassLoader().getResources("assets");
			while (roots.hasMoreElements()) {
				URL root = roots.nextElement();
				if (!root.getProtocol().equals("file"))
					continue;
				java.io.File[] namespaces = new java.io.File(root.toURI()).listFiles();
				for (java.io.File namespace : namespaces == null ? new java.io.File[0] : namespaces) {
					java.io.File file = new java.io.File(namespace, "lang/en_us.json");
					if (!file.isFile())
						continue;
					try (InputStreamReader reader = new InputStreamReader(new java.io.FileInputStream(file), StandardCharsets.UTF_8)) {
						JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
						json.entrySet().forEach(entry -> table.put(entry.getKey(), entry.getValue().getAsString()));
					}
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException("Cannot read the lang files", e);
		}
	}

	public String getOrDefault(String key) {
		return table.getOrDefault(key, key);
	}
}
