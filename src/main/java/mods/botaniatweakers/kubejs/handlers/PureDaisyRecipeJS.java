/*
 * Wraps Botania pure daisy recipes for KubeJS. The output and inputs are held as item stacks and
 * ingredients, but serialize writes them as block states. deserialize accepts either block-state
 * objects or plain ingredient JSON. The time field starts at 150.
 */
package mods.botaniatweakers.kubejs.handlers;

import com.google.common.collect.ImmutableSet;

import dev.latvian.kubejs.item.ItemStackJS;
import dev.latvian.kubejs.item.ingredient.IngredientJS;
import dev.latvian.kubejs.recipe.RecipeJS;
import dev.latvian.kubejs.util.ListJS;

import mods.botaniatweakers.BotaniaTweakers;
import mods.botaniatweakers.util.TweakerUtil;

import net.minecraft.class_2248;
import net.minecraft.class_2680;
import net.minecraft.class_3518;

import vazkii.botania.api.recipe.StateIngredient;
import vazkii.botania.common.crafting.StateIngredientHelper;

public class PureDaisyRecipeJS extends RecipeJS {

	int time = 150;

	@Override
	public void create(ListJS args)
	{
		int i = 0;
		// Four arguments mean (id, output, input, time) and three mean (output, input, time). Time
		// has no fallback here, so it must be given.
		if (args.size() > 3)
		{
			id = TweakerUtil.toId(args.get(i));
			i++;
		}

		outputItems.add(TweakerUtil.toItemStackJS(args.get(i)));
		i++;

		inputItems.add(TweakerUtil.toItemStackJS(args.get(i)));
		i++;

		time = TweakerUtil.toInt(args.get(i));
	}

	@Override
	public void deserialize()
	{
		if (json.get("id") != null)
		{
			id = BotaniaTweakers.getId(json.get("id").getAsString());
		}

		if (json.get("output").isJsonObject())
		{
			outputItems.add(IngredientJS.of(TweakerUtil.toState(json, "output").method_26204()).getFirst());
		} else
		{
			outputItems.add(IngredientJS.of(json.get("output")).getFirst());
		}

		if (json.get("input").isJsonObject())
		{
			// An input object may match several states, and each displayed state adds its own
			// block as a separate input.
			StateIngredient in = StateIngredientHelper.deserialize(class_3518.method_15296(json, "input"));
			for (class_2680 state : in.getDisplayed())
			{
				inputItems.add(IngredientJS.of(state.method_26204()));
			}
		} else
		{
			inputItems.add(IngredientJS.of(json.get("input")));
		}

		time = class_3518.method_15282(json, "time", time);
	}

	@Override
	public void serialize()
	{
		json.addProperty("type", type.toString());

		class_2680 out = class_2248.method_9503(outputItems.get(0).getItem()).method_9564();
		json.add("output", StateIngredientHelper.serializeBlockState(out));

		// Blocks from every stack of every input go into one set, so a block listed twice is
		// written once.
		ImmutableSet.Builder<class_2248> blocks = ImmutableSet.builder();
		for (IngredientJS in : inputItems)
		{
			in.getStacks().forEach(stack -> blocks.add(class_2248.method_9503(stack.getItem())));
		}
		StateIngredient in = StateIngredientHelper.of(blocks.build());
		json.add("input", in.serialize());

		// Negative times and the value 150 are left out of the JSON.
		if (time >= 0 && time != 150)
		{
			json.addProperty("time", time);
		}
	}
}
