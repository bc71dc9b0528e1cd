package mods.botaniatweakers.example;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.latvian.kubejs.KubeJSInitializer;
import dev.latvian.kubejs.recipe.RecipeJS;
import dev.latvian.kubejs.recipe.RecipeTypeJS;
import dev.latvian.kubejs.recipe.RegisterRecipeHandlersEvent;
import dev.latvian.kubejs.util.ListJS;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;

import net.fabricmc.api.ModInitializer;

/**
 * Does the part of the mod's hosts, Fabric Loader and KubeJS, which cannot be had here: starts the
 * entrypoints, then turns each entry of a JSON file into a recipe and prints its id and JSON.
 */
public class ExampleHost {

	public static void main(String[] args) throws Exception
	{
		Map<String, RecipeTypeJS> types = start();
		JsonArray entries = new JsonParser().parse(new String(Files.readAllBytes(Paths.get(args[0])), StandardCharsets.UTF_8)).getAsJsonArray();
		for (JsonElement entry : entries)
		{
			RecipeJS recipe = recipe(types, entry);
			System.out.println((recipe.id == null ? "" : recipe.id + " ") + recipe.json);
		}
	}

	// Creates and calls the entrypoints that fabric.mod.json names, then posts the handler event
	public static Map<String, RecipeTypeJS> start() throws Exception
	{
		JsonObject entrypoints = new JsonParser().parse(new InputStreamReader(ExampleHost.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("entrypoints");
		for (JsonElement main : entrypoints.getAsJsonArray("main"))
		{
			((ModInitializer) Class.forName(main.getAsString()).newInstance()).onInitialize();
		}
		for (JsonElement init : entrypoints.getAsJsonArray("kubejs-init"))
		{
			((KubeJSInitializer) Class.forName(init.getAsString()).newInstance()).onKubeJSInitialization();
		}
		return RegisterRecipeHandlersEvent.post();
	}

	// An array is a script call (the type id, then its arguments), an object a recipe JSON with its type
	public static RecipeJS recipe(Map<String, RecipeTypeJS> types, JsonElement entry)
	{
		ListJS call = entry.isJsonArray() ? (ListJS) script(entry) : null;
		RecipeTypeJS type = types.get(call != null ? call.remove(0).toString() : entry.getAsJsonObject().get("type").getAsString());
		RecipeJS recipe = type.factory.get();
		recipe.type = type;
		if (call != null)
		{
			recipe.create(call);
		} else
		{
			recipe.json = entry.getAsJsonObject();
			recipe.deserialize();
		}
		recipe.json = new JsonObject();
		recipe.serialize();
		return recipe;
	}

	// A value as a script hands it over: numbers as doubles, arrays as lists
	private static Object script(JsonElement value)
	{
		if (value.isJsonArray())
		{
			ListJS list = new ListJS();
			value.getAsJsonArray().forEach(element -> list.add(script(element)));
			return list;
		}
		if (value.isJsonPrimitive())
		{
			return value.getAsJsonPrimitive().isNumber() ? (Object) value.getAsDouble() : value.getAsString();
		}
		return value;
	}
}
