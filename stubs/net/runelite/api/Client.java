// Stand-in for RuneLite's Client: the game as a test or the example sets it, not the real client.
package net.runelite.api;

import java.awt.Canvas;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import net.runelite.api.widgets.Widget;
import net.runelite.api.widgets.WidgetInfo;

public class Client
{
	private final Map<WidgetInfo, Widget> widgets = new ConcurrentHashMap<>();
	private final List<NPC> npcs = new CopyOnWriteArrayList<>();
	private final Map<Integer, ObjectComposition> objectDefinitions = new ConcurrentHashMap<>();
	private final Map<Integer, ItemComposition> itemDefinitions = new ConcurrentHashMap<>();
	private final Map<Skill, Integer> realLevels = new ConcurrentHashMap<>();
	private final Map<Skill, Integer> boostedLevels = new ConcurrentHashMap<>();
	private final List<String> chatMessages = new CopyOnWriteArrayList<>();

	// The game window: it reports itself showing so that AWT hands dispatched events to its listeners, headless too
	private final Canvas canvas = new Canvas()
	{
		@Override
		public boolean isShowing()
		{
			return true;
		}

		@Override
		public boolean isDisplayable()
		{
			return true;
		}
	};

	public Widget getWidget(WidgetInfo widgetInfo)
	{
		return widgets.get(widgetInfo);
	}

	// Only the widgets named in WidgetInfo are held here
	public Widget getWidget(int groupId, int childId)
	{
		for (WidgetInfo widgetInfo : WidgetInfo.values())
		{
			if (widgetInfo.getGroupId() == groupId && widgetInfo.getChildId() == childId)
			{
				return getWidget(widgetInfo);
			}
		}
		return null;
	}

	public void setWidget(WidgetInfo widgetInfo, Widget widget)
	{
		if (widget == null)
		{
			widgets.remove(widgetInfo);
		}
		else
		{
			widgets.put(widgetInfo, widget);
		}
	}

	public List<NPC> getNpcs()
	{
		return npcs;
	}

	public ObjectComposition getObjectDefinition(int objectId)
	{
		return objectDefinitions.getOrDefault(objectId, new ObjectComposition(null));
	}

	public void setObjectDefinition(int objectId, ObjectComposition definition)
	{
		objectDefinitions.put(objectId, definition);
	}

	public ItemComposition getItemDefinition(int itemId)
	{
		return itemDefinitions.getOrDefault(itemId, new ItemComposition());
	}

	public void setItemDefinition(int itemId, ItemComposition definition)
	{
		itemDefinitions.put(itemId, definition);
	}

	public int getRealSkillLevel(Skill skill)
	{
		return realLevels.getOrDefault(skill, 1);
	}

	public int getBoostedSkillLevel(Skill skill)
	{
		return boostedLevels.getOrDefault(skill, 1);
	}

	public void setSkillLevel(Skill skill, int realLevel, int boostedLevel)
	{
		realLevels.put(skill, realLevel);
		boostedLevels.put(skill, boostedLevel);
	}

	public void addChatMessage(ChatMessageType type, String name, String message, String sender)
	{
		chatMessages.add(message);
	}

	public List<String> getChatMessages()
	{
		return chatMessages;
	}

	public Canvas getCanvas()
	{
		return canvas;
	}
}
