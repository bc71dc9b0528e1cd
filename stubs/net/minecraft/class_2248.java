package net.minecraft;

// Stand-in for Minecraft's block.
public class class_2248 {

	private final class_2680 defaultState = new class_2680(this);

	public class_2680 method_9564()
	{
		return defaultState;
	}

	// The block placed by an item of the same id, air where there is none
	public static class_2248 method_9503(class_1792 item)
	{
		return class_2378.field_11146.method_17966(item.id).orElseGet(() -> class_2378.field_11146.method_17966(new class_2960("air")).get());
	}
}
