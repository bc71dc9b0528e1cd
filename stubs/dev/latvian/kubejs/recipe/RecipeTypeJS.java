package dev.latvian.kubejs.recipe;

import java.util.function.Supplier;

import net.minecraft.class_1865;
import net.minecraft.class_2378;

// Stand-in for KubeJS's RecipeTypeJS: a serializer and the factory of its recipes.
public class RecipeTypeJS {

	private final class_1865<?> serializer;
	public final Supplier<RecipeJS> factory;

	public RecipeTypeJS(class_1865<?> serializer, Supplier<RecipeJS> factory)
	{
		this.serializer = serializer;
		this.factory = factory;
	}

	// The serializer's registered id
	@Override
	public String toString()
	{
		return class_2378.field_17598.method_10221(serializer).toString();
	}
}
