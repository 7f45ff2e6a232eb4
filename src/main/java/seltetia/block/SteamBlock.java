/*
 * Creates the steam fluid as a source and flowing pair and registers both through a separate
 * handler on the mod bus. The handler is subscribed in the constructor, but the fluids exist only
 * after initElements runs, so the fluid registry event has to follow initElements or nulls would
 * be registered. Both fluids share one properties object whose suppliers read the static fields
 * lazily, which lets each one refer to the other before both exist.
 */
package seltetia.block;

import seltetia.SeltetiaModElements;

import net.minecraft.fluid.FlowingFluid;
import net.minecraft.fluid.Fluid;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fluids.FluidAttributes;
import net.minecraftforge.fluids.ForgeFlowingFluid;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@SeltetiaModElements.ModElement.Tag
public class SteamBlock extends SeltetiaModElements.ModElement {
	public static FlowingFluid flowing = null;
	public static FlowingFluid still = null;
	public SteamBlock(SeltetiaModElements instance) {
		super(instance, 25);
		// The fluid registry event is not handled in SeltetiaMod, so this handler has to be
		// registered separately.
		FMLJavaModLoadingContext.get().getModEventBus().register(new FluidRegisterHandler());
	}

	private static class FluidRegisterHandler {
		@SubscribeEvent
		public void registerFluids(RegistryEvent.Register<Fluid> event) {
			// Registers the source before the flowing variant, but each is found through the
			// suppliers, so the pair stays consistent.
			event.getRegistry().register(still);
			event.getRegistry().register(flowing);
		}
	}

	@Override
	public void initElements() {
		// The same texture location serves as both the still and the flowing texture.
		ForgeFlowingFluid.Properties fluidproperties = new ForgeFlowingFluid.Properties(() -> still, () -> flowing,
				FluidAttributes.builder(new ResourceLocation("seltetia:blocks/steam"), new ResourceLocation("seltetia:blocks/steam")));
		// The cast is needed because setRegistryName returns the generic Fluid entry type.
		still = (FlowingFluid) new ForgeFlowingFluid.Source(fluidproperties).setRegistryName("steam");
		flowing = (FlowingFluid) new ForgeFlowingFluid.Flowing(fluidproperties).setRegistryName("steam_flowing");
	}
}
