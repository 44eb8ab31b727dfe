package com.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import Utils.ActiveFalseState;
import Utils.WinesState;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import net.runelite.api.Client;
import net.runelite.api.GameObject;
import net.runelite.api.ItemComposition;
import net.runelite.api.NPC;
import net.runelite.api.ObjectComposition;
import net.runelite.api.Skill;
import net.runelite.api.events.GameObjectSpawned;
import net.runelite.api.events.GameTick;
import net.runelite.api.widgets.Widget;
import net.runelite.api.widgets.WidgetInfo;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.ui.overlay.Overlay;
import net.runelite.client.ui.overlay.OverlayManager;
import net.runelite.client.ui.overlay.OverlayPosition;

import org.junit.Before;
import org.junit.Test;

// Each test joins the plugin to the stand-in host as the example does, and reads the clicks and keys it sends
public class WinesPluginTest
{
	private static final int JUG_OF_WATER = WinesExample.JUG_OF_WATER;
	private static final int GRAPES = WinesExample.GRAPES;

	private final Client client = new Client();
	private final ConfigManager configManager = new ConfigManager();
	private final OverlayManager overlayManager = new OverlayManager();
	private final Map<String, Rectangle> places = new ConcurrentHashMap<>();
	private final List<String> events = new CopyOnWriteArrayList<>();
	private WinesPlugin plugin;

	@Before
	public void startPlugin() throws Exception
	{
		client.getCanvas().addMouseListener(new MouseAdapter()
		{
			@Override
			public void mouseClicked(MouseEvent e)
			{
				events.add(places.entrySet().stream()
					.filter(place -> place.getValue().contains(e.getPoint()))
					.map(Map.Entry::getKey)
					.findFirst()
					.orElse("nowhere"));
			}
		});
		client.getCanvas().addKeyListener(new KeyAdapter()
		{
			@Override
			public void keyPressed(KeyEvent e)
			{
				events.add(KeyEvent.getKeyText(e.getKeyCode()));
			}
		});
		plugin = WinesExample.start(client, configManager, overlayManager);
		configManager.setConfiguration("wines", "StartStop", true);
	}

	@Test
	public void loadAddsTheOverlayAndStartStopGatesTheTicks() throws Exception
	{
		assertTrue(overlayManager.getOverlays().get(0) instanceof WinesOverlay);
		configManager.setConfiguration("wines", "StartStop", false);
		client.setWidget(WidgetInfo.INVENTORY, new Widget(item("jug", JUG_OF_WATER, 10), item("grapes", GRAPES, 40)));

		plugin.onGameTick(new GameTick());
		Thread.sleep(500);
		assertEquals(WinesState.Banking, plugin.State);
		assertEquals(Collections.emptyList(), events);

		plugin.shutDown();
		assertEquals(Collections.emptyList(), overlayManager.getOverlays());
	}

	@Test
	public void gameTickMakesABatch() throws Exception
	{
		client.setWidget(WidgetInfo.INVENTORY, new Widget(item("coins", 995, 10), item("grapes", GRAPES, 40), item("jug", JUG_OF_WATER, 70)));

		plugin.onGameTick(new GameTick());
		await(() -> events.size() == 3);
		assertEquals(Arrays.asList("jug", "grapes", "Space"), events);
	}

	@Test
	public void finishedBatchBanksAtTheChest() throws Exception
	{
		client.setWidget(WidgetInfo.INVENTORY, new Widget(item("jug of wine", 1993, 40)));
		plugin.State = WinesState.Cooking;
		plugin.onGameTick(new GameTick());
		Thread.sleep(500);
		assertEquals(WinesState.Cooking, plugin.State);

		client.setWidget(WidgetInfo.INVENTORY, new Widget(item("wine", WinesExample.UNFERMENTED_WINE, 10)));
		spawn("chest", "Bank chest");
		plugin.State = WinesState.Cooking;

		plugin.onGameTick(new GameTick());
		await(() -> events.size() == 1);
		assertEquals(Arrays.asList("chest"), events);
		assertEquals(WinesState.Wait_For_Cooking_Delay, plugin.State);
	}

	@Test
	public void bankerWithoutAChestClicksTheBankerNpc() throws Exception
	{
		spawn("tree", "Tree");
		places.put("goblin", new Rectangle(500, 0, 30, 30));
		places.put("banker", new Rectangle(500, 100, 30, 30));
		client.getNpcs().add(new NPC("Goblin", places.get("goblin")));
		// the NPC's name is hidden text in FindBankerThread, and decodes empty
		client.getNpcs().add(new NPC("", places.get("banker")));

		plugin.Banker();
		await(() -> events.size() == 1);
		assertEquals(Arrays.asList("banker"), events);
	}

	@Test
	public void openBankDepositsAndWithdrawsSupplies() throws Exception
	{
		openBank(item("bank grapes", GRAPES, 150), item("bank jug", JUG_OF_WATER, 100));
		plugin.State = WinesState.Wait_For_Cooking_Delay;

		plugin.onGameTick(new GameTick());
		await(() -> events.size() == 4);
		assertEquals(Arrays.asList("deposit", "bank jug", "bank grapes", "Escape"), events);
		assertEquals(WinesState.Banking, plugin.State);
	}

	@Test
	public void levelUpBanksAndRestocks() throws Exception
	{
		client.setWidget(WidgetInfo.LEVEL_UP_SKILL, new Widget());
		spawn("chest", "Bank chest");
		openBank(item("bank jug", JUG_OF_WATER, 100), item("bank grapes", GRAPES, 150));
		plugin.State = WinesState.Wait_For_Cooking_Delay;

		plugin.onGameTick(new GameTick());
		await(() -> events.size() == 5);
		assertEquals(Arrays.asList("chest", "deposit", "bank jug", "bank grapes", "Escape"), events);
		assertEquals(Arrays.asList(""), client.getChatMessages());
		assertEquals(WinesState.Banking, plugin.State);
	}

	@Test
	public void missingSuppliesStopThePlugin() throws Exception
	{
		client.setWidget(WidgetInfo.INVENTORY, new Widget(item("jug", JUG_OF_WATER, 10)));

		plugin.onGameTick(new GameTick());
		await(() -> events.size() == 2);
		assertEquals(Arrays.asList("jug", "Space"), events);
		assertEquals(ActiveFalseState.False, plugin.ActiveFalse);
		assertEquals(Arrays.asList(""), client.getChatMessages());

		plugin.State = WinesState.Banking;
		plugin.onGameTick(new GameTick());
		Thread.sleep(500);
		assertEquals(WinesState.Banking, plugin.State);

		plugin.ActiveFalse = ActiveFalseState.True;
		openBank(item("bank grapes", GRAPES, 150));
		plugin.INSIDEBANKUseJugOfWater();
		await(() -> plugin.ActiveFalse == ActiveFalseState.False);
		assertEquals(Arrays.asList("", ""), client.getChatMessages());
	}

	@Test
	public void lowHitpointsEatFood() throws Exception
	{
		client.setWidget(WidgetInfo.INVENTORY, new Widget(item("jug", JUG_OF_WATER, 10), item("food", 379, 40)));
		client.setItemDefinition(379, new ItemComposition("Eat", null, "Drop"));
		client.setSkillLevel(Skill.HITPOINTS, 10, 5);
		plugin.EatFood();
		assertEquals(Collections.emptyList(), events);

		client.setSkillLevel(Skill.HITPOINTS, 10, 4);
		plugin.State = WinesState.Wait_For_Cooking_Delay;
		plugin.onGameTick(new GameTick());
		await(() -> events.size() == 1);
		assertEquals(Arrays.asList("food"), events);
	}

	@Test
	public void overlayDrawsTheStateAtTheBottomLeft()
	{
		Overlay overlay = overlayManager.getOverlays().get(0);
		assertEquals(OverlayPosition.BOTTOM_LEFT, overlay.getPosition());
		int banking = greenPixels(overlay);
		plugin.State = WinesState.Wait_For_Cooking_Delay;
		assertTrue(greenPixels(overlay) > banking);
	}

	private int greenPixels(Overlay overlay)
	{
		BufferedImage image = new BufferedImage(300, 100, BufferedImage.TYPE_INT_ARGB);
		overlay.render(image.createGraphics());
		int green = 0;
		for (int pixel : image.getRGB(0, 0, 300, 100, null, 0, 300))
		{
			green += pixel == Color.GREEN.getRGB() ? 1 : 0;
		}
		return green;
	}

	private Widget item(String name, int itemId, int x)
	{
		places.put(name, new Rectangle(x, 200, 20, 20));
		return new Widget(itemId, x, 200, 20, 20);
	}

	private void openBank(Widget... bankItems)
	{
		places.put("deposit", new Rectangle(400, 300, 30, 30));
		client.setWidget(WidgetInfo.BANK_DEPOSIT_INVENTORY, new Widget(-1, 400, 300, 30, 30));
		client.setWidget(WidgetInfo.BANK_ITEM_CONTAINER, new Widget(bankItems));
	}

	private void spawn(String name, String definitionName)
	{
		places.put(name, new Rectangle(300, 0, 60, 50));
		client.setObjectDefinition(name.hashCode(), new ObjectComposition(definitionName));
		plugin.onGameObjectSpawned(new GameObjectSpawned(new GameObject(name.hashCode(), places.get(name))));
	}

	// The plugin works in threads of its own: waits up to 30 s for them
	private void await(BooleanSupplier done) throws InterruptedException
	{
		for (int i = 0; i < 300 && !done.getAsBoolean(); i++)
		{
			Thread.sleep(100);
		}
	}
}
