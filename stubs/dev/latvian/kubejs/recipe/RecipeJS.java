package dev.latvian.kubejs.recipe;

import com.google.gson.JsonObject;

import dev.latvian.kubejs.item.ItemStackJS;
import dev.latvian.kubejs.item.ingredient.IngredientJS;
import dev.latvian.kubejs.util.ListJS;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2960;

// Stand-in for KubeJS's RecipeJS: one recipe of a type, made from a script call or read from JSON.
public abstract class RecipeJS {

	public class_2960 id;
	public RecipeTypeJS type;
	public JsonObject json;
	public final List<IngredientJS> inputItems = new ArrayList<>();
	public final List<ItemStackJS> outputItems = new ArrayList<>();

	public abstract void create(ListJS args);

	public abstract void deserialize();

	public abstract void serialize();
}
