// Stand-in for RuneLite's WidgetInfo: the widgets the plugin looks up, with ids of this stand-in's own, not the game's.
package net.runelite.api.widgets;

public enum WidgetInfo
{
	INVENTORY(1, 0),
	LEVEL_UP_SKILL(2, 0),
	BANK_DEPOSIT_INVENTORY(3, 0),
	BANK_ITEM_CONTAINER(3, 1);

	private final int groupId;
	private final int childId;

	WidgetInfo(int groupId, int childId)
	{
		this.groupId = groupId;
		this.childId = childId;
	}

	public int getGroupId()
	{
		return groupId;
	}

	public int getChildId()
	{
		return childId;
	}
}
