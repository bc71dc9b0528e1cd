package mods.botaniatweakers.util;

import com.google.gson.JsonObject;

import dev.latvian.kubejs.item.ItemStackJS;
import dev.latvian.kubejs.item.ingredient.IngredientJS;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

import mods.botaniatweakers.BotaniaTweakers;

import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3518;

import vazkii.botania.common.crafting.StateIngredientHelper;

/**
 * Turns the arguments of a script call into what the recipe handlers keep.
 */
public class TweakerUtil {

	// A script's recipe id goes in this mod's namespace, as a JSON id does
	public static class_2960 toId(Object o)
	{
		return BotaniaTweakers.getId(toString(o));
	}

	// Scripts hand numbers over as doubles; a whole number is written without its fraction
	public static String toString(Object o)
	{
		if (o instanceof Number && ((Number) o).doubleValue() % 1 == 0)
		{
			return String.valueOf(((Number) o).longValue());
		}
		return String.valueOf(o);
	}

	// A number, or a numeric string
	public static int toInt(Object o)
	{
		return o instanceof Number ? ((Number) o).intValue() : Integer.parseInt(toString(o));
	}

	public static ItemStackJS toItemStackJS(Object o)
	{
		return ItemStackJS.of(o);
	}

	public static IngredientJS toIngredientJS(Object o)
	{
		return IngredientJS.of(o);
	}

	public static List<ItemStackJS> toStackJSList(Object o)
	{
		return toList(o, TweakerUtil::toItemStackJS);
	}

	public static List<IngredientJS> toIngredientJSList(Object o)
	{
		return toList(o, TweakerUtil::toIngredientJS);
	}

	// The block state under the key, as StateIngredientHelper.serializeBlockState writes it
	public static class_2680 toState(JsonObject json, String key)
	{
		return StateIngredientHelper.readBlockState(class_3518.method_15296(json, key));
	}

	// A single value is a list of one
	private static <T> List<T> toList(Object o, Function<Object, T> each)
	{
		List<T> list = new ArrayList<>();
		for (Object element : o instanceof Iterable ? (Iterable<?>) o : Collections.singletonList(o))
		{
			list.add(each.apply(element));
		}
		return list;
	}
}
