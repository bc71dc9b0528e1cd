package vazkii.botania.common.lib;

import net.minecraft.class_2960;

// Stand-in for Botania's ResourceLocationHelper: ids in the botania namespace.
public class ResourceLocationHelper {

	public static class_2960 prefix(String path)
	{
		return new class_2960("botania", path);
	}
}
