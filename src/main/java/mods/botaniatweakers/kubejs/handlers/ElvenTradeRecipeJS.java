/*
 * Wraps Botania elven trade recipes for KubeJS, each with a list of outputs and a list of
 * ingredients. create reads them from script arguments, deserialize reads them from the "output"
 * and "ingredients" arrays of recipe JSON, and serialize writes the inherited type plus both
 * arrays back.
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

public class ElvenTradeRecipeJS extends RecipeJS {

	@Override
	public void create(ListJS args)
	{
		int i = 0;
		// More than two arguments means the first is the id, e.g. (id, [outputs], [inputs]);
		// otherwise the call is (outputs, inputs).
		if (args.size() > 2)
		{
			id = TweakerUtil.toId(args.get(i));
			i++;
		}

		outputItems.addAll(TweakerUtil.toStackJSList(args.get(i)));
		i++;

		inputItems.addAll(TweakerUtil.toIngredientJSList(args.get(i)));
	}

	@Override
	public void deserialize()
	{
		if (json.get("id") != null)
		{
			id = BotaniaTweakers.getId(json.get("id").getAsString());
		}

		JsonArray outputArray = json.get("output").getAsJsonArray();
		for (JsonElement out : outputArray)
		{
			outputItems.add(ItemStackJS.of(out));
		}

		JsonArray ingredientsArray = json.get("ingredients").getAsJsonArray();
		for (JsonElement in : ingredientsArray)
		{
			inputItems.add(IngredientJS.of(in));
		}
	}

	@Override
	public void serialize()
	{
		json.addProperty("type", type.toString());

		JsonArray outJson = new JsonArray();
		for (ItemStackJS out : outputItems)
		{
			// Outputs are written in result form, while the ingredients below use their ingredient
			// form.
			outJson.add(out.toResultJson());
		}
		json.add("output", outJson);

		JsonArray ingredientsJson = new JsonArray();
		for (IngredientJS in : inputItems)
		{
			ingredientsJson.add(in.toJson());
		}
		json.add("ingredients", ingredientsJson);
	}
}
