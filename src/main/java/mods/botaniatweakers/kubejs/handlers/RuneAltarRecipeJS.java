/*
 * Wraps Botania rune altar recipes for KubeJS: one output, a list of ingredients and a mana cost.
 * create reads them from script arguments, deserialize from JSON, and serialize writes them back.
 * Both readers keep mana in 0..100000, so serialize writes it unchanged.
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
import net.minecraft.class_3532;

public class RuneAltarRecipeJS extends RecipeJS {

	private int mana;

	@Override
	public void create(ListJS args)
	{
		int i = 0;
		// Four arguments mean (id, output, [inputs], mana); three mean (output, [inputs], mana),
		// with mana required either way.
		if (args.size() > 3)
		{
			id = TweakerUtil.toId(args.get(i));
			i++;
		}

		outputItems.add(TweakerUtil.toItemStackJS(args.get(i)));
		i++;

		inputItems.addAll(TweakerUtil.toIngredientJSList(args.get(i)));
		i++;

		// Mana is clamped to 0..100000, same as deserialize.
		mana = class_3532.method_15340(TweakerUtil.toInt(args.get(i)), 0, 100000);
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

		// Missing mana defaults to 1000 before it is clamped.
		mana = class_3532.method_15340(class_3518.method_15282(json, "mana", 1000), 0, 100000);
	}

	@Override
	public void serialize()
	{
		json.addProperty("type", type.toString());

		// Only the first output is written, so the list must be non-empty.
		json.add("output", outputItems.get(0).toResultJson());

		JsonArray ingredientsJson = new JsonArray();
		for (IngredientJS in : inputItems)
		{
			ingredientsJson.add(in.toJson());
		}
		json.add("ingredients", ingredientsJson);

		// E.g. a script mana of 250000 was stored as 100000 and is written as 100000.
		json.addProperty("mana", mana);
	}
}
