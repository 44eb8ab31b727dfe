package com.example;

import Utils.ActiveFalseState;
import Utils.WinesState;

import com.google.inject.Provides;

import java.awt.Canvas;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.util.Arrays;
import java.util.Collection;
import java.util.concurrent.ThreadLocalRandom;

import javax.inject.Inject;

import net.runelite.api.ChatMessageType;
import net.runelite.api.Client;
import net.runelite.api.GameObject;
import net.runelite.api.Point;
import net.runelite.api.Skill;
import net.runelite.api.events.GameObjectSpawned;
import net.runelite.api.events.GameTick;
import net.runelite.api.widgets.Widget;
import net.runelite.api.widgets.WidgetInfo;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.Subscribe;
import net.runelite.client.plugins.Plugin;
import net.runelite.client.plugins.PluginDescriptor;
import net.runelite.client.ui.overlay.OverlayManager;

@PluginDescriptor(
	name = "Wines"
)
public class WinesPlugin extends Plugin
{
	@Inject
	Client client;

	@Inject
	WinesConfig config;

	@Inject
	MouseUtils mouse;

	@Inject
	private OverlayManager overlayManager;

	@Inject
	private WinesOverlay overlay;

	WinesState State;

	ActiveFalseState ActiveFalse;

	int PotionMakingDelayMenu;

	GameObject Bankchest;

	@Provides
	WinesConfig provideConfig(ConfigManager configManager)
	{
		return configManager.getConfig(WinesConfig.class);
	}

	@Override
	protected void startUp() throws Exception
	{
		overlayManager.add(overlay);
		ActiveFalse = ActiveFalseState.True;
		State = WinesState.Banking;
	}

	@Override
	protected void shutDown() throws Exception
	{
		overlayManager.remove(overlay);
	}

	@Subscribe
	public void onGameTick(GameTick tick)
	{
		if (config.StartStop() && ActiveFalse == ActiveFalseState.True)
		{
			new MakeWinesThread(this).start();
			new FinishWinesThread(this).start();
		}
	}

	@Subscribe
	public void onGameObjectSpawned(GameObjectSpawned event)
	{
		GameObject gameObject = event.getGameObject();
		if ("Bank chest".equals(client.getObjectDefinition(gameObject.getId()).getName()))
		{
			Bankchest = gameObject;
		}
	}

	void Banker()
	{
		if (Bankchest != null)
		{
			new ClickBankChestThread(this).start();
		}
		else
		{
			new FindBankerThread(this, client.getNpcs()).start();
		}
	}

	void BankAll()
	{
		Widget depositInventory = client.getWidget(WidgetInfo.BANK_DEPOSIT_INVENTORY);
		if (depositInventory != null)
		{
			mouse.Click(getClickPoint(depositInventory.getBounds()));
		}
	}

	void UseJugOfWater()
	{
		new UseJugOfWaterThread(this).start();
	}

	void UseGrapes()
	{
		new UseGrapesThread(this).start();
	}

	void INSIDEBANKUseJugOfWater()
	{
		new WithdrawJugOfWaterThread(this, client.getWidget(WidgetInfo.BANK_ITEM_CONTAINER)).start();
	}

	void INSIDEBANKUseDrawGrapes()
	{
		new WithdrawGrapesThread(this, client.getWidget(WidgetInfo.BANK_ITEM_CONTAINER)).start();
	}

	Collection<Widget> GetWidgetItems()
	{
		return Arrays.asList(client.getWidget(WidgetInfo.INVENTORY).getChildren());
	}

	void EatFood()
	{
		if (client.getBoostedSkillLevel(Skill.HITPOINTS) < client.getRealSkillLevel(Skill.HITPOINTS) / 2
			&& client.getWidget(WidgetInfo.INVENTORY) != null)
		{
			for (Widget item : GetWidgetItems())
			{
				if (Arrays.asList(client.getItemDefinition(item.getItemId()).getInventoryActions()).contains("Eat"))
				{
					mouse.Click(getClickPoint(item.getBounds()));
					return;
				}
			}
		}
	}

	void SpaceKey()
	{
		pressKey(KeyEvent.VK_SPACE, ' ');
	}

	void EscKey()
	{
		pressKey(KeyEvent.VK_ESCAPE, KeyEvent.CHAR_UNDEFINED);
	}

	private void pressKey(int keyCode, char keyChar)
	{
		Canvas canvas = client.getCanvas();
		canvas.dispatchEvent(new KeyEvent(canvas, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, keyCode, keyChar));
		canvas.dispatchEvent(new KeyEvent(canvas, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, keyCode, keyChar));
	}

	void sendGameMessage(String message)
	{
		client.addChatMessage(ChatMessageType.GAMEMESSAGE, "", message, null);
	}

	Point getClickPoint(Rectangle rectangle)
	{
		return getRandomPointWithinRec(new Point(rectangle.x, rectangle.y), rectangle.width, rectangle.height);
	}

	Point getRandomPointWithinRec(Point point, int width, int height)
	{
		return new Point(point.getX() + (int) (Math.random() * width), point.getY() + (int) (Math.random() * height));
	}

	long getMillis()
	{
		return ThreadLocalRandom.current().nextLong(250, 450);
	}

	long getMillis1()
	{
		return ThreadLocalRandom.current().nextLong(400, 700);
	}

	long CookingMenuDelay()
	{
		return ThreadLocalRandom.current().nextLong(500, 900);
	}

	// Long enough for a full inventory of 14 wines to finish
	long FinishWinesDelay()
	{
		return ThreadLocalRandom.current().nextLong(18000, 22000);
	}
}
