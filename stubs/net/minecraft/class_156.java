package net.minecraft;

import java.util.function.Consumer;

// Stand-in for Minecraft's Util: make hands a new object to its setup and returns it.
public class class_156 {

	public static <T> T method_654(T object, Consumer<T> setup)
	{
		setup.accept(object);
		return object;
	}
}
