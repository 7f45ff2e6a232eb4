// Stand-in for the game: see README.
package net.minecraft.util.text;

public interface ITextComponent {
}
