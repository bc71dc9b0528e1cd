/*
 * Wraps Botania petal recipes for KubeJS, with one output and a list of ingredients. create reads
 * them from script arguments, deserialize from the "output" and "ingredients" JSON fields, and
 * serialize writes the inherited type and the same fields back.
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

public class PetalRecipeJS extends RecipeJS {

	@Override
	public void create(ListJS args)
	{
		int i = 0;
		// Three or more arguments mean (id, output, [inputs]); two mean (output, [inputs]).
		if (args.size() > 2)
		{
			id = TweakerUtil.toId(args.get(i));
			i++;
		}

		outputItems.add(TweakerUtil.toItemStackJS(args.get(i)));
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

		outputItems.add(ItemStackJS.of(json.get("output")));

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

		// Only the first output is written, so it must exist.
		json.add("output", outputItems.get(0).toResultJson());

		JsonArray ingredientsJson = new JsonArray();
		for (IngredientJS in : inputItems)
		{
			ingredientsJson.add(in.toJson());
		}
		json.add("ingredients", ingredientsJson);
	}
}
