// Stand-in for RuneLite's PanelComponent: a dark box with each child's text, one a line, in its colour.
package net.runelite.client.ui.overlay.components;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

public class PanelComponent
{
	private static final int BORDER = 4;

	/**
	 * Children can only be TitleComponent here, unlike RuneLite, where the list takes any
	 * LayoutableRenderableEntity.
	 */
	private final List<TitleComponent> children = new ArrayList<>();
	private Dimension preferredSize = new Dimension();

	public List<TitleComponent> getChildren()
	{
		return children;
	}

	public void setPreferredSize(Dimension preferredSize)
	{
		this.preferredSize = preferredSize;
	}

	public Dimension render(Graphics2D graphics)
	{
		FontMetrics metrics = graphics.getFontMetrics();
		int width = preferredSize.width;
		for (TitleComponent child : children)
		{
			width = Math.max(width, metrics.stringWidth(child.getText()) + 2 * BORDER);
		}
		int height = children.size() * metrics.getHeight() + 2 * BORDER;

		graphics.setColor(new Color(70, 61, 50, 156));
		graphics.fillRect(0, 0, width, height);
		int y = BORDER + metrics.getAscent();
		for (TitleComponent child : children)
		{
			graphics.setColor(child.getColor());
			graphics.drawString(child.getText(), BORDER, y);
			y += metrics.getHeight();
		}
		return new Dimension(width, height);
	}
}
