/*
 * Keeps only an item id and a count, with no NBT or chance, unlike KubeJS's ItemStackJS.
 */
package dev.latvian.kubejs.item;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import dev.latvian.kubejs.item.ingredient.IngredientJS;

import java.util.Collections;
import java.util.Set;

import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3518;

// Stand-in for KubeJS's ItemStackJS: an item and its count, from an item id, a block or recipe JSON.
public class ItemStackJS implements IngredientJS {

	private final class_1792 item;
	private final int count;

	private ItemStackJS(String id, int count)
	{
		this.item = new class_1792(new class_2960(id));
		this.count = count;
	}

	public static ItemStackJS of(Object o)
	{
		if (o instanceof class_2248)
		{
			return of(class_2378.field_11146.method_10221((class_2248) o).toString());
		}
		if (o instanceof JsonObject)
		{
			JsonObject json = (JsonObject) o;
			return new ItemStackJS(class_3518.method_15265(json, "item"), class_3518.method_15282(json, "count", 1));
		}
		// Any other value becomes a stack of one, using the whole text as the item id; KubeJS's
		// own version also reads a count written in the string.
		return new ItemStackJS(o instanceof JsonPrimitive ? ((JsonPrimitive) o).getAsString() : String.valueOf(o), 1);
	}

	public class_1792 getItem()
	{
		return item;
	}

	@Override
	public JsonElement toJson()
	{
		JsonObject json = new JsonObject();
		json.addProperty("item", item.id.toString());
		return json;
	}

	public JsonElement toResultJson()
	{
		JsonObject json = toJson().getAsJsonObject();
		json.addProperty("count", count);
		return json;
	}

	@Override
	public ItemStackJS getFirst()
	{
		return this;
	}

	@Override
	public Set<ItemStackJS> getStacks()
	{
		return Collections.singleton(this);
	}
}
