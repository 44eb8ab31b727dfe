package com.example;

import net.runelite.client.config.Config;
import net.runelite.client.config.ConfigGroup;
import net.runelite.client.config.ConfigItem;

@ConfigGroup("wines")
public interface WinesConfig extends Config
{
	@ConfigItem(
		keyName = "StartStop",
		name = "Start/Stop",
		description = "Makes wines while it is on"
	)
	default boolean StartStop()
	{
		return false;
	}
}
