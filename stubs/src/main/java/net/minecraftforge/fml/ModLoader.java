// Stand-in for the game: see README.
package net.minecraftforge.fml;

import java.nio.file.Paths;

import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolderRegistry;

public class ModLoader {
	// the host's part: scan the mod's file, construct its @Mod class, post the registry events
	// (each followed by filling the object holders), then the client setup
	public static void loadMod(String modClassName) throws Exception {
		Class<?> modClass = Class.forName(modClassName);
		String modid = modClass.getAnnotation(Mod.class).value();
		ModList.get().modFiles.put(modid,
				new ModFileInfo(new ModFile(Paths.get(modClass.getProtectionDomain().getCodeSource().getLocation().toURI()))));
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
