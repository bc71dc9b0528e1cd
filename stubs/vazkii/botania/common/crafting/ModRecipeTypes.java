package vazkii.botania.common.crafting;

import net.minecraft.class_1865;
import net.minecraft.class_2378;

import vazkii.botania.common.lib.ResourceLocationHelper;

// Stand-in for Botania's ModRecipeTypes: its seven recipe serializers, registered under their ids.
public class ModRecipeTypes {

	/**
	 * Registers just these seven serializers and no recipe types, while Botania's ModRecipeTypes
	 * also registers its recipe types and more serializers.
	 */
	public static final class_1865<?> BREW_SERIALIZER = register("brew");
	public static final class_1865<?> ELVEN_TRADE_SERIALIZER = register("elven_trade");
	public static final class_1865<?> MANA_INFUSION_SERIALIZER = register("mana_infusion");
	public static final class_1865<?> PETAL_SERIALIZER = register("petal_apothecary");
	public static final class_1865<?> PURE_DAISY_SERIALIZER = register("pure_daisy");
	public static final class_1865<?> RUNE_SERIALIZER = register("runic_altar");
	public static final class_1865<?> TERRA_PLATE_SERIALIZER = register("terra_plate");

	private static class_1865<?> register(String name)
	{
		return class_2378.method_10230(class_2378.field_17598, ResourceLocationHelper.prefix(name), new class_1865<Object>() {});
	}
}
