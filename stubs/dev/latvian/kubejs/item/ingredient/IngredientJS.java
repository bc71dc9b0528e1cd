package dev.latvian.kubejs.item.ingredient;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import dev.latvian.kubejs.item.ItemStackJS;

import java.util.Collections;
import java.util.Set;

// Stand-in for KubeJS's IngredientJS: an item stack or a #tag, from a script value, a block or recipe JSON.
public interface IngredientJS {

	static IngredientJS of(Object o)
	{
		if (o instanceof JsonObject && ((JsonObject) o).has("tag"))
		{
			o = "#" + ((JsonObject) o).get("tag").getAsString();
		}
		String text = o instanceof JsonPrimitive ? ((JsonPrimitive) o).getAsString() : String.valueOf(o);
		if (!text.startsWith("#"))
		{
			return ItemStackJS.of(o);
		}
		return new IngredientJS()
		{
			@Override
			public JsonElement toJson()
			{
				JsonObject json = new JsonObject();
				json.addProperty("tag", text.substring(1));
				return json;
			}

			// No tags are loaded here, so a tag holds no stacks
			@Override
			public ItemStackJS getFirst()
			{
				return ItemStackJS.of("minecraft:air");
			}

			@Override
			public Set<ItemStackJS> getStacks()
			{
				return Collections.emptySet();
			}
		};
	}

	static IngredientJS ingredientFromRecipeJson(JsonElement json)
	{
		return of(json);
	}

	JsonElement toJson();

	ItemStackJS getFirst();

	Set<ItemStackJS> getStacks();
}
