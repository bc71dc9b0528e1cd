package net.minecraft;

// Stand-in for Minecraft's block state, here only a block's default state.
public class class_2680 {

	private final class_2248 block;

	class_2680(class_2248 block)
	{
		this.block = block;
	}

	public class_2248 method_26204()
	{
		return block;
	}
}
