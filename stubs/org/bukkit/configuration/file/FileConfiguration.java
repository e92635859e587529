// Stand-in for Bukkit: a YAML resource, kept in memory.
package org.bukkit.configuration.file;

import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Map<String, Object> values;

	public FileConfiguration(String resource) {
		values = new Yaml().load(getClass().getResourceAsStream("/" + resource));
	}

	public Object get(String path) {
		Object value = values;
		for (String key : path.split("\\.")) {
			value = ((Map<?, ?>) value).get(key);
		}
		return value;
	}

	public String getString(String path) {
		return (String) get(path);
	}

	public double getDouble(String path) {
		return ((Number) get(path)).doubleValue();
	}

	/**
	 * Stores the whole path as one key, unlike Bukkit, which nests dotted paths.
	 */
	public void set(String path, Object value) {
		values.put(path, value);
	}

	public String getName() {
		return getString("name");
	}
}
