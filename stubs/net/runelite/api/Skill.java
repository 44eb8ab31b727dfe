// Stand-in for RuneLite's Skill: the skills the plugin reads.
package net.runelite.api;

public enum Skill
{
	HITPOINTS
}
