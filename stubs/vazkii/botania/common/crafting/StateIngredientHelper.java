package vazkii.botania.common.crafting;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3518;

import vazkii.botania.api.recipe.StateIngredient;

// Stand-in for Botania's StateIngredientHelper: block states and state ingredients to JSON and back.
public class StateIngredientHelper {

	public static StateIngredient of(Set<class_2248> blocks)
	{
		return new StateIngredient(blocks);
	}

	// A state ingredient names one "block" or an array of "blocks"
	public static StateIngredient deserialize(JsonObject json)
	{
		Set<class_2248> blocks = new LinkedHashSet<>();
		// The type member is ignored; Botania's tag and state forms are not read here.
		if (json.has("block"))
		{
			blocks.add(block(class_3518.method_15265(json, "block")));
		} else
		{
			for (JsonElement id : json.getAsJsonArray("blocks"))
			{
				blocks.add(block(id.getAsString()));
			}
		}
		return of(blocks);
	}

	public static JsonObject serializeBlockState(class_2680 state)
	{
		JsonObject json = new JsonObject();
		json.addProperty("name", class_2378.field_11146.method_10221(state.method_26204()).toString());
		return json;
	}

	public static class_2680 readBlockState(JsonObject json)
	{
		return block(class_3518.method_15265(json, "name")).method_9564();
	}

	private static class_2248 block(String id)
	{
		return class_2378.field_11146.method_17966(new class_2960(id)).orElseThrow(() -> new JsonSyntaxException("Unknown block " + id));
	}
}
