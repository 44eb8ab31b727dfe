// Stand-in for RuneLite's GameTick event: sent by the host once a game tick.
package net.runelite.api.events;

public class GameTick
{
}
