/*
 * Wraps Botania brew recipes for KubeJS. create fills the inherited id and input list plus a brew
 * name from script arguments, deserialize fills the same fields from recipe JSON, and serialize
 * writes them back as "type", "brew" and "ingredients".
 */
package mods.botaniatweakers.kubejs.handlers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import dev.latvian.kubejs.item.ingredient.IngredientJS;
import dev.latvian.kubejs.recipe.RecipeJS;
import dev.latvian.kubejs.util.ListJS;

import mods.botaniatweakers.BotaniaTweakers;
import mods.botaniatweakers.util.TweakerUtil;

import net.minecraft.class_2960;

import vazkii.botania.common.lib.ResourceLocationHelper;

public class BrewRecipeJS extends RecipeJS {

	private String brewName;
	/**
	 * Type written by serialize, in place of the inherited one.
	 */
	private class_2960 type = ResourceLocationHelper.prefix("brew");

	@Override
	public void create(ListJS args)
	{
		int i = 0;
		// With three or more arguments the first is the recipe id, e.g. (id, name, [items]); with
		// two it is (name, [items]) and the id is left unset.
		if (args.size() > 2)
		{
			id = TweakerUtil.toId(args.get(i));
			i++;
		}
		
		brewName = TweakerUtil.toString(args.get(i));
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

		brewName = json.get("brew").getAsString();

		JsonArray ingredientsArray = json.get("ingredients").getAsJsonArray();
		for (JsonElement in : ingredientsArray)
		{
			inputItems.add(IngredientJS.of(in));
		}
	}

	@Override
	public void serialize()
	{
		// Uses the field declared in this class, so the written type is always the brew one
		// whatever the inherited field holds.
		json.addProperty("type", type.toString());

		json.addProperty("brew", brewName);

		JsonArray ingredientsJson = new JsonArray();
		for (IngredientJS in : inputItems)
		{
			ingredientsJson.add(in.toJson());
		}
		json.add("ingredients", ingredientsJson);
	}
}
