// Stand-in for Forge.
package net.minecraftforge.fml.javafmlmod;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import java.lang.reflect.Constructor;
import java.util.List;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

public class FMLJavaModLoadingContext {
	private final IEventBus modEventBus = new IEventBus();
	private String modId;

	public static Object load(Class<?> modClass) throws Exception {
		FMLJavaModLoadingContext context = new FMLJavaModLoadingContext();
		context.modId = modClass.getAnnotation(Mod.class).value();
		List<Config> mods = new TomlParser().parse(modClass.getResource("/META-INF/mods.toml")).get("mods");
		if (mods.stream().noneMatch(mod -> context.modId.equals(mod.get("modId")))) {
			throw new IllegalStateException("mods.toml does not list " + context.modId);
		}
		Constructor<?> constructor = modClass.getConstructors()[0];
		Object mod = constructor.getParameterCount() == 0 ? constructor.newInstance() : constructor.newInstance(context);
		context.modEventBus.post(new FMLClientSetupEvent());
		return mod;
	}

	public IEventBus getModEventBus() {
		return modEventBus;
	}

	/**
	 * Ignores type and loads, corrects and saves the file at once; Forge defers loading to its
	 * config tracker.
	 */
	public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
		spec.setConfig("config/" + modId + "-client.toml");
	}
}
