package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

// Stand-in for Minecraft's JsonHelper: reads of a JSON object's members.
public class class_3518 {

	public static boolean method_15289(JsonObject json, String key)
	{
		return json.has(key) && json.get(key).isJsonPrimitive() && json.getAsJsonPrimitive(key).isString();
	}

	public static String method_15265(JsonObject json, String key)
	{
		// Unlike Minecraft's JsonHelper, the member's type is not checked, so a number reads as a
		// string.
		return get(json, key).getAsString();
	}

	public static int method_15260(JsonObject json, String key)
	{
		return get(json, key).getAsInt();
	}

	public static int method_15282(JsonObject json, String key, int fallback)
	{
		return json.has(key) ? method_15260(json, key) : fallback;
	}

	public static JsonObject method_15296(JsonObject json, String key)
	{
		return get(json, key).getAsJsonObject();
	}

	private static JsonElement get(JsonObject json, String key)
	{
		if (!json.has(key))
		{
			throw new JsonSyntaxException("Missing " + key);
		}
		return json.get(key);
	}
}
