// Stand-in for the game: see README.
package net.minecraftforge.eventbus.api;

public class Event {
}
