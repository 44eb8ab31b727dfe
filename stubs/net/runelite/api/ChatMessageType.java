// Stand-in for RuneLite's ChatMessageType: the types the plugin sends.
package net.runelite.api;

public enum ChatMessageType
{
	GAMEMESSAGE
}
