package net.minecraft;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

import java.util.Optional;

// Stand-in for Minecraft's registries: blocks (a short list of vanilla ones) and recipe serializers.
public class class_2378<T> {

	public static final class_2378<class_2248> field_11146 = new class_2378<>();
	public static final class_2378<class_1865<?>> field_17598 = new class_2378<>();

	static
	{
		// Only these ten blocks are registered, unlike Minecraft, whose block registry holds every
		// block.
		for (String name : new String[] {"air", "stone", "dirt", "cobblestone", "sand", "gravel", "obsidian", "glass", "iron_block", "gold_block"})
		{
			method_10230(field_11146, new class_2960(name), new class_2248());
		}
	}

	private final BiMap<class_2960, T> entries = HashBiMap.create();

	public static <T> T method_10230(class_2378<? super T> registry, class_2960 id, T value)
	{
		registry.entries.put(id, value);
		return value;
	}

	public Optional<T> method_17966(class_2960 id)
	{
		return Optional.ofNullable(entries.get(id));
	}

	public class_2960 method_10221(T value)
	{
		return entries.inverse().get(value);
	}
}
