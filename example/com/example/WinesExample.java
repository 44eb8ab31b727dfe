package com.example;

import com.google.inject.Guice;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

import net.runelite.api.Client;
import net.runelite.api.GameObject;
import net.runelite.api.ObjectComposition;
import net.runelite.api.events.GameObjectSpawned;
import net.runelite.api.events.GameTick;
import net.runelite.api.widgets.Widget;
import net.runelite.api.widgets.WidgetInfo;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.ui.overlay.Overlay;
import net.runelite.client.ui.overlay.OverlayManager;

// The host's part and no more: builds WinesPlugin with Guice as RuneLite does and plays the game on the
// stand-in client of stubs/ for one round (make a batch, bank, make the next batch)
public class WinesExample
{
	static final int JUG_OF_WATER = 1937;
	static final int GRAPES = 1987;
	static final int UNFERMENTED_WINE = 1995;

	private static final Rectangle CHEST = new Rectangle(300, 150, 60, 50);
	private static final Widget DEPOSIT_INVENTORY = new Widget(-1, 420, 300, 36, 36);
	private static final Widget BANK = new Widget(new Widget(JUG_OF_WATER, 100, 100, 36, 32), new Widget(GRAPES, 150, 100, 36, 32));

	// The plugin as a module, with the stand-in host bound, as RuneLite's plugin manager joins a plugin
	static WinesPlugin start(Client client, ConfigManager configManager, OverlayManager overlayManager) throws Exception
	{
		WinesPlugin plugin = new WinesPlugin();
		Guice.createInjector(binder ->
		{
			binder.bind(Client.class).toInstance(client);
			binder.bind(ConfigManager.class).toInstance(configManager);
			binder.bind(OverlayManager.class).toInstance(overlayManager);
			binder.bind(WinesPlugin.class).toInstance(plugin);
			binder.install(plugin);
		});
		plugin.startUp();
		return plugin;
	}

	public static void main(String[] args) throws Exception
	{
		Client client = new Client();
		ConfigManager configManager = new ConfigManager();
		OverlayManager overlayManager = new OverlayManager();
		List<Integer> inventory = new ArrayList<>();
		inventory.addAll(Collections.nCopies(14, JUG_OF_WATER));
		inventory.addAll(Collections.nCopies(14, GRAPES));
		setInventory(client, inventory);
		int[] batches = {0};

		client.getCanvas().addMouseListener(new MouseAdapter()
		{
			@Override
			public void mouseClicked(MouseEvent e)
			{
				boolean bankOpen = client.getWidget(WidgetInfo.BANK_ITEM_CONTAINER) != null;
				String target = "nothing";
				if (CHEST.contains(e.getPoint()))
				{
					target = "the bank chest: the bank opens";
					client.setWidget(WidgetInfo.BANK_DEPOSIT_INVENTORY, DEPOSIT_INVENTORY);
					client.setWidget(WidgetInfo.BANK_ITEM_CONTAINER, BANK);
				}
				else if (bankOpen && DEPOSIT_INVENTORY.getBounds().contains(e.getPoint()))
				{
					target = "deposit inventory";
					inventory.clear();
				}
				for (Widget item : client.getWidget(bankOpen ? WidgetInfo.BANK_ITEM_CONTAINER : WidgetInfo.INVENTORY).getChildren())
				{
					if (item.getBounds().contains(e.getPoint()))
					{
						target = "item " + item.getItemId() + (bankOpen ? " in the bank: 14 withdrawn" : " in the inventory");
						if (bankOpen)
						{
							inventory.addAll(Collections.nCopies(14, item.getItemId()));
						}
					}
				}
				setInventory(client, inventory);
				System.out.println("click " + e.getX() + "," + e.getY() + " on " + target);
			}
		});
		client.getCanvas().addKeyListener(new KeyAdapter()
		{
			@Override
			public void keyPressed(KeyEvent e)
			{
				System.out.println("key " + KeyEvent.getKeyText(e.getKeyCode()));
				if (e.getKeyCode() == KeyEvent.VK_SPACE && inventory.contains(JUG_OF_WATER) && inventory.contains(GRAPES))
				{
					batches[0]++;
					System.out.println("batch " + batches[0] + ": 14 jugs of water and 14 grapes become 14 unfermented wines");
					inventory.clear();
					inventory.addAll(Collections.nCopies(14, UNFERMENTED_WINE));
					setInventory(client, inventory);
				}
				else if (e.getKeyCode() == KeyEvent.VK_ESCAPE)
				{
					client.setWidget(WidgetInfo.BANK_DEPOSIT_INVENTORY, null);
					client.setWidget(WidgetInfo.BANK_ITEM_CONTAINER, null);
				}
			}
		});

		WinesPlugin plugin = start(client, configManager, overlayManager);
		configManager.setConfiguration("wines", "StartStop", true);
		client.setObjectDefinition(1, new ObjectComposition("Bank chest"));
		plugin.onGameObjectSpawned(new GameObjectSpawned(new GameObject(1, CHEST)));

		Object state = null;
		int messages = 0;
		// a game tick every 600 ms, until the second batch is made or two minutes have passed
		for (int step = 0; step < 1200 && batches[0] < 2; step++)
		{
			if (plugin.State != state)
			{
				state = plugin.State;
				System.out.println("state " + state);
			}
			for (; messages < client.getChatMessages().size(); messages++)
			{
				System.out.println("chat message \"" + client.getChatMessages().get(messages) + "\"");
			}
			if (step % 6 == 0)
			{
				plugin.onGameTick(new GameTick());
			}
			Thread.sleep(100);
		}

		BufferedImage image = new BufferedImage(765, 503, BufferedImage.TYPE_INT_ARGB);
		Graphics2D graphics = image.createGraphics();
		graphics.setColor(Color.DARK_GRAY);
		graphics.fillRect(0, 0, image.getWidth(), image.getHeight());
		for (Overlay overlay : overlayManager.getOverlays())
		{
			// at the bottom left, as its position asks
			graphics.translate(8, image.getHeight() - 72);
			overlay.render(graphics);
		}
		File file = new File("target", "wines-overlay.png").getAbsoluteFile();
		file.getParentFile().mkdirs();
		ImageIO.write(image, "png", file);
		System.out.println("overlay drawn to " + file);
		plugin.shutDown();
		System.exit(0);
	}

	// 28 slots, four a row, as the game lays out its inventory
	static void setInventory(Client client, List<Integer> itemIds)
	{
		Widget[] slots = new Widget[itemIds.size()];
		for (int i = 0; i < slots.length; i++)
		{
			slots[i] = new Widget(itemIds.get(i), 560 + i % 4 * 42, 210 + i / 4 * 36, 36, 32);
		}
		client.setWidget(WidgetInfo.INVENTORY, new Widget(slots));
	}
}
