/*
 * Entry point for the mod: it creates the element registry and subscribes itself on the mod event
 * bus, then forwards lifecycle events to it. Client setup goes to every collected element. Block
 * and item registry events call the collected suppliers only at that moment, so each object is
 * built when Forge asks for it.
 */
package seltetia;

import java.util.function.Supplier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("seltetia")
public class SeltetiaMod {
	public static final Logger LOGGER = LogManager.getLogger(SeltetiaMod.class);
	public SeltetiaModElements elements;
	public SeltetiaMod() {
		elements = new SeltetiaModElements();
		// Without this registration, none of the three @SubscribeEvent methods below would receive
		// mod-bus events.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void clientLoad(FMLClientSetupEvent event) {
		elements.elements.forEach(element -> element.clientLoad(event));
	}

	@SubscribeEvent
	public void registerBlocks(RegistryEvent.Register<Block> event) {
		// Supplier::get runs each block constructor here, inside the block registry event, and the
		// array lets registerAll take them in one call.
		event.getRegistry().registerAll(elements.blocks.stream().map(Supplier::get).toArray(Block[]::new));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		event.getRegistry().registerAll(elements.items.stream().map(Supplier::get).toArray(Item[]::new));
	}
}
