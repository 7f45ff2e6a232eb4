// Stand-in for the game's launcher (the one class of stubs/ with no counterpart in the game): loads a mod
// the way the game does and prints what it registered. See README.
package standin;

import java.nio.file.Paths;

import net.minecraft.item.ItemGroup;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class Launcher {
	public static void main(String[] args) throws Exception {
		ModLoader.loadMod(Paths.get(args[0]));
		ForgeRegistries.BLOCKS.getKeys().forEach(id -> System.out.println("block " + id));
		ForgeRegistries.ITEMS.getKeys().forEach(id -> System.out.println("item " + id));
		for (ItemGroup tab : ItemGroup.field_78032_a)
			System.out.println("tab " + tab.func_200300_c() + " icon " + tab.func_151244_d().func_77973_b().getRegistryName());
	}
}
