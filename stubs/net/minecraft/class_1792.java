package net.minecraft;

// Stand-in for Minecraft's item, known by its id.
public class class_1792 {

	public final class_2960 id;

	public class_1792(class_2960 id)
	{
		this.id = id;
	}
}
