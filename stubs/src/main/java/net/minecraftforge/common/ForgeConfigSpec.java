// Stand-in for Forge.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.ConfigSpec;
import com.electronwill.nightconfig.core.file.FileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;
import java.util.function.Function;
import org.apache.commons.lang3.tuple.Pair;

public class ForgeConfigSpec extends ConfigSpec {
	private FileConfig config;

	public void setConfig(String file) {
		config = FileConfig.builder(file, TomlFormat.instance()).sync().build();
		config.getFile().getParentFile().mkdirs();
		config.load();
		correct(config);
		config.save();
	}

	public static class Builder {
		private final ForgeConfigSpec spec = new ForgeConfigSpec();

		public <T> ConfigValue<T> define(String path, T defaultValue) {
			spec.define(path, defaultValue);
			return new ConfigValue<>(spec, path);
		}

		public <T> Pair<T, ForgeConfigSpec> configure(Function<Builder, T> consumer) {
			return Pair.of(consumer.apply(this), spec);
		}
	}

	public record ConfigValue<T>(ForgeConfigSpec spec, String path) {
		/**
		 * Reads the loaded config on every call, where Forge caches the value until the config
		 * reloads.
		 */
		public T get() {
			return spec.config.get(path);
		}

		public void set(T value) {
			spec.config.set(path, value);
		}

		public void save() {
			spec.config.save();
		}
	}
}
