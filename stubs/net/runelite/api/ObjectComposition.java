// Stand-in for RuneLite's ObjectComposition: an object definition's name.
package net.runelite.api;

public class ObjectComposition
{
	private final String name;

	public ObjectComposition(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}
}
