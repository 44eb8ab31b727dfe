// Stand-in for RuneLite's OverlayPosition: where the host places an overlay.
package net.runelite.client.ui.overlay;

public enum OverlayPosition
{
	BOTTOM_LEFT
}
