/*
 * Wraps Botania mana infusion recipes for KubeJS: one output, one input, a mana cost, and an
 * optional catalyst block state and group. create reads these from script arguments, deserialize
 * from recipe JSON, and serialize writes them back, leaving out "catalyst" and "group" while they
 * are null.
 */
package mods.botaniatweakers.kubejs.handlers;

import dev.latvian.kubejs.item.ItemStackJS;
import dev.latvian.kubejs.item.ingredient.IngredientJS;
import dev.latvian.kubejs.recipe.RecipeJS;
import dev.latvian.kubejs.util.ListJS;

import javax.annotation.Nullable;

import mods.botaniatweakers.BotaniaTweakers;
import mods.botaniatweakers.util.TweakerUtil;

import net.minecraft.class_2378;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3518;
import net.minecraft.class_3532;

import vazkii.botania.common.crafting.StateIngredientHelper;

public class ManaInfusionRecipeJS extends RecipeJS {

	private int mana;
	private String group;
	@Nullable
	private class_2680 catalyst = null;

	@Override
	public void create(ListJS args)
	{
		int i = 0;
		
		// The first argument is taken as the id only when the fourth one parses as an integer,
		// meaning the fourth is the mana. E.g. (id, out, in, 500) sets the id, but in (out, in,
		// 500, "minecraft:stone") the parse fails and no id is read.
		if (args.size() > 3)
		{
			String hack = TweakerUtil.toString(args.get(3));
			try
			{
				Integer.parseInt(hack);
				id = TweakerUtil.toId(args.get(i));
				i++;
			} catch (NumberFormatException e)
			{
				// Next argument is for item, not mana
			}
		}
		
		outputItems.add(TweakerUtil.toItemStackJS(args.get(i)));
		i++;

		inputItems.add(TweakerUtil.toIngredientJS(args.get(i)));
		i++;

		// Mana is clamped to 0..99999 before it is stored.
		mana = class_3532.method_15340(TweakerUtil.toInt(args.get(i)), 0, 99999);

		// catalyst is optional; "null" stands for none.
		if (i < args.size() - 1)
		{
			// Each optional argument is consumed only while one remains after i. E.g. with (out,
			// in, mana, catalyst, group) the catalyst is index 3 and the group index 4.
			i++;
			String str = TweakerUtil.toString(args.get(i));
			if (!str.equals("null"))
			{
				// An unknown block name leaves catalyst null, the same as passing "null".
				class_2378.field_11146.method_17966(new class_2960(str)).ifPresent(block -> catalyst = block.method_9564());
			}
		}

		// group is optional
		if (i < args.size() - 1)
		{
			i++;
			group = TweakerUtil.toString(args.get(i));
		}
	}

	@Override
	public void deserialize()
	{
		if (class_3518.method_15289(json, "id"))
		{
			id = BotaniaTweakers.getId(class_3518.method_15265(json, "id"));
		}

		outputItems.add(ItemStackJS.of(json.get("output")));
		inputItems.add(IngredientJS.ingredientFromRecipeJson(json.get("input")));

		mana = class_3518.method_15260(json, "mana");

		if (json.has("catalyst"))
		{
			catalyst = TweakerUtil.toState(json, "catalyst");
		}

		if (class_3518.method_15289(json, "group"))
		{
			group = class_3518.method_15265(json, "group");
		}
	}

	@Override
	public void serialize()
	{
		json.addProperty("type", type.toString());

		// Only the first output and the first input are written, so both lists must be non-empty.
		json.add("output", outputItems.get(0).toResultJson());

		json.add("input", inputItems.get(0).toJson());

		// Clamped again, since deserialize stores mana as read from JSON.
		json.addProperty("mana", class_3532.method_15340(mana, 0, 99999));

		if (catalyst != null)
		{
			json.add("catalyst", StateIngredientHelper.serializeBlockState(catalyst));
		}

		if (group != null)
		{
			json.addProperty("group", group);
		}
	}
}
