// Stand-in for RuneLite's ItemComposition: an item definition's inventory actions.
package net.runelite.api;

public class ItemComposition
{
	private final String[] inventoryActions;

	public ItemComposition(String... inventoryActions)
	{
		this.inventoryActions = inventoryActions;
	}

	public String[] getInventoryActions()
	{
		return inventoryActions;
	}
}
