// Stand-in for RuneLite's GameObject: an object id and the outline it has on the canvas.
package net.runelite.api;

import java.awt.Shape;

public class GameObject
{
	private final int id;
	private final Shape convexHull;

	public GameObject(int id, Shape convexHull)
	{
		this.id = id;
		this.convexHull = convexHull;
	}

	public int getId()
	{
		return id;
	}

	public Shape getConvexHull()
	{
		return convexHull;
	}
}
