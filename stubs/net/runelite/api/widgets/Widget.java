// Stand-in for RuneLite's Widget: an item slot (item id, canvas location, size) or a container of such slots.
package net.runelite.api.widgets;

import java.awt.Rectangle;
import net.runelite.api.Point;

public class Widget
{
	private final int itemId;
	private final Rectangle bounds;
	private final Widget[] children;

	public Widget(int itemId, int x, int y, int width, int height)
	{
		this.itemId = itemId;
		this.bounds = new Rectangle(x, y, width, height);
		this.children = new Widget[0];
	}

	public Widget(Widget... children)
	{
		this.itemId = -1;
		this.bounds = new Rectangle();
		this.children = children;
	}

	public int getItemId()
	{
		return itemId;
	}

	public String getText()
	{
		return "";
	}

	public Point getCanvasLocation()
	{
		return new Point(bounds.x, bounds.y);
	}

	public int getWidth()
	{
		return bounds.width;
	}

	public int getHeight()
	{
		return bounds.height;
	}

	public Rectangle getBounds()
	{
		return new Rectangle(bounds);
	}

	public Widget[] getChildren()
	{
		return children;
	}
}
