/*
 * Holds only a set of blocks; Botania's StateIngredient is an interface with further kinds, such
 * as tags.
 */
package vazkii.botania.api.recipe;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2680;

// Stand-in for Botania's StateIngredient: a set of blocks, matched in their default states.
public class StateIngredient {

	private final Set<class_2248> blocks;

	public StateIngredient(Set<class_2248> blocks)
	{
		this.blocks = blocks;
	}

	public List<class_2680> getDisplayed()
	{
		List<class_2680> states = new ArrayList<>();
		blocks.forEach(block -> states.add(block.method_9564()));
		return states;
	}

	public JsonObject serialize()
	{
		JsonArray ids = new JsonArray();
		blocks.forEach(block -> ids.add(class_2378.field_11146.method_10221(block).toString()));
		JsonObject json = new JsonObject();
		json.addProperty("type", "blocks");
		json.add("blocks", ids);
		return json;
	}
}
