package Utils;

public enum WinesState
{
	Cooking,
	Wait_For_Cooking_Delay,
	Banking
}
