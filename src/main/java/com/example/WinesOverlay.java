/*
 * Draws a bottom-left overlay panel with a yellow heading and two green lines that append the
 * plugin's ActiveFalse and State fields to their labels. Each render call adds three title
 * components to panelComponent and then hands drawing to OverlayPanel. Every label text comes from
 * decode, which XORs its characters with the static key built once by decodeKey.
 */
package com.example;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;

import javax.inject.Inject;

import net.runelite.client.ui.overlay.OverlayPanel;
import net.runelite.client.ui.overlay.OverlayPosition;
import net.runelite.client.ui.overlay.components.TitleComponent;

public class WinesOverlay extends OverlayPanel
{
	/**
	 * Both injected fields are read on every frame; only plugin's ActiveFalse and State are used.
	 */
	private final WinesConfig config;
	private final WinesPlugin plugin;

	@Inject
	private WinesOverlay(WinesPlugin plugin, WinesConfig config)
	{
		// Set in the constructor so the position is in place before the first render.
		setPosition(OverlayPosition.BOTTOM_LEFT);
		this.plugin = plugin;
		this.config = config;
	}

	@Override
	public Dimension render(Graphics2D graphics)
	{
		// Both width and height are computed by XOR-ing constant pairs on every frame.
		panelComponent.setPreferredSize(new Dimension(0x6ae1c125 ^ 0xc9d886fa, 0x766a6542 ^ 0xd553224d));
		panelComponent.getChildren().add(TitleComponent.builder()
				.text(decode(1464110016, -253056142, "", 1176688817, 913035220))
				.color(Color.yellow)
				.build());

		panelComponent.getChildren().add(TitleComponent.builder()
				.text(decode(-511647272, -879054846, "", 1028430776, 2016544953) + plugin.ActiveFalse)
				.color(Color.GREEN)
				.build());

		panelComponent.getChildren().add(TitleComponent.builder()
				.text(decode(1432726377, -1961322113, "", 942563826, -1946036039) + plugin.State)
				.color(Color.GREEN)
				.build());

		return super.render(graphics);
	}

	// Builds the key used by decode by XOR-ing each char with a repeating 7-value mask
	private static String decodeKey() {

		char[] chars = "".toCharArray();

		int length = chars.length;
		for (int index = 0; index < length; index++) {
			char current = chars[index];
			// The mask repeats every seven characters, so index 8 uses the case 1 mask, 0x31.
			switch (index % 7) {
				case 0:
					current = (char) (current ^ 0x1A);
					break;
				case 1:
					current = (char) (current ^ 0x31);
					break;
				case 2:
					current = (char) (current ^ 0x6F);
					break;
				case 3:
					current = (char) (current ^ 0x38);
					break;
				case 4:
					current = (char) (current ^ 0x49);
					break;
				case 5:
					current = (char) (current ^ 0x4B);
					break;
				default:
					current = (char) (current ^ 0x61);
			}
			chars[index] = current;
		}
		String decoded = new String(chars).intern();
		return decoded;
	}

	/**
	 * Static, so it is computed once when the class loads and is shared by every decode call.
	 */
	static char[] key = decodeKey().toCharArray();

	// Each char is XOR-ed with the cycling key, the seed combined with offset + position, and both masks
	private static String decode(int seed, int mask1, String text, int offset, int mask2) {

		StringBuilder builder = new StringBuilder();
		char[] chars = text.toCharArray();
		int length = chars.length;
		for (int index = 0; index < length; index++) {
			// The key index wraps with modulo, so index 9 with a seven-char key reads key[2]; the
			// int result is narrowed to its low 16 bits.
			builder.append((char) (chars[index] ^ key[index % key.length] ^ (seed ^ (offset + index)) ^ mask1 ^ mask2));
		}
		return builder.toString();
	}
}
