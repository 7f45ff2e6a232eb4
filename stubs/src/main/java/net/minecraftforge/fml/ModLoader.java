// Stand-in for the game.
package net.minecraftforge.fml;

import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolderRegistry;

public class ModLoader {
	// the host's part: read the mod file's mods.toml, construct the @Mod class of its modId, post the registry events
	// (each followed by filling the object holders), then the client setup
	public static void loadMod(Path file) throws Exception {
		ModFile modFile = new ModFile(file);
		Path toml = modFile.findResource("META-INF/mods.toml");
		if (!Files.exists(toml))
			throw new IllegalStateException("Mod file " + file + " is missing mods.toml file");
		// FML parses mods.toml as TOML, but this stub reads it as Java properties. Every key =
		// value line counts whatever [[mods]] table it sits in, and quotes stay in the values,
		// hence the replace on modId.
		Properties info = new Properties();
		try (Reader reader = Files.newBufferedReader(toml)) {
			info.load(reader);
		}
		if (info.getProperty("license") == null)
			throw new IllegalStateException("Missing License Information in file " + file);
		String modid = info.getProperty("modId").replace("\"", "");
		Class<?> modClass = null;
		for (ModFileScanData.AnnotationData data : modFile.getScanResult().getAnnotations())
			if (data.getAnnotationType().getClassName().equals(Mod.class.getName())) {
				Class<?> found = Class.forName(data.getClassType().getClassName());
				if (found.getAnnotation(Mod.class).value().equals(modid))
					modClass = found;
			}
		ModList.get().modFiles.put(modid, new ModFileInfo(modFile));
		ModLoadingContext.get().activeNamespace = modid;
		modClass.getConstructor().newInstance();
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		for (IForgeRegistry<?> registry : new IForgeRegistry<?>[] {ForgeRegistries.BLOCKS, ForgeRegistries.FLUIDS, ForgeRegistries.ITEMS,
				ForgeRegistries.TILE_ENTITIES}) {
			bus.post(new RegistryEvent.Register<>(registry));
			ObjectHolderRegistry.applyObjectHolders();
		}
		bus.post(new FMLClientSetupEvent());
	}
}
