/*
 * Wraps Botania terra plate recipes for KubeJS: one output, a list of ingredients and a mana cost.
 * Unlike the other handlers here, the output is read from and written to a "result" field rather
 * than "output". Both readers raise negative mana to 0, and there is no upper bound.
 */
package mods.botaniatweakers.kubejs.handlers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import dev.latvian.kubejs.item.ItemStackJS;
import dev.latvian.kubejs.item.ingredient.IngredientJS;
import dev.latvian.kubejs.recipe.RecipeJS;
import dev.latvian.kubejs.util.ListJS;

import mods.botaniatweakers.BotaniaTweakers;
import mods.botaniatweakers.util.TweakerUtil;

import net.minecraft.class_3518;

public class TerraPlateRecipeJS extends RecipeJS {

	private int mana;

	@Override
	public void create(ListJS args)
	{
		int i = 0;
		// Four arguments mean (id, output, [inputs], mana); three leave out the id.
		if (args.size() > 3)
		{
			id = TweakerUtil.toId(args.get(i));
			i++;
		}

		outputItems.add(TweakerUtil.toItemStackJS(args.get(i)));
		i++;

		inputItems.addAll(TweakerUtil.toIngredientJSList(args.get(i)));
		i++;

		// Don't go negative or you will create TEH MANA
		mana = Math.max(0, TweakerUtil.toInt(args.get(i)));
	}

	@Override
	public void deserialize()
	{
		if (json.get("id") != null)
		{
			id = BotaniaTweakers.getId(json.get("id").getAsString());
		}

		outputItems.add(ItemStackJS.of(json.get("result")));

		JsonArray ingredientsArray = json.get("ingredients").getAsJsonArray();
		for (JsonElement in : ingredientsArray)
		{
			inputItems.add(IngredientJS.of(in));
		}

		// A negative JSON value such as -5 is stored as 0.
		mana = Math.max(0, class_3518.method_15282(json, "mana", 500000));
	}

	@Override
	public void serialize()
	{
		json.addProperty("type", type.toString());

		// Only the first output is written, under "result" to match deserialize.
		json.add("result", outputItems.get(0).toResultJson());

		JsonArray ingredientsJson = new JsonArray();
		for (IngredientJS in : inputItems)
		{
			ingredientsJson.add(in.toJson());
		}
		json.add("ingredients", ingredientsJson);

		json.addProperty("mana", mana);
	}
}
