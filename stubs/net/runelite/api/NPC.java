// Stand-in for RuneLite's NPC: a name and the outline it has on the canvas.
package net.runelite.api;

import java.awt.Shape;

public class NPC
{
	private final String name;
	private final Shape convexHull;

	public NPC(String name, Shape convexHull)
	{
		this.name = name;
		this.convexHull = convexHull;
	}

	public String getName()
	{
		return name;
	}

	public Shape getConvexHull()
	{
		return convexHull;
	}
}
