// Stand-in for the game: see README.
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
